/*
 * Shows every brand in a list with a top-brands bar and first-letter section headers, and filters
 * the list by what is typed into the activity's shared bottom search field. initView builds the
 * ViewModel and list, initProcess asks for brands and top brands only while nothing is loaded, and
 * observer copies the results into allBrands and topBrands before filling the adapter. Typing goes
 * through a debounce on searchHandler to loadSearch, which either filters allBrands on an IO
 * coroutine or restores the full list. The watcher is detached in onDestroyView and the shared
 * field is cleared in onDetach, because that field belongs to the activity.
 */
package com.galtania.brand.ui.brand

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Brand
import com.galtania.android.application.model.ListItem
import com.galtania.android.business.viewmodel.BrandViewModel
import com.galtania.android.util.extensions.dpToPx
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.hideSoftKeyboard
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.onRightDrawableClicked
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.brand.R
import com.galtania.brand.adapter.brand.BrandAdapter
import com.galtania.components.AmEditText
import com.galtania.components.AmHeaderDecoration
import com.galtania.main.ui.home.HomeFragmentDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class BrandFragment : AmFragment(R.layout.view_brand) {

    var brandVm: BrandViewModel? = null
    var brandAdapter: BrandAdapter? = null
    private var searchField: AmEditText? = null
    private var searchWatcher: TextWatcher? = null

    /**
     * Time of the latest keystroke, set in onTextChanged and read by searchLoadChecker.
     */
    private var searchLastTime: Long = 0
    /**
     * Last query actually applied by loadSearch; it skips repeat searches, restores the field in
     * onStart and onResume, and decides whether a tap also logs SearchBrand.
     */
    private var query = emptyString()
    /**
     * Full brand list, filled only from the first brands payload; filter searches it and
     * loadSearch restores it when the query is cleared.
     */
    var allBrands = mutableListOf<Brand>()
    /**
     * Top brands sorted by their sort field, kept so loadSearch can rebuild the top bar after a
     * search.
     */
    var topBrands = mutableListOf<Brand>()

    private var searchIdle = 1000L
    private var searchHandler: Handler = Handler()

    // Searches only once typing has been idle for roughly searchIdle ms.
    private val searchLoadChecker = Runnable {
        // Each keystroke posts a check 1000 ms later, and a check searches only if now > last
        // keystroke + 750. Keys at t=0 and t=400: the t=0 check runs at 1000, which is not past
        // 1150, so it does nothing; the t=400 check runs at 1400 and searches.
        if (System.currentTimeMillis() > (searchLastTime + searchIdle - 250)) {
            val query = amActivity?.searchBottom?.text.toString()
            // isVisible stops searches while the fragment is hidden; comparing with this.query
            // skips text that has not changed.
            if (isVisible && query != this.query) {
                loadSearch(query)
            }
        }
    }

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        brandVm = ViewModelProvider(this).get(BrandViewModel::class.java)
        searchField = amActivity?.findViewById(R.id.searchBottom)

        setLayoutPageLoader(requireView().findViewById(R.id.layoutLoader))
        setLayoutPageError(requireView().findViewById(R.id.layoutError))

        amActivity?.pageSearchBottom(true, R.string.search_brand_hint, true)
        initList(context)
    }

    override fun onStart() {
        super.onStart()
        amActivity?.pageSearchBottom(true, R.string.search_brand_hint, true, query)
    }

    private fun initList(context: Context) {
        // The adapter is created once and survives view recreation, while the RecyclerView below
        // is wired to it on every initView.
        if (brandAdapter == null) {
            brandAdapter = BrandAdapter(
                context
            ) { brandName: String, id: Int, isTop: Boolean ->
                navigate(
                    directions = HomeFragmentDirections.actionToProducts(type = 18,
                        brandbadgeid = id.toString(),
                        namebrand = brandName, frommenu = "frombrand")
                )
                // Logs the product-list view tagged by whether the tap came from the top bar;
                // SearchBrand is logged only while a search query is active.
                MixPanel(context, amActivity?.userProfile).ViewProductList(
                    brandName,
                    emptyString(),
                    if (isTop) "fromtopbrand" else "frombrand"
                )
                if (query.isNotBlank()) {
                    MixPanel(context, amActivity?.userProfile).SearchBrand(
                        brandName,
                        query,
                        "frombrand")
                }
            }
        }

            requireView().findViewById<RecyclerView>(R.id.listBrands)?.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = brandAdapter

                addItemDecoration(
                    AmHeaderDecoration(
                        45.dpToPx(),
                        true,
                        object : AmHeaderDecoration.SectionCallback {
                            override fun isSection(position: Int) = false

                            // Header text is the first character of a Brand's name, so "Adidas"
                            // gives "A"; rows that are not Brand, such as the top bar, and
                            // out-of-range positions get an empty header.
                            override fun getSectionHeader(position: Int): CharSequence {
                                return if (position < (brandAdapter?.itemCount
                                        ?: 0) && brandAdapter?.get(position) is Brand
                                ) {
                                    (brandAdapter?.get(position) as Brand?)?.name?.subSequence(
                                        0,
                                        1
                                    ) ?: emptyString()
                                } else {
                                    emptyString()
                                }
                            }
                        })
                )
            }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Requests brands only while both the adapter and allBrands are empty, so a recreated view
        // reuses what is already loaded.
        if (brandAdapter?.itemCount == 0 && allBrands.isEmpty()) {
            brandVm?.topBrands()
            brandVm?.brands()
        }
    }

    override fun listener() {
        super.listener()

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the close icon on the right only while the field has non-blank text.
                if (s.toString().isNotBlank()) {
                    amActivity?.searchBottom?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_icon_search_black,
                        0,
                        R.drawable.ic_icon_close_crude,
                        0
                    )
                } else {
                    amActivity?.searchBottom?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_icon_search_black,
                        0,
                        0,
                        0
                    )
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Earlier posted checks stay queued; only the one posted after the last keystroke
                // passes the time test in searchLoadChecker.
                searchLastTime = System.currentTimeMillis()
                searchHandler.postDelayed(searchLoadChecker, searchIdle)
            }
        }
        searchWatcher = watcher
        amActivity?.searchBottom?.addTextChangedListener(watcher)

        setErrorRetry { brandVm?.retryBrands() }

        // Clearing the text fires the watcher, which in turn leads to loadSearch with an empty
        // query and restores the full list.
        amActivity?.searchBottom?.onRightDrawableClicked {
            it.text.clear()
            amActivity?.apply { it.hideSoftKeyboard(this) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Setting the same text fires the watcher, but the resulting check skips because the text
        // equals query.
        if (!query.isNullOrEmpty()) amActivity?.searchBottom?.setText(query)
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        brandVm?.brands?.observeFreshly(viewLifecycleOwner, { result ->
            loader(result.status.isLoading())
            error(result.meta.isError(activity) { message(it) })

            result.payload?.data?.run {
                // Later payloads are ignored once allBrands holds data, so the adapter is not
                // filled twice.
                if (allBrands.isEmpty()) {
                    brandVm?.inserts(this)
                    allBrands.addAll(this)
                    addAllBrands(allBrands)
                }
            }
        })

        brandVm?.topBrands?.observeFreshly(viewLifecycleOwner, { result ->
            loader(result.status.isLoading())
            error(result.meta.isError(activity) { message(it) })

            result.payload?.data?.apply {
                // Stops if the first adapter row already has item type 2, meaning the top bar is
                // already shown.
                if (brandAdapter?.get(0)?.itemType == 2) return@apply

                if (isNotEmpty()) {
                    sortedBy { it.sort }.let {
                        brandAdapter?.addTopBar(ListItem(it, 2))
                        topBrands.addAll(it)
                        requireView().findViewById<RecyclerView>(R.id.listBrands)
                            ?.smoothScrollToPosition(0)
                    }
                }
            }
        })
    }

    private fun loadSearch(newQuery: String) {
        query = newQuery

        // A non-empty query empties the list and shows the loader until filter posts its results.
        if (newQuery.isNotEmpty()) {
            brandAdapter?.clear()
            loader(true)
            amActivity?.lifecycleScope?.launch(Dispatchers.IO) { filter(newQuery) }
        } else {
            // An empty query rebuilds the unfiltered view: the sorted full list, then the top bar
            // from topBrands.
            brandAdapter?.clear()
            addAllBrands(allBrands)
            brandAdapter?.addTopBar(ListItem(topBrands, 2))
            requireView().findViewById<RecyclerView>(R.id.listBrands)?.scrollToPosition(0)
        }
    }

    fun addAllBrands(lists: List<Brand>) {
        // Sorts by lower-cased name in the default locale, so the order ignores letter case;
        // brands with a null name come first.
        lists.sortedBy { it.name?.lowercase(Locale.getDefault()) }.let { brandAdapter?.add(it) }
    }

    /**
     * Matches names containing the query in any letter case; matches are then sorted by raw name,
     * which puts upper-case initials before lower-case ones. Loader and adapter updates go through
     * runOnUiThread because this runs on an IO thread.
     */
    suspend fun filter(query: String) {
        withContext(Dispatchers.IO) {
            allBrands
                .filter { it.name?.contains(query, true) == true }
                .apply {
                    val result = sortedBy { it.name }.toList()
                    amActivity?.runOnUiThread {
                        loader(false)
                        brandAdapter?.add(result)
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching is needed because the field outlives this view; otherwise keystrokes would
        // keep scheduling searches for a destroyed view.
        searchWatcher?.let { amActivity?.searchBottom?.removeTextChangedListener(it) }
        searchWatcher = null
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the shared field so the next screen using it starts empty.
        amActivity?.searchBottom?.setText(emptyString())
    }
}
