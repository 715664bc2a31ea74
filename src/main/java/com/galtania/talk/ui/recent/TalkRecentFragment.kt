/*
 * Shows a two-tab pager with recent talks first and recent topics second, and passes both child
 * screens the referral from the navigation arguments. The base fragment's hooks feed it:
 * initiateUiComponent finds the pager and tab layout, initialize copies the referral, and initUI
 * sets the title and builds the tabs. initTab reads all three, so the views must be found and the
 * referral set before it runs. Otherwise the adapter is never attached, or the children get an
 * empty referral.
 */
package com.galtania.talk.ui.recent

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.talkTabTalk
import com.galtania.domainkmp.stringres.data.talkTabTopic
import com.galtania.domainkmp.stringres.data.titleRecentActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.talk.R
import com.galtania.talk.adapter.home.TalkTabAdapter
import com.galtania.talk.ui.recent.talk.RecentTalkFragment
import com.galtania.talk.ui.recent.topic.RecentTopicFragment
import com.google.android.material.tabs.TabLayout

class TalkRecentFragment :
    FdFragment(R.layout.view_recent_activity) {

    private val args by navArgs<TalkRecentFragmentArgs>()

    /**
     * Starts empty and is replaced in initialize; each child fragment gets whatever value this
     * holds when initTab runs.
     */
    private var referral: String = emptyString()

    private var pager: ViewPager? = null
    private var tabLayout: TabLayout? = null

    private var tabAdapter: TalkTabAdapter? = null

    private var recentTalkFragment: RecentTalkFragment? = null
    private var recentTopicFragment: RecentTopicFragment? = null

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            pager = findViewById(R.id.pager)

            tabLayout = findViewById(R.id.tabLayout)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        fdActivity?.pageTitle(FDString.titleRecentActivity())

        initTab()
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        referral = args.referral
    }

    private fun initTab() {
        // The null check builds the tabs once per fragment instance, so a repeated initUI adds no
        // duplicate pages. isAdded guards childFragmentManager, which throws when the fragment is
        // not attached.
        if (tabAdapter == null && isAdded) {
            val fragmentManager = childFragmentManager

            loader(true)

            tabAdapter = TalkTabAdapter(fragmentManager)

            // The child fragments are created only when the new adapter reports no pages;
            // otherwise the two fields keep their earlier values, which may be null, and then no
            // page is added.
            if (tabAdapter?.count.orZero() == 0) {
                recentTalkFragment = RecentTalkFragment.newInstance(false, referral)
                recentTopicFragment = RecentTopicFragment.newInstance(false, referral)
            }

            recentTalkFragment?.let {
                tabAdapter?.addFragment(
                    it,
                    FDString.talkTabTalk()
                )
            }
            recentTopicFragment?.let {
                tabAdapter?.addFragment(
                    it,
                    FDString.talkTabTopic()
                )
            }

            pager?.adapter = tabAdapter
            // With only two tabs, a limit of 2 keeps both child fragments alive while the user
            // switches between them.
            pager?.offscreenPageLimit = 2
            pager?.let { tabLayout?.setupWithViewPager(it) }

            // Index 1 is the topic tab because it was added second; without the flag the pager
            // stays on its first page, the talk tab.
            if(args.tabTopic) {
                tabLayout?.getTabAt(1)?.select()
            }
        }
    }

}
