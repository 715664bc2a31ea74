/*
 * Builds the navigation action to the web destination, packing an optional title and target URL
 * into the argument bundle.
 */
package com.galtania.auth

import android.os.Bundle
import androidx.navigation.NavDirections

class AuthNavigationDirections private constructor() {
    private data class ActionToWeb(
        val title: String? = null,
        val urlTarget: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionToWeb

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both keys are always written, even when null, so the destination sees null
                // values rather than missing keys.
                result.putString("title", this.title)
                result.putString("urlTarget", this.urlTarget)
                return result
            }
    }

    companion object {
        /**
         * This is the only way to get the action, because the outer constructor and the action
         * class are private.
         */
        fun actionToWeb(title: String? = null, urlTarget: String? = null): NavDirections =
                ActionToWeb(title, urlTarget)
    }
}
