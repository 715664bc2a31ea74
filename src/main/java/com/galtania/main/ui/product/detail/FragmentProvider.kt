/*
 * Function that always returns the fragment given at construction.
 */
package com.galtania.main.ui.product.detail

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
