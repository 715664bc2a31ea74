/*
 * Feeds a pager one prebuilt fragment per tab, and only the fragment of the tab being shown is
 * resumed.
 */
package com.galtania.fds.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galtania.fdcore.application.base.FdFragment

class MyOrderTabAdapter(
    manager: FragmentManager,
    private val fragments: List<FdFragment>,
    private val totalTabs: Int
): FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        // The tab count comes from totalTabs, not the list, so it must not exceed fragments.size
        // or getItem will index out of range.
        return totalTabs
    }
}
