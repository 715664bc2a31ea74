/*
 * Runs a global search screen that shows one of three child fragments (default, quick or result),
 * chosen by the search state held in SearchFDSViewModel. Typed text goes through a
 * SearchTextWatcherHelper into the view model, which picks the quick state once the keyword
 * reaches three characters; the keyboard's done action picks the result state. Observers on the
 * view model's flows swap the child fragment, write keywords set from elsewhere into the field,
 * and show a campaign name as the hint. The watcher is attached in onResume and removed in
 * onPause, and filter data from navigation request 2001 is handed to the view model.
 */
package com.galtania.fds.presentation.searchglobal

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.galtania.commons.enums.SearchGlobalStateEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.hideKeyboard
import com.galtania.commons.ext.observeIn
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsPlaceholderSearchGlobal
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.model.fds.filter.FilterSearchFDSData
import com.galtania.fdcore.util.helper.SearchTextWatcherHelper
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fds.R
import com.galtania.fds.di.FDSInjector
import com.galtania.fds.presentation.searchglobal.fragment.SearchDefaultFDSFragment
import com.galtania.fds.presentation.searchglobal.fragment.SearchQuickFDSFragment
import com.galtania.fds.presentation.searchglobal.fragment.SearchResultFDSFragment
import com.galtania.fds.presentation.searchglobal.viewmodel.SearchFDSViewModel
import com.galtania.fds.presentation.searchglobal.viewmodel.SearchFDSViewModelFactory
import com.galtania.fds.util.toolbar.HideToolbarUtil

class SearchGlobalFDSFragment :
    FdFragment(R.layout.view_search_global_fds),
    BackNavigationListener {

    private var inputSearch: EditText? = null
    private var layoutError: View? = null
    private var searchDefaultFdsFragment: SearchDefaultFDSFragment? = null
    private var searchQuickFdsFragment: SearchQuickFDSFragment? = null
    private var searchResultFDSFragment: SearchResultFDSFragment? = null
    /**
     * Holds the child currently shown, so initUI shows it again when the view is rebuilt instead
     * of falling back to the default child.
     */
    private var activeFragment: FdFragment? = null
    private var toolbar: Toolbar? = null

    // Init Search
    private var textWatcher: SearchTextWatcherHelper? = null

    /**
     * Builds a new helper on each call and keeps it in textWatcher, so onPause removes that same
     * instance and the keyword observer can toggle it.
     */
    private fun initTextWatcher(): SearchTextWatcherHelper {
        textWatcher = SearchTextWatcherHelper(
            viewLifecycleOwner,
            { keyword ->
                viewModel.setSearchKeyword(keyword)
                // For example, "ab" (length 2) keeps the default child and "abc" (length 3) moves
                // to the quick child.
                if (keyword.length >= 3) {
                    viewModel.setSearchState(SearchGlobalStateEnum.STATE_QUICK)
                } else {
                    viewModel.setSearchState(SearchGlobalStateEnum.STATE_DEFAULT)
                }
            },
            search = { keyword ->
                if (keyword.length >= 3) {
                    // Shorter keywords only change state; no quick search request is made for
                    // them.
                    viewModel.getQuickSearch(keyword)
                }
            },
            editText = inputSearch,
            searchIcon = R.drawable.ic_search_black,
        )
        // Returns the instance stored just above, so the caller attaches the object that
        // textWatcher refers to.
        return textWatcher!!
    }

    /**
     * The factory is taken from the injector on first use, which happens when viewModel is first
     * read.
     */
    private val searchFDSFactory: SearchFDSViewModelFactory by lazy {
        FDSInjector.searchFDSFactory
    }
    private val viewModel: SearchFDSViewModel by viewModels { searchFDSFactory }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        arguments?.apply {
            // A missing key gives an empty referral; without arguments the referral is left as it
            // was.
            viewModel.referral = getString("referral", emptyString())
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            toolbar = findViewById(R.id.toolbarSearchFds)
            inputSearch = findViewById(R.id.inputSearchFds)
            layoutError = findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        HideToolbarUtil(this).hideToolbar()

        // The placeholder is only set when the layout gives no hint, and a campaign name from the
        // observer can replace it later.
        if (inputSearch?.hint.isNullOrEmpty()) {
            inputSearch?.hint = FDString.fdsPlaceholderSearchGlobal()
        }

        // The child fragments are created once per fragment instance and reused when the view is
        // recreated.
        if (searchDefaultFdsFragment == null) {
            searchDefaultFdsFragment = SearchDefaultFDSFragment()
        }

        if (searchQuickFdsFragment == null) {
            searchQuickFdsFragment = SearchQuickFDSFragment()
        }

        if (searchResultFDSFragment == null) {
            searchResultFDSFragment = SearchResultFDSFragment()
        }

        // Only the first setup picks the default child; afterwards the last shown child is kept.
        if (activeFragment == null) {
            activeFragment = searchDefaultFdsFragment
        }

        setChildFragment(activeFragment)
    }

    private fun setChildFragment(fragment: FdFragment?) {
        // A null child is ignored, so activeFragment never becomes null here.
        if (fragment == null) return
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainerSearch, fragment)
            .commitAllowingStateLoss()
        activeFragment = fragment
    }

    override fun listener() {
        super.listener()
        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        inputSearch?.setOnEditorActionListener(editorActionListener)
        // set inputSearch Right Drawable Clicked
        inputSearch?.onRightDrawableClicked {
            // Clearing the text goes to any attached watcher like any other text change.
            it.text.clear()
        }
    }

    private val editorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val inputQuery = inputSearch?.text?.toString().orEmpty()
                    // Blank input such as three spaces is rejected even though its length is 3.
                    if (inputQuery.isNotBlank() && inputQuery.length >= 3) {
                        viewModel.setSearchState(SearchGlobalStateEnum.STATE_RESULT)
                        hideKeyboard()
                    }
                    // The action is always reported as handled, whether or not the search ran.
                    true
                }
                else -> true
            }
        }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        viewModel.searchResultKeyword.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                // A keyword that did not come from typing is written with the watcher turned off,
                // so the write does not reset the keyword or send the state back to quick or
                // default.
                if (it.payload.isKeywordFromSearch.not()) {
                    textWatcher?.isOnTextChangedEnabled = false
                    inputSearch?.setText(it.payload.keyword)
                    textWatcher?.isOnTextChangedEnabled = true
                }
                // Every successful result keyword moves to the result child, whatever its source.
                viewModel.setSearchState(SearchGlobalStateEnum.STATE_RESULT)
            }
        }
        viewModel.searchState.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                // Each state maps to exactly one child fragment; results that are not FDSuccess
                // change nothing.
                when (it.payload) {
                    SearchGlobalStateEnum.STATE_DEFAULT -> {
                        setChildFragment(searchDefaultFdsFragment)
                    }
                    SearchGlobalStateEnum.STATE_QUICK -> {
                        setChildFragment(searchQuickFdsFragment)
                    }
                    SearchGlobalStateEnum.STATE_RESULT -> {
                        setChildFragment(searchResultFDSFragment)
                    }
                }
            }
        }
        viewModel.searchCampaign.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                // A null campaign or name leaves the current hint in place.
                it.payload.data?.campaignName?.let { name ->
                    inputSearch?.hint = name
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops text changes from reaching the view model while the fragment is paused.
        inputSearch?.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        // A new watcher is built and attached each time the fragment resumes.
        inputSearch?.addTextChangedListener(initTextWatcher())
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Only an OK result for request 2001 is used; an intent without "filter" data leaves the
        // filters unchanged.
        if (result.resultCode == RESULT_OK && result.requestCode == 2001) {
            result.data?.let { intent ->
                val payload: FilterSearchFDSData? = intent.getParcelableData(
                    "filter",
                    FilterSearchFDSData::class.java,
                )
                payload?.let { viewModel.updateFilterSearchFDSData(it) }
            }
        }
    }
}
