/*
 * Wraps a fixed fragment as a function that returns that same fragment on every call.
 */
package com.galtania.fds.presentation.home

import androidx.fragment.app.Fragment

internal class HomeFDSFragmentViewModelsFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
