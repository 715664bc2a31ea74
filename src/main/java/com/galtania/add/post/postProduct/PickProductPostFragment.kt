package com.galtania.add.post.postProduct

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.AddActivity
import com.galtania.add.R
import com.galtania.add.adapter.tag.TagAdapter
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.hideSoftKeyboard
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.toItalicHtml
import com.galtania.commons.helper.SearchTextListener
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.request.product.ProductListRequest
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleTagProductPost
import com.galtania.domainkmp.stringres.data.titleAddProductPost
import com.galtania.domainkmp.stringres.data.generalSorrySad
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalSorry
import com.galtania.domainkmp.stringres.data.generalEmptyResult
import com.galtania.domainkmp.stringres.data.formPlaceholderPickProduct
import com.galtania.fdcore.adapter.product.ProductListAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.ProductViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.components.R as componentsR
import com.galtania.fdcore.R as fdcoreR

class PickProductPostFragment : FdFragment(R.layout.view_pick_product_post) {

    /**
     * Flow type read from the hosting AddActivity; "Post" and "embedproduct" pick the page title,
     * and "embedproduct" also makes a product tap return the product to the caller instead of
     * opening the review form.
     */
    private var addType: String? = null
    private var inputSearch: FdEditText? = null
    private var listTags: RecyclerView? = null
    private var listProduct: RecyclerView? = null
    private var tagAdapter: TagAdapter? = null
    private var productAdapter: ProductListAdapter? = null
    private var productVM: ProductViewModel? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutErrorBottom: ConstraintLayout? = null
    private var layoutLoader: ConstraintLayout? = null
    private var textError: FdTextView? = null
    private var textErrorDescription: FdTextView? = null
    private var loaderBottom: FrameLayout? = null
    /**
     * Selection mode, read from the "is_selected" argument; when true the tag strip and the Done
     * menu are set up and the product list is built with selection enabled.
     */
    private var isSelected = false

    private var textErrorBottom: FdTextView? = null
    private var textErrorDescriptionBottom: FdTextView? = null
    private var buttonRetryNoNetwork: FdButton? = null
    private var layoutEmptyResult: ConstraintLayout? = null
    private var layoutSearch: ConstraintLayout? = null

    /**
     * Pagination cursor from the last successful response; 0 means no known next page, and
     * loadMore then does nothing.
     */
    private var nextId = 0
    private var total = 0
    /**
     * Single mutable request shared by every fetch; its query and nextId fields are rewritten in
     * place before each productList call, so the next call always reads the latest state.
     */
    private var request = ProductListRequest()
    /**
     * Query currently applied to the list; loadSearch compares against it to decide whether the
     * adapter must be cleared before fetching.
     */
    private var query = emptyString()

    /**
     * Last non-empty search term, kept so a first-page retry can repeat it after query has been
     * reset.
     */
    private var retryQuery = emptyString()

    private var notLastPage = true

    /**
     * Products chosen so far: seeded from the "list_product" argument, rebuilt from the tag
     * adapter on every tag change, and returned under the same key when Done is pressed.
     */
    private val productSelected = ArrayList<Product>()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        addType = (fdActivityCastTo<AddActivity>())?.addType
        fdActivityCastTo<AddActivity>()?.setUpTitlePage(
            when (addType) {
                "Post" -> FDString.titleTagProductPost()
                "embedproduct" -> FDString.titleAddProductPost()
                else -> "Add Review Product"
            }
        )
        // Starts with an empty query, so the first fetch loads the unfiltered first page.
        request = ProductListRequest(query = emptyString())
        productVM = ViewModelProvider(this).get(ProductViewModel::class.java)
        handleIntent()
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            layoutError = findViewById(R.id.layoutError)
            layoutErrorBottom = findViewById(R.id.layoutErrorBottom)
            textErrorBottom = layoutErrorBottom?.findViewById(R.id.textErrorBottom)
            textErrorDescriptionBottom = layoutErrorBottom?.findViewById(R.id.textErrorDescriptionBottom)
            buttonRetryNoNetwork = layoutErrorBottom?.findViewById(R.id.buttonRetryNoNetwork)
            layoutEmptyResult = findViewById(R.id.layoutEmptyResult)
            layoutSearch = findViewById(R.id.layoutSearch)
            inputSearch = layoutSearch?.findViewById(fdcoreR.id.inputSearch)
            listTags = findViewById(R.id.listTags)
            listProduct = findViewById(R.id.listProduct)
            layoutLoader = findViewById(R.id.layoutLoader)
            loaderBottom = findViewById(R.id.loaderBottom)
            textError = layoutEmptyResult?.findViewById(R.id.textError)
            textErrorDescription = layoutEmptyResult?.findViewById(R.id.textErrorDescription)
        }
    }

    private fun handleIntent() {
        // A missing argument bundle or missing key leaves selection mode off.
        this.isSelected = arguments?.getBoolean("is_selected") ?: false
        arguments?.let {
            // Copies the preselected products so showProductList can mark matching rows as
            // selected when pages arrive.
            val lists = it.getParcelableArrayList<Product>("list_product") ?: arrayListOf()
            for (product in lists) {
                productSelected.add(product)
            }
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textErrorBottom?.text = FDString.generalSorrySad()
        textErrorDescriptionBottom?.text = FDString.generalSomethingWentWrong()
        buttonRetryNoNetwork?.text = FDString.ctaRetry()
        textError?.text = FDString.generalSorry()
        textErrorDescription?.text = FDString.generalEmptyResult()
        layoutPageError = layoutError
        layoutPageBottomError = layoutErrorBottom
        layoutPageEmpty = layoutEmptyResult

        inputSearch?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        inputSearch?.setHint(FDString.formPlaceholderPickProduct().toItalicHtml())

        // The tag strip exists only in selection mode, and the null check keeps the adapter
        // created once per fragment instance.
        if (tagAdapter == null && isSelected) {
            tagAdapter = TagAdapter(
                context,
                itemCallback = {
                    removeSelectedItem(it)
                }
            )
            listTags?.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = tagAdapter
            }
            // Shows the strip only when products were preselected; otherwise it stays in its
            // layout state until addTag changes visibility.
            if (!productSelected.isNullOrEmpty()) {
                listTags?.visible()
                tagAdapter?.run {
                    addOrUpdate(productSelected)
                }
            }
        }

        // Tapping a product goes to doNextProcess, while toggling its selection goes to addTag
        // with the new checked state.
        if (productAdapter == null) {
            productAdapter = ProductListAdapter(
                context = context,
                activity = fdActivity,
                isSelected = isSelected,
                type = addType,
                productClick = {
                    doNextProcess(it)
                }, itemAddTagCallback = { product, isSelectedClick ->
                    addTag(product, isSelectedClick)
                })

            listProduct?.run {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = productAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Fetches only when the adapter holds no rows, so rebuilding the view with data already
        // loaded does not reload the first page.
        if (productAdapter?.mDatas.isNullOrEmpty()) {
            productVM?.productList(request)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        productVM?.productList?.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                is FDLoading -> {
                    // Mirrors the loading flag into pageNotOnLoad, which loadMore checks to avoid
                    // firing a second page request while one is in flight.
                    pageNotOnLoad = !it.isLoading
                    // Full-page loader for the first page, bottom loader when rows are already
                    // shown.
                    loader(
                        it.isLoading,
                        (if (productAdapter?.mDatas.isNullOrEmpty()) layoutLoader else loaderBottom)
                    )
                }

                is FDError -> {
                    // Same split as the loader: with no rows the whole-page error shows, otherwise
                    // the bottom error keeps the loaded rows visible.
                    viewError(
                        true,
                        (if (productAdapter?.mDatas.isNullOrEmpty()) layoutError else layoutErrorBottom)
                    ) {
                        // Retry hides whichever error layout is currently visible before issuing
                        // the new request.
                        viewError(
                            false,
                            (if (layoutError?.visibility == View.VISIBLE) layoutError else layoutErrorBottom)
                        )

                        // Retry the first page search when nothing is loaded yet, otherwise the next page
                        if (productAdapter?.mDatas.isNullOrEmpty()) {
                            // Clearing query forces loadSearch to see retryQuery as new, so it
                            // clears the adapter and writes the term back into the request; for
                            // example retryQuery "rice" against query "" takes the new-query
                            // branch.
                            query = emptyString()
                            loadSearch(retryQuery)
                        } else {
                            loadMore()
                        }
                    }
                    showMessage(it.meta?.message.orEmpty())
                }
                is FDSuccess -> {
                    it.payload?.run {
                        // Missing pagination resets nextId and total to 0, which stops further
                        // loadMore calls.
                        nextId = pagination?.nextId ?: 0
                        total = pagination?.totalItem ?: 0
                        if (!data.isNullOrEmpty()) {
                            empty(false)
                            showProductList(data)
                        } else {
                            // An empty page after rows exist is just the end of results, so the
                            // empty state is shown only when the list is empty.
                            if (productAdapter?.mDatas.isNullOrEmpty()) {
                                empty(true)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun listener() {
        super.listener()
        inputSearch?.addTextChangedListener(
            SearchTextListener(
                viewLifecycleOwner,
                clearListener = {
                    if (it.toString().isNotBlank()) {
                        // Shows the cancel icon on the right only while there is non-blank text to
                        // clear.
                        inputSearch?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            componentsR.drawable.ic_search, 0,
                            componentsR.drawable.ic_cancel, 0
                        )
                    } else {
                        inputSearch?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            componentsR.drawable.ic_search,
                            0, 0, 0
                        )
                    }
                },
                searchListener = {
                    loadSearch(it)
                }
            )
        )

        // Clearing the field also resets pagination and the adapter and reloads the unfiltered
        // list.
        inputSearch?.onRightDrawableClicked {
            it.text.clear()
            clearNotFoundState()
        }

        inputSearch?.setOnEditorActionListener { v, actionId, event ->
            var handled: Boolean
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard search action trims the text before searching, so surrounding
                // spaces do not count as a different query.
                loadSearch(inputSearch?.text.toString().trim())
                fdActivity?.let { hideSoftKeyboard(v, it) }
                handled = true
            } else {
                handled = false
            }
            handled
        }

        // Request the next page once the last visible item is within 18 items of the end
        listProduct?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Example: with 20 items and last visible position 2, 20 <= 2 + 18 holds and loadMore
            // is asked; loadMore applies its own guards, so repeated scroll events do not stack
            // requests while one is loading.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = listProduct?.layoutManager as LinearLayoutManager?
                if (productAdapter != null && productAdapter?.itemCount!! > 0) {
                    if (layoutManager != null &&
                        productAdapter?.itemCount!! <= (layoutManager.findLastVisibleItemPosition() + 18)
                    ) {
                        loadMore()
                    }
                }
            }
        })

        // Shared retry hook wired to the view model's retry rather than to a fresh search.
        errorRetry = {
            productVM?.retryProductList()
        }
    }

    private fun clearNotFoundState() {
        resetState()
        productVM?.productList(request)
    }

    /**
     * Returns to first-page, no-query state: nextId null asks for the first page and the adapter
     * is emptied so new results do not append to old ones.
     */
    private fun resetState() {
        query = emptyString()
        retryQuery = emptyString()
        productAdapter?.clear()
        request.query = emptyString()
        request.nextId = null
        nextId = 0
        total = 0
    }

    /**
     * Marks incoming products whose id matches a chosen product before they reach the adapter, so
     * previously chosen rows appear selected on every page, including pages loaded after a search.
     */
    private fun showProductList(data: List<Product>?) {
        for (product in productSelected) {
            data?.find {
                it.id == product.id
            }?.apply {
                isSelected = true
            }
        }
        data?.apply {
            productAdapter?.addOrUpdate(this)
        }
    }

    /**
     * Every search restarts from the first page by nulling nextId.
     */
    private fun loadSearch(query: String) {
        request.nextId = null
        if (query.isNotEmpty()) {
            // A repeated identical query keeps the current rows and just refetches the first page;
            // only a changed query clears the list and resets the empty state.
            if (this.query != query) {
                productAdapter?.clear()
                empty(false)
                this.query = query
                retryQuery = query
                request.query = query
            }
        } else if (request.query?.isNotEmpty() == true) {
            productAdapter?.clear()
            empty(false)
            this.query = emptyString()
            request.query = emptyString()
        }
        productVM?.productList(request)
    }

    private fun adapterItemCount(): Int {
        // Treats a missing adapter as zero items so loadMore's size guard fails.
        return productAdapter?.itemCount ?: 0
    }

    override fun onStart() {
        super.onStart()
        // Hides the activity's bottom line while this page is visible; onPause shows it again.
        fdActivity?.pageBottomLine(false)
        fdActivityCastTo<AddActivity>()?.sePickProduct(true)
    }

    override fun onPause() {
        super.onPause()
        fdActivity?.pageBottomLine(true)
    }

    private fun doNextProcess(item: Product) {
        // In embed mode the chosen product is returned to the calling activity under "products"
        // and the activity closes; otherwise it navigates to the review form with the product and
        // list type "Post".
        if (addType == "embedproduct") {
            val intent = Intent()
            intent.putExtra("products", item)
            fdActivity?.setResult(Activity.RESULT_OK, intent)
            fdActivity?.finish()
        } else {
            val bundle = Bundle()
            bundle.putParcelable("products", item)
            bundle.putString("list_type", "Post")
            navigateController(fdcoreR.id.actionToProductReviewForm, bundle)
        }
    }

    /**
     * Adds or removes the tag to match the new checked state, then rebuilds productSelected from
     * the tag adapter so the tags are the single source of the selection.
     */
    private fun addTag(item: Product, isSelected: Boolean) {
        if (isSelected) {
            tagAdapter?.addOrUpdate(listOf(item))
        } else {
            tagAdapter?.delete(item.id)
        }
        productSelected.clear()
        productSelected.addAll(getSelectedProduct())

        // Hides the strip once the last tag is gone.
        listTags?.visibility = if (tagAdapter?.mDatas.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Called from a tag's callback: unselects the product's row in the list and rebuilds
     * productSelected from the tags.
     */
    private fun removeSelectedItem(product: Product) {
        productAdapter?.removeSelectedItem(product.id)
        productSelected.clear()
        productSelected.addAll(getSelectedProduct())

        listTags?.visibility = if (tagAdapter?.mDatas.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The Done action only exists in selection mode.
        if (isSelected) {
            inflater.inflate(R.menu.menu_done, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done) {
            if (fdActivity != null) {
                val bundle = Bundle()
                // Sends the selection back under "list_product", the same key handleIntent reads
                // when the page is opened again.
                bundle.putParcelableArrayList("list_product", productSelected)
                navigateBackWithResult(Activity.RESULT_OK, bundle, R.id.navHostAddFragments)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so onCreateOptionsMenu is called and the Done item can appear.
        setHasOptionsMenu(true)
    }

    private fun getSelectedProduct(): List<Product> {
        // Returns a copy of the tag data, or an empty list when there is no tag adapter, which
        // happens when selection mode is off.
        return tagAdapter?.mDatas?.toMutableList() ?: arrayListOf()
    }

    private fun loadMore() {
        // Requests the next page only when no load is running, at least 18 rows are shown, the
        // last response gave a nonzero total and nextId, and the bottom loader is hidden; for
        // example, 10 rows after a short search never page.
        if (notLastPage && pageNotOnLoad &&
            adapterItemCount() >= 18 &&
            total != 0 && nextId != 0 &&
            loaderBottom?.visibility != View.VISIBLE
        ) {
            request.nextId = nextId
            // Reapplies the current query so the next page matches the rows already shown.
            request.query = query
            productVM?.productList(request)
        }
    }
}
