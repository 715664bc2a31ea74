/*
 * Returns the fragment it was built with, as a no-argument producer of that fragment.
 */
package com.galtania.main.ui.home

import androidx.fragment.app.Fragment

private class HomeFragmentFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
