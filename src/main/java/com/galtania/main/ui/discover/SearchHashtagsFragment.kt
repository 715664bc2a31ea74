/*
 * Shows a searchable list of hashtags in the activity's shared search bar. It starts with popular
 * hashtags decoded from a JSON navigation argument, then swaps to server results as the user
 * types. Each keyword clears the list and asks HashtagViewModel for 18 rows. The observer appends
 * each page to the adapter, and scrolling near the end requests the next page. Paging depends on
 * nextId, totalPage and keyword, which the watcher, observer and loadMore all read and write.
 * isFirstLoad controls the adapter header. initUI and listener use views that initiateUiComponent
 * must bind first.
 */
package com.galtania.main.ui.discover

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsSearchHashtag
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.enums.FilterEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.toItalicHtml
import com.galtania.commons.helper.SearchWatcher
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.components.view.FdTextView
import com.galtania.data.fdbr.response.feed.Rows
import com.galtania.commons.ext.isError
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalDescriptionEmptySearch
import com.galtania.domainkmp.stringres.data.generalTitleEmptySearch
import com.galtania.domainkmp.stringres.data.userPlaceholderSearch
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.HashtagViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.main.R
import com.galtania.main.adapter.discover.SearchHashtagAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SearchHashtagsFragment : FdFragment(
    R.layout.view_search_hashtag
) {
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var recyclerViewHashtag: RecyclerView? = null
    private var hashtagAdapter: SearchHashtagAdapter? = null
    private var loaderBottom: FrameLayout? = null
    private var layoutNoResult: RelativeLayout? = null
    private var textTitleNoResult: FdTextView? = null
    private var textDescriptionNoResult: FdTextView? = null
    private val args: SearchHashtagsFragmentArgs by navArgs()
    /**
     * Holds the popular hashtags (plus a blank first entry) and then every hashtag name received
     * for the current keyword.
     */
    private var listHashtag: ArrayList<String> = arrayListOf()
    /**
     * One-shot flag read by checkHeaderShow: the next call shows the header and resets it to
     * false.
     */
    private var isFirstLoad = true
    /**
     * Popular hashtags without the blank entry, kept so clearSearchBarText can restore them after
     * a search.
     */
    private var listHashtagPopular: ArrayList<String> = arrayListOf()

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        // Views stay null if the fragment has no view yet; the no-result texts are looked up
        // inside layoutNoResult.
        view?.apply {
            layoutLoader = findViewById(R.id.layoutLoader)
            layoutError = findViewById(R.id.layoutError)
            recyclerViewHashtag = findViewById(R.id.recyclerViewHashtag)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutNoResult = findViewById(R.id.layoutNoResult)
            textTitleNoResult = layoutNoResult?.findViewById(R.id.textTitleNoResult)
            textDescriptionNoResult = layoutNoResult?.findViewById(R.id.textDescriptionNoResult)
        }
    }

    private var hashtagVm: HashtagViewModel? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so search state does not outlive it.
        hashtagVm = ViewModelProvider(this)[HashtagViewModel::class.java]
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        textTitleNoResult?.text = FDString.generalTitleEmptySearch()
        textDescriptionNoResult?.text = FDString.generalDescriptionEmptySearch()

        // Hands these layouts to the base fields, so loader and viewError calls in the observer
        // toggle them.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        fdActivity?.pageSearch(
            state = true,
            hintTextHtml = FDString.userPlaceholderSearch().toItalicHtml(),
        )

        // An empty list means first setup: for an argument of ["food","travel"], listHashtag
        // becomes ["", "food", "travel"] and listHashtagPopular becomes ["food","travel"]. No
        // blank is added when the argument is absent or decodes to an empty list.
        if (listHashtag.size == 0) {
            args.listhashtag?.let {
                val popularHashtags = Gson().fromJson(it, object : TypeToken<ArrayList<String>>() {}.type) as ArrayList<String>
                listHashtag = popularHashtags
                listHashtagPopular.addAll(listHashtag)
            }

            if (listHashtag.size > 0) {
                listHashtag.add(0, "")
            }
        } else {
            // The else branch only runs with at least one entry, so index 0 exists; a blank first
            // entry means the popular list is still shown, so the header is re-armed.
            if (listHashtag[0] == "") {
                isFirstLoad = true
            }
        }

        lists(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The watcher is removed in onDestroyView, which Android runs before onDestroy, so
        // clearing the text here does not start a search.
        clearSearchBarText()
        fdActivity?.pageSearch(false)
        fdActivity?.pageBack(false)
    }

    override fun onStart() {
        super.onStart()
        fdActivity?.pageTitle(
            title = "",
            state = true,
        )
    }

    /**
     * Counts successful pages that carried pagination; reset to 0 for each new keyword and passed
     * to getListNext.
     */
    private var nextId = 0
    private var totalPage = 0
    private var keyword = emptyString()
    private var searchWatcher: SearchWatcher? = null

    override fun onDestroyView() {
        // The search bar belongs to the activity and outlives this view, so the watcher must be
        // detached or it keeps calling into this fragment.
        searchWatcher?.let { fdActivity?.searchBar?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    override fun listener() {
        super.listener()

        fdActivity?.searchBar?.addTextChangedListener(SearchWatcher(
            FilterEnum.SEARCH,
            fdActivity?.searchBar as AppCompatEditText?,
            { keyword ->
                activity?.runOnUiThread {
                    // Adapter and list are reset on the UI thread because the adapter drives the
                    // RecyclerView.
                    hashtagAdapter?.clear()
                    listHashtag.clear()
                    nextId = 0
                    hashtagVm?.setNullNextId()
                }

                this@SearchHashtagsFragment.keyword = keyword

                // Asks for the first page; 18 matches the prefetch distance in the scroll
                // listener.
                hashtagVm?.getList(
                    query = keyword,
                    limit = 18,
                )
            },
            { },
            { }
        ).also { searchWatcher = it })

        // Retry re-reads the search bar text instead of the stored keyword and always asks for the
        // first page.
        errorRetry = {
            hashtagVm?.getList(
                query = "${fdActivity?.searchBar?.text}",
                limit = 18,
            )
        }

        recyclerViewHashtag?.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                hashtagAdapter?.let { adapterHashtag ->
                    if (adapterHashtag.itemCount > 0) {
                        (recyclerViewHashtag?.layoutManager as LinearLayoutManager?)?.let { manager ->
                            if (adapterHashtag.itemCount <= manager.findLastVisibleItemPosition() + 18) {
                                loadMore()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        hashtagVm?.data?.observeFreshly(viewLifecycleOwner, Observer {
            // Both loaders are hidden for every emission before the status is checked, so a
            // finished request never leaves a spinner up.
            loader(false, loaderBottom)
            loader(false, layoutLoader)
            val isError = it.meta.isError { description ->
                showMessage(description)
            }
            viewError(isError, layoutPageError)
            // On an error, a message is shown and the error layout is visible; the emission is not
            // processed further.
            if (isError) return@Observer

            when (it.status) {
                Status.LOADING -> {
                    layoutNoResult?.visibility = View.GONE
                    // An empty adapter gets the full-page loader; otherwise the spinner appears
                    // below the list as a page-load indicator.
                    loader(true, if (getItemsTag() == 0) layoutLoader else loaderBottom)
                }

                Status.SUCCESS -> {
                    viewError(false, layoutPageError)
                    val data = it.payload as PayloadResponse<*>?
                    data.also {
                        // nextId advances only when the response carries pagination, and totalPage
                        // takes its total, or 0.
                        it?.pagination?.let { pagination ->
                            totalPage = pagination.total ?: 0
                            nextId++
                        }
                    }

                    (data?.data as List<Rows>?)?.let { model ->
                        val json = Gson().toJson(model)
                        if (model?.isNotEmpty() == true) {
                            model.forEach {
                                // Null names are skipped in listHashtag but sent to the adapter as
                                // "", so the two lists can differ in length.
                                it.name?.let { hashtagName ->
                                    listHashtag.add(hashtagName)
                                }

                                hashtagAdapter?.addOrUpdate(listOf(it.name ?: ""))
                            }

                            showRecyclerView(true)
                        } else {
                            // An empty page hides the list only when the stored keyword differs
                            // from the current bar text, ignoring case.
                            if (!keyword.equals(fdActivity?.searchBar?.text.toString(), true)) {
                                showRecyclerView(false)
                            }
                        }

                        checkHeaderShow()
                    }

                    // Any success that leaves the adapter empty shows the no-result layout.
                    if (getItemsTag() == 0) {
                        layoutNoResult?.visibility = View.VISIBLE
                    }
                }

                else -> {}
            }
        })
    }

    private fun lists(context: Context) {
        // A new adapter is built on each initUI and seeded from listHashtag. Tapping a row opens
        // the hashtag grid.
        hashtagAdapter = SearchHashtagAdapter(context, arrayListOf()) { hashtag, _ ->
            navigateToHashtagGrid(hashtag, context)
        }

        recyclerViewHashtag?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerViewHashtag?.setHasFixedSize(true)
        recyclerViewHashtag?.adapter = hashtagAdapter

        hashtagAdapter?.add(listHashtag)
        checkHeaderShow()
    }

    private fun navigateToHashtagGrid(hashtag: String, context: Context) {
        AnalyticsModule.sendAnalytics(AnalyticsSearchHashtag(
            keyword = keyword,
            hashtagClick = hashtag,
        ))

        // Marks the grid as opened from search before navigating.
        fdActivity?.referralHashtag = "FROMSEARCH"
        val direction = SearchHashtagsFragmentDirections.actionToHashtagGrid(hashtag)
        navigate(directions = direction)
    }

    private fun showRecyclerView(isFound: Boolean) {
        recyclerViewHashtag?.visibility = if (isFound) View.VISIBLE else View.GONE
        layoutNoResult?.visibility = if (isFound) View.GONE else View.VISIBLE
    }

    private fun clearSearchBarText() {
        // The popular list is restored only if there was one, without the blank entry. isFirstLoad
        // is set so checkHeaderShow shows the header again.
        if (listHashtagPopular.size > 0) {
            hashtagAdapter?.clear()
            totalPage = 0
            isFirstLoad = true
            hashtagAdapter?.add(listHashtagPopular)
            checkHeaderShow()
        }

        layoutNoResult?.visibility = View.GONE
        keyword = emptyString()
        fdActivity?.searchBar?.setText(emptyString())
    }

    private fun checkHeaderShow() {
        if (isFirstLoad) {
            isFirstLoad = false
            hashtagAdapter?.showHeader(true)
        } else {
            hashtagAdapter?.showHeader(false)
        }
    }

    private fun loadMore() {
        // With pagination total 3, pages 1, 2 and 3 are requested as nextId grows. Once nextId
        // reaches 4 no more requests are made. pageNotOnLoad from the base class also has to allow
        // the call.
        if (totalPage >= nextId) {
            if (pageNotOnLoad) {
                hashtagVm?.getListNext(nextId)
            }
        }
    }

    private fun getItemsTag(): Int {
        // Counts the adapter's data, not listHashtag; this is 0 when there is no adapter.
        return hashtagAdapter?.mDatas?.size ?: 0
    }
}
