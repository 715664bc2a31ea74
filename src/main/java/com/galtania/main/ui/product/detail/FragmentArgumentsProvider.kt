/*
 * Supplies a fragment's arguments Bundle on each call, failing with IllegalStateException when
 * none were set.
 */
package com.galtania.main.ui.product.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
