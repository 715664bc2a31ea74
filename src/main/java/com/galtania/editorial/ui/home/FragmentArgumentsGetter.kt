/*
 * Supplies the fragment's arguments bundle, throwing IllegalStateException when none were set
 * instead of returning null.
 */
package com.galtania.editorial.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
