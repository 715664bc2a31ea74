/*
 * Keeps pager pages as two parallel lists of fragments and titles, served by position to a
 * state-saving pager that resumes only the current page; addFragment does not notify the pager of
 * the change.
 */
package com.galtania.main.adapter.branddetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galtania.fdcore.application.base.FdFragment

class BrandDetailTabAdapter(fragment: FragmentManager) : FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList: ArrayList<FdFragment> = ArrayList()
    private val mFragmentTitleList: ArrayList<String> = ArrayList()

    /**
     * Appending to both lists in one call keeps each title at the same index as its fragment.
     */
    fun addFragment(fragment: FdFragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }
}
