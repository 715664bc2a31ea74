package com.galtania.main.ui.profile.delete

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The deletion type passed by actionToDeletionDetail; empty when the key is missing or null.
 */
data class DeletionDetailFragmentArgs(
        val type: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeletionDetailFragmentArgs {
            bundle.classLoader = DeletionDetailFragmentArgs::class.java.classLoader
            return DeletionDetailFragmentArgs(bundle.getString("type") ?: "")
        }
    }
}
