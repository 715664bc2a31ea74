/*
 * Shows one brand's products in a two-column grid, loaded eight at a time from ProductFDSViewModel
 * and filtered by an optional category and sort. The first page is requested from initProcess, and
 * the catalog observer appends each successful page to the adapter, advancing the page counter as
 * it does. Near the end of the list, the scroll listener requests the next page. The fields page,
 * lastPage and notLastPage are shared by the observer, the scroll listener and addQuery, and they
 * decide which page is fetched next and whether a request may start. addQuery clears that state
 * and the list, then fetches page one again with the new filters.
 */
package com.galtania.fds.presentation.brand

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PaginationResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsDescriptionEmptyProducts
import com.galtania.domainkmp.stringres.data.fdsTitleEmptyProducts
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.fdcore.femaledailystudio.viewmodel.ProductFDSViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R
import com.galtania.fds.adapter.ProductCatalogAdapter

class ProductsBrandFDSFragment: FdFragment(R.layout.view_products_brand_fds) {

    private var productVM: ProductFDSViewModel? = null
    private var adapter: ProductCatalogAdapter? = null
    private var listProductBrand: RecyclerView? = null
    private var shimmerProducts: ShimmerFrameLayout?= null
    private var loaderBottom: FrameLayout? = null
    private var layoutError: ConstraintLayout? = null

    private var brand: BrandFDS? = null
    /**
     * False once the pagination shows the page just loaded was the last one; loadMore then stops
     * requesting.
     */
    private var notLastPage = true
    /**
     * The next page to request; it rises only on a successful response that carries pagination.
     */
    private var page = 1
    private var totalPage = 0
    /**
     * The page most recently requested by scrolling; the scroll guard blocks new requests while
     * page is not greater than this.
     */
    private var lastPage = 0
    private var categoryId: String? = null
    private var sort: String = emptyString()

    companion object {
        fun newInstance(brand: BrandFDS): ProductsBrandFDSFragment {
            return ProductsBrandFDSFragment().apply {
                arguments = Bundle().apply {
                    // The key "brand" must match the one read back in onHandleIntent.
                    putParcelable("brand", brand)
                }
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        productVM = ViewModelProvider(this).get(ProductFDSViewModel::class.java)
        onHandleIntent()
    }

    private fun onHandleIntent() {
        arguments?.also { data ->
            brand = data.getParcelableData("brand", BrandFDS::class.java)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            listProductBrand = findViewById(R.id.listProductBrand)
            shimmerProducts = findViewById(R.id.shimmerProducts)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutError = findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        layoutPageError = layoutError
        // The adapter, grid and RecyclerView settings are built only on the first call, while the
        // adapter is still null.
        if (adapter == null) {
            adapter =
                ProductCatalogAdapter(context, arrayListOf(), Glide.with(this)) { data, slug ->
                    val directions =
                        BrandDetailFDSFragmentDirections.actionToProductDetailFDS(
                            data.toString(),
                            slug,
                            ProductDetailFDSReferral.Brand().key
                        )
                    // The click callback passes the item data as a string, its slug and the Brand
                    // referral key to product detail.
                    navigate(directions = directions)
                }
            val manager = GridLayoutManager(getContext(), 2)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val view = adapter?.getItemViewType(position)
                    // view type 3 (the header) spans the full row
                    return if (view == 3) 2 else 1
                }
            }
            listProductBrand?.apply {
                setHasFixedSize(true)
                layoutManager = manager
                itemAnimator = FdItemAnimator().apply {
                    // A change duration of zero means items updated through addOrUpdate are
                    // redrawn without a change animation.
                    changeDuration = 0
                }
                setItemViewCacheSize(8)
                isNestedScrollingEnabled = true
                adapter = this@ProductsBrandFDSFragment.adapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Fetches only while the adapter holds no items, so a retained list is not loaded a second
        // time.
        if (adapter?.mDatas.isNullOrEmpty()) {
            brand?.also { fetchDataProducts(page, it.id ?: 0) }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        productVM?.productCatalog?.observeFreshly(viewLifecycleOwner, {
            showLoader(it.status.isLoading())
            when (it.status) {
                Status.SUCCESS -> {
                    // Pagination is applied before showing products, so page already points to the
                    // following page when the items are added.
                    setupPaginationState(it.payload?.pagination)
                    showProducts(it.payload?.data, activity, it.payload?.pagination)
                }
                Status.ERROR -> {
                    // Lets scrolling request the failed page again.
                    lastPage = page - 1
                    val isEmpty = getAdapterData() == 0
                    // The retry action hides the error layout and asks again for the same page,
                    // since page was not advanced.
                    viewError(isEmpty, layoutPageError, meta = it.payload?.meta) {
                        layoutError?.gone()
                        fetchDataProducts(page, brand?.id ?: 0)
                    }
                    // A message is shown only when items are already on screen; with an empty
                    // list, viewError covers the failure.
                    it.meta.isError { message ->
                        if (getAdapterData() != 0) showMessage(message)
                    }
                }
                else -> {}
            }
        })
    }

    override fun listener() {
        super.listener()
        listProductBrand?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (adapter == null) return
                val visibleItemCount = adapter?.itemCount ?: 0
                if (visibleItemCount <= 0) return
                val layoutManager =
                    listProductBrand?.layoutManager as LinearLayoutManager? ?: return
                val lastItem = layoutManager.findLastVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Loading goes on only once the last adapter position is visible.
                if (lastVisibleItem != visibleItemCount - 1) return
                // Example: after page 1 loads, page is 2 and lastPage is 0, so loading may start;
                // loadMore then sets lastPage to 2, which blocks later scroll events until a
                // success moves page to 3.
                if (page <= lastPage) return
                if (visibleItemCount > (lastItem + 8)) return
                loadMore()
            }
        })
    }

    private fun showLoader(show: Boolean) {
        // The shimmer covers the first load while the list is empty, and the bottom loader covers
        // later pages; both hide once loading ends.
        shimmerProducts?.isVisible = show && getAdapterData() == 0
        loaderBottom?.isVisible = show && getAdapterData() > 0
    }

    private fun fetchDataProducts(page: Int, brandId: Int) {
        // Every argument is sent as a string, with eight items per page; a missing brand id is
        // sent as 0.
        productVM?.getProductCatalog(
            page = page.toString(),
            limit = 8.toString(),
            categoryId = categoryId,
            brandId = brandId.toString(),
            sort = sort
        )
    }

    fun addQuery(categoryId: String?, sort: String) {
        this.categoryId = categoryId
        this.sort = sort
        // The reset sets page back to 1, so the refetch below starts over with the new category
        // and sort.
        resetListProduct()
        fetchDataProducts(page, brand?.id ?: 0)
    }

    private fun loadMore() {
        if (notLastPage) {
            lastPage = page
            fetchDataProducts(page, brand?.id ?: 0)
        }
    }

    private fun setupPaginationState(pagination: PaginationResponse?) {
        pagination?.also {
            totalPage = it.total ?: 0
            // pagination.total is read as the page count and checked before the increment.
            // Example: page 3 with total 3 gives notLastPage false, and page then becomes 4.
            notLastPage = page < totalPage
            page++
        }
    }

    private fun showProducts(data: List<ProductFDS>?, context: Context, pagination: PaginationResponse?) {
        // An empty first page produces a 204 meta with the localized empty-state title and
        // description, shown through viewError.
        if (getAdapterData() == 0 && data.isNullOrEmpty()) {
            val emptyTitle = FDString.fdsTitleEmptyProducts()
            val emptySubtitle = FDString.fdsDescriptionEmptyProducts()
            val meta = MetaResponse(code = 204, message = emptySubtitle, error = emptyTitle)
            viewError(true, layoutPageError, meta = meta)
            return
        }
        data?.also {
            if (getAdapterData() == 0) {
                // Only the first page gets a header item carrying totalItems, put at position 0;
                // later pages go through addOrUpdate.
                val dataHeader = ProductFDS.dataHeader(pagination?.totalItems ?: 0)
                val header = it.toMutableList().apply {
                    add(0, dataHeader)
                }
                adapter?.add(header)
            } else {
                adapter?.addOrUpdate(it)
            }
        }
    }

    private fun getAdapterData(): Int {
        return adapter?.mDatas?.size ?: 0
    }

    private fun resetListProduct() {
        layoutError?.gone()
        // Clearing the adapter makes getAdapterData return 0, so the next success is handled as a
        // first page, with its header or empty state.
        adapter?.clear()
        notLastPage = true
        page = 1
        totalPage = 0
        lastPage = 0
    }

}
