/*
 * Wraps an existing fragment as a function that returns that same fragment.
 */
package com.galtania.main.ui.product.product

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
