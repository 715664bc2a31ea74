/*
 * Hosts a search screen whose ViewPager holds three lists: groups, topics and talks. Text typed
 * into the activity's shared search bar goes to the list of the selected tab. While the fragment
 * is started, it switches the activity's title, back, bottom line and search bar into search mode,
 * restores the last query and attaches the text watcher; onStop reverses all of this and clears
 * the bar. Both the watcher built in listener() and the tab listener call search(). search()
 * stores querySearch and calls loadSearch on the selected child. onStart attaches whatever watcher
 * textWatcher holds, and listener() is what creates it.
 */
package com.galtania.talk.ui.talk.search

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.hideKeyboard
import com.galtania.commons.ext.orZero
import com.galtania.commons.ext.toItalicHtml
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.talkPlaceholderSearch
import com.galtania.domainkmp.stringres.data.talkTabGroups
import com.galtania.domainkmp.stringres.data.talkTabTalk
import com.galtania.domainkmp.stringres.data.talkTabTopic
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdSearchFragment
import com.galtania.fdcore.util.helper.SearchTextWatcherHelper
import com.galtania.fdcore.util.view.clearText
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.talk.R
import com.galtania.talk.adapter.home.TalkTabAdapter
import com.galtania.talk.ui.list.group.GroupListFragment
import com.galtania.talk.ui.list.talk.TalkListFragment
import com.galtania.talk.ui.list.topic.TopicListFragment
import com.google.android.material.tabs.TabLayout

class TalkSearchFragment : FdFragment(R.layout.view_talk_search) {
    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // Lookups run only when the view exists. The error texts and the retry button are searched
        // inside layoutError, so they stay null if that layout is missing.
        view?.let {
            layoutLoader = it.findViewById(R.id.layoutLoader)
            layoutError = it.findViewById(R.id.layoutError)
            textErrorDescription =
                layoutError?.findViewById(R.id.textErrorDescription)
            textError = layoutError?.findViewById(R.id.textError)
            buttonRetryNoNetwork = layoutError?.findViewById(R.id.buttonRetryNoNetwork)
            tabLayout = it.findViewById(R.id.tabLayout)
            pager = it.findViewById(R.id.pager)
        }
    }

    private var layoutLoader: View? = null
    private var layoutError: View? = null
    private var textErrorDescription: FdTextView? = null
    private var textError: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null
    private var tabLayout: TabLayout? = null
    private var pager: ViewPager? = null

    /**
     * Lazy, so the same instance is used for both the removal and the addition in listener().
     */
    private val tabSelectedListener by lazy { TalkSearchTabSelectedListener(this) }
    private var textWatcher: TextWatcher? = null

    private var tabAdapter: TalkTabAdapter? = null
    private var groupListFragment: GroupListFragment? = null
    private var topicListFragment: TopicListFragment? = null
    private var talkListFragment: TalkListFragment? = null
    private var currentActiveFragment: FdSearchFragment? = null

    /**
     * Holds the last query, kept across onStop and onStart so the bar text can be restored and
     * reused when the tab changes.
     */
    var querySearch: String = emptyString()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
    }

    override fun onStart() {
        super.onStart()

        fdActivity?.apply {
            pageTitle(state = false)
            pageBack(false)
            pageBottomLine(false)
            pageSearch(
                state = true,
                requestFocus = true,
                hintTextHtml = FDString.talkPlaceholderSearch().toItalicHtml()
            )
            searchBar?.apply {
                setText(querySearch)
                // Puts the cursor at the end of the restored query; for "abc" that is position 3.
                setSelection(querySearch.count())
                addTextChangedListener(textWatcher)
                // Tapping the bar's right-hand drawable clears its text.
                onRightDrawableClicked {
                    it.clearText()
                }
            }
        }
    }

    override fun onStop() {
        fdActivity?.apply {
            hideKeyboard()
            pageTitle(state = true)
            pageBack(true)
            pageBottomLine(true)
            pageSearch(false)
            // The watcher is removed before the bar is emptied, so clearing it here cannot start a
            // search or overwrite querySearch.
            searchBar?.apply {
                removeTextChangedListener(textWatcher)
                setText(emptyString())
            }
        }

        super.onStop()
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        buttonRetryNoNetwork?.text = FDString.ctaRetry()
        textError?.text = FDString.generalSorrySad()
        textErrorDescription?.text = FDString.generalSomethingWentWrong()

        // Hands these views to the base class as its page loader and error layouts.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        initTab()
    }

    override fun listener() {
        super.listener()

        tabLayout?.apply {
            // Removing the listener first means it is not registered twice if listener() runs
            // again.
            removeOnTabSelectedListener(tabSelectedListener)
            addOnTabSelectedListener(tabSelectedListener)
        }

        // Each call builds a new watcher tied to the view lifecycle, and typed text arrives as
        // search(it).
        textWatcher = SearchTextWatcherHelper(
            lifeCycle = viewLifecycleOwner,

            onTextChanged = { search(querySearch = it) },
            editText = fdActivity?.searchBar
        )
    }

    private fun initTab() {
        // childFragmentManager needs the fragment to be attached, and the null check stops the
        // tabs from being built a second time.
        if (!isAdded) return
        if (tabAdapter != null) return

        tabAdapter = TalkTabAdapter(childFragmentManager).apply {
            // Tabs are added in the order groups, topics, talks, so in search() position 0 is
            // groups, 1 is topics and 2 is talks.
            addFragment(GroupListFragment().also { groupListFragment = it }, FDString.talkTabGroups())

            addFragment(TopicListFragment().also { topicListFragment = it }, FDString.talkTabTopic())

            addFragment(TalkListFragment().also { talkListFragment = it }, FDString.talkTabTalk())
        }

        pager?.apply {
            adapter = tabAdapter
            // With three pages, a limit of 3 keeps every child list alive while the user switches
            // tabs.
            offscreenPageLimit = 3
            // Links the tabs and the pages, so selecting a tab moves the pager and swiping the
            // pager selects the tab.
            tabLayout?.setupWithViewPager(this)
        }
    }

    // Runs the query on the fragment of the currently selected tab.
    fun search(querySearch: String?) {
        // A null query is stored as empty text.
        this.querySearch = querySearch ?: ""

        // The cast expects every adapter page to be an FdSearchFragment. If tabLayout is null, the
        // position falls back to 0, which is the groups tab.
        currentActiveFragment =
            tabAdapter?.getItem(tabLayout?.selectedTabPosition.orZero()) as FdSearchFragment

        // The query is sent to the selected child on every call, even when the query has not
        // changed.
        currentActiveFragment?.loadSearch(this.querySearch)
    }
}
