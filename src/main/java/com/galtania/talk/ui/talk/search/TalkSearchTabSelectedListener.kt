/*
 * Re-runs the fragment's last query whenever another tab becomes selected, so the shown list
 * matches the bar; reselecting or leaving a tab does nothing.
 */
package com.galtania.talk.ui.talk.search

import com.google.android.material.tabs.TabLayout

class TalkSearchTabSelectedListener(private val fragment: TalkSearchFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.search(querySearch = fragment.querySearch)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
}
