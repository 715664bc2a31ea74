package com.galtania.fdcore.application.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over fragments added with their tab titles; only the visible page is resumed.
 * A page out of the pager's range keeps its fragment and view models and only loses its view,
 * so it shows its state again when it comes back. A page's id is its fragment's identity, so a
 * later adapter given the same fragments finds them in [fm] again, and one given new fragments
 * (a screen rebuilding its tabs for new data) shows the new ones.
 */
open class BaseTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private val mFragmentTitleList: ArrayList<String> = ArrayList()

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? = mFragmentTitleList[position]

    override fun getCount(): Int = mFragmentList.size

    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(mFragmentList[position]).toLong()
}
