/*
 * Shows a searchable city list and returns the picked city to the screen that opened it. Typing in
 * the activity's shared bottom search bar is debounced through a Handler and a Runnable before it
 * reaches PredefineViewModel.loadSearch. The view model's cities LiveData is observed, and each
 * emission refills the adapter. Tapping a city navigates back with RESULT_OK and the city in a
 * Bundle under "city". The TextWatcher sits on the activity's view, so it is added in initUI and
 * must be removed in onDestroyView, together with any pending check.
 */
package com.galtania.main.ui.profile.location

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleLocation
import com.galtania.domainkmp.stringres.data.userPlaceholderSearch
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.PredefineViewModel
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.main.R
import com.galtania.main.adapter.location.LocationAdapter

class LocationFragment : FdFragment(R.layout.view_location) {

    private var predefineVm : PredefineViewModel? = null

    private var listCity : RecyclerView ?= null
    private var locationAdapter : LocationAdapter? = null

    /**
     * Destination id read from the "host_fragment" argument; 0 means none was passed, and a city
     * click then falls back to navHostFragments.
     */
    private var hostPath = 0
    /**
     * Last query sent to the view model; loadSearch compares new text against it to skip repeated
     * requests for the same text.
     */
    private var query: String = emptyString()
    private var searchLastTime = 0L
    /**
     * Delay in milliseconds before each posted debounce check runs.
     */
    private var searchIdle: Long = 500
    /**
     * Bound to the looper of the thread that constructs the fragment, so posted checks run on that
     * thread.
     */
    private var searchHandler = Handler()
    private var searchWatcher: TextWatcher? = null

    override fun onStart() {
        super.onStart()
        searchBar()
    }

    override fun onDestroyView() {
        // Drops a pending debounce check so it cannot read the search bar or call the view model
        // after the view is gone.
        searchHandler.removeCallbacks(searchLoadChecker)
        // The search bar belongs to the activity and outlives this view, so the watcher is
        // detached here; otherwise later typing in that bar would still reach this fragment.
        searchWatcher?.let { fdActivity?.getSearchBottom()?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    fun searchBar() {
        fdActivity?.pageSearchBottom(
            true, hintText = FDString.userPlaceholderSearch(), action = true
        )
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        predefineVm = ViewModelProvider(this).get(PredefineViewModel::class.java)
        handleIntent()
    }

    private fun handleIntent() {
        // A missing arguments bundle or a missing key both give 0.
        hostPath = arguments?.getInt("host_fragment", 0) ?: 0
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // On first run query is empty, so the first request uses an empty string; on a recreated
        // view it repeats the last query sent.
        predefineVm?.loadSearch(query)
        fdActivity?.pageTitle(FDString.titleLocation())
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        listCity = view?.findViewById(R.id.listCity)
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        /**
         * Adapter
         */
        locationAdapter = LocationAdapter(context, arrayListOf()) { cities ->
            val id = if(hostPath == 0) R.id.navHostFragments else hostPath
            // The clicked city goes back under "city", aimed at hostPath, or at navHostFragments
            // when hostPath is 0.
            val bundle = Bundle()
            bundle.putParcelable("city", cities)

            navigateBackWithResult(Activity.RESULT_OK, bundle, id)
        }

        listCity?.apply {
            // Declares that adapter changes do not alter the RecyclerView's own size, so it can
            // skip relayout of itself on item updates.
            setHasFixedSize(true)
            val llm = LinearLayoutManager(context)
            layoutManager = llm
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = locationAdapter
        }

        val watcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Non-blank text only shows the cancel icon at the end of the bar; the search
                // itself is left to the debounced check.
                if (!p0.toString().isBlank()) {
                    fdActivity?.searchBar?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.galtania.components.R.drawable.ic_search, 0, com.galtania.components.R.drawable.ic_cancel, 0
                    )
                } else {
                    // Blank text resets the results at once instead of waiting for the debounce,
                    // and loadSearch also clears query so the next text counts as new.
                    clearNotFoundState()
                    loadSearch(p0.toString())
                    fdActivity?.searchBar?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        com.galtania.components.R.drawable.ic_search, 0, 0, 0
                    )
                }

            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each keystroke stamps the time and posts another check, so several checks can be
                // pending at once; only those that pass the idle test in searchLoadChecker load
                // anything.
                searchLastTime = System.currentTimeMillis()
                searchHandler.postDelayed(searchLoadChecker, searchIdle)
            }

        }
        searchWatcher = watcher
        fdActivity?.getSearchBottom()?.addTextChangedListener(watcher)
        fdActivity?.getSearchBottom().apply {
            // click drawable end in parent
            this?.onRightDrawableClicked {
                // Clearing the text also fires the watcher's afterTextChanged with empty text,
                // which resets the results as well.
                it.text.clear()
                clearNotFoundState()
            }
        }
    }

    private fun clearNotFoundState() {
        predefineVm?.loadSearch(emptyString())
    }

    private fun loadSearch(search: String) {
        // A query needs at least two characters; empty or single-character text sets query to
        // empty and requests an empty search. A query equal to the current one is not sent again.
        if (search.isNotEmpty() && search.length > 1) {
            if (query != search) {
                query = search
                predefineVm?.loadSearch(search)
            }
        } else {
            query = emptyString()
            predefineVm?.loadSearch(emptyString())
        }

    }

    // Runs the search only once typing has been idle long enough
    private val searchLoadChecker = Runnable {
        // A check posted with a 500 ms delay passes when more than 250 ms have gone since the last
        // keystroke. Example: keys at 0 and 100 ms; the check from 0 fires at 500, and 500 > 350,
        // so it searches; the check from 100 fires at 600 and also passes, but loadSearch skips it
        // because query already equals the text.
        if (System.currentTimeMillis() > (searchLastTime + searchIdle - 250)) {
            loadSearch(fdActivity?.getSearchBottom()?.text.toString())
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        predefineVm?.cities?.run {
            observeFreshly(viewLifecycleOwner, Observer {
                // apply returns the adapter, so clear runs before addOrUpdate receives the new
                // list, and each emission replaces the shown cities.
                locationAdapter?.apply {
                    clear()
                }?.addOrUpdate(it)
            })
        }

    }
}
