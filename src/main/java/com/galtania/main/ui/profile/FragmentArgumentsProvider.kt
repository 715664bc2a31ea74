package com.galtania.main.ui.profile

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments for the navArgs delegate; fails when the fragment has none.
 */
internal class FragmentArgumentsProvider(private val fragment: Fragment) :
    Function0<Bundle> {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        // Throws IllegalStateException naming the fragment when it was created without arguments.
        checkNotNull(args) { "Fragment $fragment has null arguments" }
        return args
    }
}
