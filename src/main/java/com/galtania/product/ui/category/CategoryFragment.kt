/*
 * Shows a product list that starts as popular products with a category top bar, and switches to
 * search results as the user types in the activity's bottom search field. Each text change is
 * debounced through searchHandler and searchLoadChecker, which feed checkQueryTab. That method
 * either sends a search through productVm or, for short queries, lets reset() bring back the
 * popular list. ProductsObserver and ProductListObserver fill productAdapter and write totalPage,
 * nextPage and pageNotOnLoad. loadMore reads those fields when the scroll listener nears the end
 * of the list, while querySearch and searchQueried carry the search state between these paths.
 */
package com.galtania.product.ui.category

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.application.entity.Category
import com.galtania.android.application.model.ListItem
import com.galtania.android.application.schema.request.product.ProductListRequest
import com.galtania.android.business.viewmodel.CategoryViewModel
import com.galtania.android.business.viewmodel.ProductViewModel
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.hideKeyboard
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.android.util.extensions.onRightDrawableClicked
import com.galtania.android.util.mixpanel.MixPanel
import com.galtania.components.AmButton
import com.galtania.main.ui.home.HomeFragmentDirections
import com.galtania.product.R
import com.galtania.product.adapter.product.ProductAdapter

class CategoryFragment : AmFragment(R.layout.view_category) {
    /**
     * Both view models are created in initUI and scoped to this fragment; before that they are
     * null, so every use goes through ?.
     */
    private var categoryVm: CategoryViewModel? = null
    private var productVm: ProductViewModel? = null
    var productAdapter: ProductAdapter? = null
    
    /**
     * Set by the two observers from each response's pagination; loadMore asks for nextPage only
     * while it does not exceed totalPage. reset() sets nextPage back to null, which blocks
     * loadMore until a new response arrives.
     */
    var totalPage: Int = 0
    var nextPage: Int? = null

    /**
     * Page size for every request, and also the prefetch distance: the scroll listener asks for
     * more once the last visible position is within limit items of the end.
     */
    private var limit: Int = 40
    private var querySearch: String = emptyString()
    private var searchIdle: Long = 1000
    private var searchHandler: Handler = Handler()
    /**
     * Time of the latest keystroke, compared by searchLoadChecker against searchIdle.
     */
    private var searchLastTime: Long = 0
    /**
     * True from a sent search until reset() clears it; it keeps repeated identical or short
     * queries from reloading.
     */
    private var searchQueried: Boolean = false
    private var searchWatcher: TextWatcher? = null
    // Runs the search only once typing has been idle for about searchIdle ms
    private val searchLoadChecker = object : Runnable {
        override fun run() {
            // Each keystroke posts its own check searchIdle ms later, and earlier checks are not
            // cancelled. Example: keys at 0 and 400 ms, so the threshold is 400+750=1150; the
            // check at 1000 fails and the check at 1400 runs.
            if (System.currentTimeMillis() > (searchLastTime + searchIdle - 250)) {
                amActivity?.searchBottom?.text.toString().also {
                    checkQueryTab(it)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        amActivity?.run {
            pageSearchBottom(true, R.string.product_page_search, true)
            // When the field is empty but a query is remembered, the query is written back.
            // setText counts as a change for searchWatcher, so checkQueryTab sends a request only
            // if the text differs or searchQueried was cleared.
            if (searchBottom.text.isNullOrEmpty()) {
                if (querySearch.isNotEmpty()) {
                    searchBottom.setText(querySearch)
                    loader(false)
                }
            }
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        layoutPageLoader = requireView().findViewById(R.id.layoutLoader)
        layoutPageError = requireView().findViewById(R.id.layoutError)
        layoutPageBottomError = requireView().findViewById(R.id.layoutErrorBottom)
        layoutPageEmpty = requireView().findViewById(R.id.layoutEmpty)
        categoryVm = ViewModelProvider(this).get(CategoryViewModel::class.java)
        productVm = ViewModelProvider(this).get(ProductViewModel::class.java)
        // list() may start the first category and product requests, so it must run after the view
        // models above exist.
        list(context)
    }

    protected fun initView(context: Context, savedInstanceState: Bundle?) {
        amActivity?.run {
            pageSearchBottom(true, R.string.product_page_search, true)
            if (searchBottom.text.isNullOrEmpty()) {
                if (querySearch.isNotEmpty()) {
                    searchBottom.setText(querySearch)
                    loader(false)
                }
            }
        }
    }

    override fun listener() {
        super.listener()
        
        // When the adapter holds exactly one item, the first products request is retried; any
        // other count, including a null adapter, tries the next page instead.
        errorRetry = {
            if (productAdapter?.itemCount == 1) {
                productVm?.retryProducts()
            } else {
                loadMore()
            }
        }
        
        // The full-page error layout's retry button reuses the same errorRetry logic.
        requireView().findViewById<View>(R.id.layoutError)?.let {
            it.findViewById<AmButton>(R.id.buttonRetry)?.setOnClickListener {
                errorRetry?.invoke()
            }
        }

        errorLoadMore = {
            loadMore()
        }
        
        requireView().findViewById<RecyclerView>(R.id.listProduct)?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    productAdapter?.let { adapter ->
                        if (adapter.itemCount > 0) {
                            requireView().findViewById<RecyclerView>(R.id.listProduct)?.let {
                                (it.layoutManager as LinearLayoutManager?)?.let {
                                    // Example: with 40 items, the last visible position 0 gives
                                    // 0+40 >= 40, so more loads at once; with 80 items it waits
                                    // until position 40 is visible.
                                    if (adapter.itemCount <= it.findLastVisibleItemPosition() + limit)
                                        loadMore()
                                }
                            }
                        }
                    }
                }
            })
        }
        
        amActivity?.run {
            searchBottom?.run {
                // The search field belongs to the activity, so this watcher is kept in
                // searchWatcher for removal in onDestroyView.
                searchWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The right-hand close icon is shown only while the text is not blank;
                        // clicking it is handled below.
                        if (s.toString().isNotBlank()) {
                            amActivity?.run {
                                searchBottom?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.shape_am_ic_search, 0, R.drawable.shape_am_ic_circle_close, 0
                                )
                            }
                        } else {
                            amActivity?.run {
                                searchBottom?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        R.drawable.shape_am_ic_search, 0, 0, 0
                                )
                            }
                        }
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Every change restarts the idle clock and posts one more check.
                        searchLastTime = System.currentTimeMillis()
                        searchHandler.postDelayed(searchLoadChecker, searchIdle)
                    }
                }.also { addTextChangedListener(it) }
            }
        }
        
        amActivity?.searchBottom?.run {
            onRightDrawableClicked {
                this@CategoryFragment.context?.let { fragmentContext ->
                    hideKeyboard(fragmentContext, it)
                }
                // Clearing the text counts as an edit too, so after the idle delay checkQueryTab
                // sees an empty query and reset() restores the popular list.
                it.text.clear()
            }
        }
    }

    override fun onDestroyView() {
        // The field outlives this view, so the watcher is detached here; otherwise edits made
        // elsewhere would keep posting searchLoadChecker for this fragment.
        searchWatcher?.let { amActivity?.searchBottom?.removeTextChangedListener(it) }
        searchWatcher = null
        super.onDestroyView()
    }

    private fun list(context: Context) {
        // The adapter and its RecyclerView setup are built only once, while productAdapter is
        // still null.
        productAdapter.run {
            if (this == null) {
                Glide.with(context).run {
                    productAdapter = ProductAdapter(
                        context = context,
                        glide = this,
                        onProductClicked = { source, id ->
                            navigate(HomeFragmentDirections.actionToProductDetail(id, "fromcategory"))
                            if (querySearch.isNotEmpty()) {
                                // The search event is logged only when a query is active, so
                                // clicks on the popular list are not reported as searches.
                                setMixPanelForSearch(source)
                            }
                        },
                        onViewAllProductClicked = { source, id ->
                            pageProducts(id, source)
                        }
                    )
                    requireView().findViewById<RecyclerView>(R.id.listProduct)?.let { recyclerView ->
                        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        recyclerView.setHasFixedSize(true)
                        recyclerView.adapter = productAdapter
                    }
                }
                
                // The first load of top-bar categories and popular products is skipped when a
                // query is already held.
                if (querySearch.isEmpty()) {
                    loader(true)
                    categoryVm?.parent()
                    productVm?.products(
                        size = limit,
                        sort = "popular"
                    )
                }
            }
        }
    }
    
    private fun setMixPanelForSearch(source: String) {
        amActivity?.let {
            MixPanel(it, it.userProfile).SearchProduct(source, querySearch, "fromcategory")
        }
    }
    
    private fun pageProducts(id: Int, source: String) {
        navigate(HomeFragmentDirections.actionToProducts(
                productCategoryId = id,
                source = "fromcategory",
                productListName = source
        ))
    }
    
    private fun loadMore() {
        nextPage?.let {
            // Only search results page here: a next page is requested while one is known, it is
            // within totalPage, no request is running, and querySearch is non-empty.
            if (totalPage >= it && pageNotOnLoad) {
                if (querySearch.isNotEmpty()) {
                    productVm?.productListNext(it)
                }
            }
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        productVm?.run {
            // Bound to viewLifecycleOwner, so the observers stop with the view even though the
            // view models outlive it.
            products?.observeFreshly(viewLifecycleOwner, ProductsObserver(this@CategoryFragment, activity))
            productList?.observeFreshly(viewLifecycleOwner, ProductListObserver(this@CategoryFragment, activity))
        }
        categoryVm?.parent?.observeFreshly(viewLifecycleOwner, object : Observer<List<Category>?> {
            override fun onChanged(list: List<Category>?) {
                if (!list.isNullOrEmpty()) {
                    // Categories are added only when the list is non-empty; a null or empty answer
                    // leaves the top bar out.
                    productAdapter?.addTopBar(data = ListItem(list, 2))
                }
            }
        })
    }

    /**
     * Public so both observers can log a view event when products arrive.
     */
    fun setMixPanelViewProduct() {
        amActivity?.let {
            MixPanel(it, it.userProfile).ViewProductList(emptyString(), "Popular", "frompopular")
        }
    }

    private fun checkQueryTab(query: String?) {
        // Delayed checks can land while the fragment is hidden; those are ignored.
        if (isVisible) {
            val previousQuery = querySearch
            querySearch = query ?: emptyString()
            // The empty state is hidden before each check; the observers show it again if a search
            // returns nothing.
            empty(false)
            if (querySearch.length > 2) {
                // A query longer than two characters is sent when no search is running or the
                // query has changed. searchQueried stays true until reset() clears it.
                if (!searchQueried || querySearch != previousQuery) {
                    productAdapter?.reset()
                    // When the list already has items, the bottom loader view is passed; with an
                    // empty list, null is passed.
                    loader(true, productAdapter.run {
                        var loader: View? = null
                        if (this != null && this.itemCount > 0) {
                            loader = requireView().findViewById(R.id.loaderBottom)
                        }
                        loader
                    })
                    productVm?.productList(
                        ProductListRequest(
                            query = query,
                            size = limit
                        )
                    )
                    searchQueried = true
                }
            } else {
                // Two characters or fewer, such as "ab", fall back to the popular list, while
                // "abc" is searched.
                reset()
            }
        }
    }
    
    private fun reset() {
        // Runs only after a search was sent, so typing short text repeatedly does not reload the
        // popular list each time.
        if (searchQueried) {
            nextPage = null
            totalPage = 0
            productAdapter?.reset()
            loader(true)
            // Categories are requested again because productAdapter.reset() clears the list that
            // held the top bar.
            categoryVm?.retryParent()
            productVm?.products(
                size = limit,
                sort = "popular"
            )
            searchQueried = false
        }
    }
}
