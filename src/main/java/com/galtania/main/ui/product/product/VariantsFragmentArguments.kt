package com.galtania.main.ui.product.product

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments, failing when there are none.
 */
internal class VariantsFragmentArguments(private val fragment: Fragment) : () -> Bundle {
    override operator fun invoke(): Bundle {
        // Read on every call, not at construction. Throws when no arguments are set.
        val args = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        return args
    }
}
