/*
 * Pager adapter that serves fragments from a list filled by addFragment. Page count and positions
 * follow insertion order, and createFragment hands back the stored instance.
 */
package com.galtania.fdcore.application.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FdViewPager2Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragments : MutableList<Fragment> by lazy {
        mutableListOf()
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
