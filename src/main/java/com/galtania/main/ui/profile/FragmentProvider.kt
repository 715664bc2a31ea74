package com.galtania.main.ui.profile

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the default view model store owner.
 */
internal class FragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        // Every call returns the same fragment instance; nothing new is created.
        return fragment
    }
}
