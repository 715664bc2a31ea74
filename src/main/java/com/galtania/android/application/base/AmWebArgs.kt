/*
 * Carries a page title and target URL as navigation arguments. toBundle stores each under a key
 * named after its property, and fromBundle reads those keys back. A missing key becomes null, so a
 * round trip returns an equal AmWebArgs.
 */
package com.galtania.android.application.base

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AmWebArgs(
    val title: String? = null,
    val urlTarget: String? = null
) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("urlTarget", this.urlTarget)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("CheckResult")
        fun fromBundle(bundle: Bundle): AmWebArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.classLoader = AmWebArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __urlTarget : String?
            if (bundle.containsKey("urlTarget")) {
                __urlTarget = bundle.getString("urlTarget")
            } else {
                __urlTarget = null
            }
            return AmWebArgs(__title, __urlTarget)
        }
    }
}
