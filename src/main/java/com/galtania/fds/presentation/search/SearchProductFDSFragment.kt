/*
 * Shows product search results in a two-column grid and pages through them as the user types and
 * scrolls. loadDataProduct resets the paging counters and calls fetchDataProducts, which asks the
 * view model for one page of eight items. The productCatalog observer then toggles the loaders,
 * advances the counters, and fills the adapter or shows an error or empty state. The scroll
 * listener calls loadMore at the end of the list, and page, lastPage and notLastPage keep a page
 * from being requested twice. Calls made before initialize do nothing, because the view model is
 * null until then.
 */
package com.galtania.fds.presentation.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isError
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PaginationResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.components.base.CustomError
import com.galtania.components.ext.gone
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.fdcore.femaledailystudio.viewmodel.ProductFDSViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fds.R
import com.galtania.fds.adapter.ProductCatalogAdapter
import com.galtania.components.R as ComponentsR
import com.galtania.fdcore.R as BaseR

class SearchProductFDSFragment :
    FdFragment(R.layout.view_search_product_fds) {
    private var shimmerProducts: ShimmerFrameLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var listProduct: RecyclerView? = null
    private var productAdapter: ProductCatalogAdapter? = null
    private var productFDSViewModel: ProductFDSViewModel? = null
    /**
     * Text behind the current results; loadDataProduct compares against it so the same query does
     * not restart the search.
     */
    private var currentQuerySearch: String = emptyString()

    /**
     * Becomes false once a response reports that page has reached totalPage; loadMore then stops
     * fetching.
     */
    private var notLastPage: Boolean = true
    /**
     * Next page to request, starting at 1; setupPaginationState raises it only after a successful
     * response.
     */
    private var page: Int = 1
    /**
     * Total read from the last pagination response and compared with page.
     */
    private var totalPage: Int = 0
    /**
     * Page last requested by loadMore. Example: after page 1 loads, page is 2 and lastPage is 0,
     * so a scroll fetches page 2 and sets lastPage to 2. Further scrolls stop at page <= lastPage
     * until success moves page to 3.
     */
    private var lastPage: Int = 0

    companion object {
        fun newInstance(): SearchProductFDSFragment {
            return SearchProductFDSFragment()
        }
    }

    /**
     * The view model is scoped to this fragment, so it is shared with no other screen.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        productFDSViewModel =
            ViewModelProvider(this).get(ProductFDSViewModel::class.java)
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.apply {
            shimmerProducts = findViewById(R.id.shimmerProducts)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutError = findViewById(R.id.layoutError)
            listProduct = findViewById(R.id.listProduct)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Puts this screen's error layout in the inherited layoutPageError, which the handlers
        // below hide and pass to viewError.
        layoutPageError = layoutError
        // Builds the adapter and sets up the list only once, so later initUI calls keep the items
        // already shown.
        if (productAdapter == null) {
            productAdapter = ProductCatalogAdapter(
                _context = context,
                _datas = mutableListOf(),
                glide = Glide.with(this),
                actionDetailContentClick = { productId: Int, typeId: String ->
                    val referral: String = ProductDetailFDSReferral.Search().key
                    val action = SearchFDSFragmentDirections.actionToProductDetailFDS(
                        productId.toString(), typeId, referral
                    )
                    navigate(directions = action)
                }
            )
            listProduct?.apply {
                setHasFixedSize(true)
                // Two columns; the scroll listener casts this to LinearLayoutManager, which
                // GridLayoutManager extends.
                layoutManager =
                    GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                itemAnimator = FdItemAnimator()
                // Item changes are applied without a change animation.
                itemAnimator?.changeDuration = 0
                setItemViewCacheSize(8)
                isNestedScrollingEnabled = true
                adapter = productAdapter
            }
        }
    }

    fun loadDataProduct(query: String) {
        // A new search starts only from three characters on; an empty query clears the results
        if (currentQuerySearch != query && query.length >= 3) {
            currentQuerySearch = query
            // The reset must come first so the request below asks for page 1 of the new query.
            resetListProduct()
            fetchDataProducts()
        } else if (query.isEmpty()) {
            layoutPageError?.gone()
            currentQuerySearch = emptyString()
            productAdapter?.clear()
        }
    }

    internal fun fetchDataProducts() {
        // Every request uses the current page and query, so a retry asks for the same page again.
        productFDSViewModel?.getProductCatalog(
            page.toString(), limit = "8", querySearch = currentQuerySearch
        )
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        productFDSViewModel?.productCatalog?.observeFreshly(viewLifecycleOwner) {
            // Runs for every status, so the loaders also hide on success and on error.
            showLoader(it.status?.isLoading() == true)
            when (it.status) {
                Status.SUCCESS -> {
                    layoutPageError?.gone()
                    setupPaginationState(it.payload?.pagination)
                    showProducts(it.payload?.data)
                }
                Status.ERROR -> {
                    // Lets scrolling request the failed page again.
                    lastPage = page - 1
                    // The full error layout appears only while the list is empty. Its retry
                    // refetches the same page, because page is not advanced on error.
                    viewError(
                        state = getAdapterData() == 0,
                        layoutCustom = layoutPageError,
                        meta = it.payload?.meta,
                        actionRetry = {
                            layoutPageError?.gone()
                            fetchDataProducts()
                        }
                    )
                    // When items are already listed, the error appears as a message and the list
                    // stays visible.
                    it.meta.isError { message ->
                        if (getAdapterData() != 0) {
                            showMessage(message)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun listener() {
        super.listener()

        // Loads the next page once the last item of the list is visible
        listProduct?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (productAdapter == null) {
                    return
                }

                val totalItems: Int = productAdapter?.itemCount ?: 0
                if (totalItems <= 0) {
                    return
                }

                val layoutManager: LinearLayoutManager =
                    (listProduct?.layoutManager as LinearLayoutManager?)
                        ?: return

                // Fetches only while the very last item is on screen.
                if (layoutManager.findLastVisibleItemPosition() != totalItems - 1) {
                    return
                }

                // Blocks repeat requests while the requested page has not yet succeeded.
                if (page <= lastPage) {
                    return
                }

                if (totalItems > (layoutManager.findLastVisibleItemPosition() + 8)) {
                    return
                }

                loadMore()
            }
        })
    }

    private fun resetListProduct() {
        // Clearing the adapter also resets getAdapterData to 0, so the shimmer and the empty state
        // apply to the new search.
        productAdapter?.clear()

        notLastPage = true
        page = 1
        totalPage = 0
        lastPage = 0
    }

    private fun loadMore() {
        if (notLastPage) {
            lastPage = page
            fetchDataProducts()
        }
    }

    private fun showProducts(products: List<ProductFDS>?) {
        // The not-found state appears only when nothing is listed and the first response has no
        // data; an empty later page leaves the list unchanged.
        if (getAdapterData() == 0 && products.isNullOrEmpty()) {
            viewError(
                state = true,
                layoutCustom = layoutPageError,
                meta = MetaResponse(1028),
                customError = CustomError(
                    imageError = ComponentsR.drawable.ic_empty,
                    title = getString(BaseR.string.text_title_not_found),
                    message = getString(BaseR.string.text_desc_not_found),
                    needButton = false

                )
            )
        } else {
            // New items are added after the existing ones.
            products?.let { productAdapter?.add(it) }
        }
    }

    /**
     * Shimmer covers the first load and the bottom loader covers later pages; both hide when
     * loading ends.
     */
    private fun showLoader(isLoading: Boolean) {
        shimmerProducts?.visibility =
            if (isLoading && getAdapterData() == 0) View.VISIBLE else View.GONE
        loaderBottom?.visibility =
            if (isLoading && getAdapterData() > 0) View.VISIBLE else View.GONE
    }

    /**
     * Number of items in the adapter's data list, or 0 before the adapter exists.
     */
    internal fun getAdapterData(): Int = productAdapter?.mDatas?.size ?: 0

    private fun setupPaginationState(pagination: PaginationResponse?) {
        pagination?.let {
            totalPage = it.total ?: 0
            // Example: with total 3, page 1 gives notLastPage true and page 2; page 3 gives false
            // and page 4, so loadMore stops.
            notLastPage = page < totalPage
            page += 1
        }
    }
}
