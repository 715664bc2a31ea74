/*
 * Shows a two-column, page-by-page grid of products for one catalog category or flash sale, with a
 * banner, filter and sort controls, and a flash-sale header with a countdown. Arguments read in
 * initialize fill productCatalogFDS. initProcess then fetches the first page, or first looks up
 * the current flash-sale category when opened from a deeplink. Each successful productCatalog
 * response advances the shared page counters and appends items, and the scroll listener asks for
 * the next page when the last item shows. A filter result or sort choice clears the list and
 * paging and fetches from page 1 again. The flash-sale status picks the header, and when the
 * countdown ends the screen either reloads the flash sale or navigates up.
 */
package com.galtania.fds.presentation.product

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fds.AnalyticsViewCatalog
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.SearchGlobalReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orNull
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PaginationResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.components.base.CustomError
import com.galtania.components.view.FDCountDownTimerFlashSale
import com.galtania.domain.enums.StatusFlashSale
import com.galtania.domain.fds.model.FilterFDS
import com.galtania.domain.fds.model.ProductCatalogFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isError

import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsSort
import com.galtania.domainkmp.stringres.data.fdsFilter
import com.galtania.domainkmp.stringres.data.fdsSeeAll
import com.galtania.domainkmp.stringres.data.fdsTitleEmptyProducts
import com.galtania.domainkmp.stringres.data.fdsDescriptionEmptyProducts
import com.galtania.domainkmp.stringres.data.fdsDescriptionEmptyFilter
import com.galtania.domainkmp.stringres.data.fdsFlashSaleUpcoming
import com.galtania.domainkmp.stringres.data.fdsFlashSaleOngoing
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdItemAnimator
import com.galtania.fdcore.femaledailystudio.viewmodel.CategoryFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.HomePageFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.ProductFDSViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.R
import com.galtania.fds.adapter.ProductCatalogAdapter
import com.galtania.fds.enum_.SectionHomeFDS
import com.galtania.fds.enum_.SlugFDS
import com.galtania.fds.navigation.FdsNavigation
import com.galtania.fds.presentation.product.filtersort.BottomSortFDSFragment

/**
 * Gets filter results back through onNavigationResult, matched by REQ_FILTERCATEGORY.
 */
class ProductCatalogFDSFragment : FdFragment(R.layout.view_product_catalog_fds), BackNavigationListener {

    // region GLOBAL VARIABLE
    // * view model
    private var productVM: ProductFDSViewModel? = null

    // * other
    private var homeBSVM: HomePageFDSViewModel? = null

    // * adapter
    private var adapter: ProductCatalogAdapter? = null

    // * view
    private var imageIconFlashSale: ImageView? = null
    /**
     * View references are filled once in initiateUiComponent and used only through ?., so a call
     * made before the lookup does nothing.
     */
    private var imageBanner: ImageView? = null
    private var listProduct: RecyclerView? = null
    private var shimmerProducts: ShimmerFrameLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var textFilterTitle: TextView? = null
    private var textSortTitle: TextView? = null
    private var viewIndicatorFilter: View? = null
    private var viewIndicatorSort: View? = null
    private var customCountDownTimer: FDCountDownTimerFlashSale? = null
    private var containerFlashSale: ConstraintLayout? = null
    private var textFlashSaleTitle: TextView? = null
    private var containerFilterSort: ConstraintLayout? = null
    private var containerProductCatalog: ConstraintLayout? = null

    // * variable
    private var type: String = emptyString()
    /**
     * Holds the chosen category filter ids joined by commas with spaces removed, for example ids 3
     * and 7 give "3,7". It is set in addQueryProduct, cleared in resetQueryList and sent with
     * every product fetch.
     */
    private var queryCategory: String? = null
    /**
     * Built the same way as queryCategory, from the brand filter ids.
     */
    private var queryBrand: String? = null
    /**
     * Holds the sort key returned by the sort sheet. It is passed back into the sheet and sent
     * with every fetch, and clearing filters keeps it.
     */
    private var sortActive: String? = null

    /**
     * Set from the last pagination response as page < total before page is increased, so it is
     * false once the final page has arrived; loadMore fetches nothing while it is false.
     */
    private var notLastPage: Boolean = true
    /**
     * Holds the next page to request. It starts at 1, grows by one on each successful response
     * that carries pagination, and goes back to 1 in resetListProduct. For example, with 3 pages
     * in total: after page 1 loads it becomes 2 and notLastPage is true; after page 3 loads it
     * becomes 4 and notLastPage is false.
     */
    private var page = 1
    private var totalPage = 0
    /**
     * Holds the page loadMore last asked for. The scroll listener does nothing while page <=
     * lastPage, which blocks repeat requests until the response raises page.
     */
    private var lastPage = 0
    /**
     * When true, the first load asks categoryFdsVm for the current flash-sale category, and
     * products are fetched from that observer instead of from the arguments.
     */
    private var isDeeplinkFlashSale: Boolean = false
    /**
     * Holds the category id as text and is sent as parentCategory on every product request.
     */
    private var parentCategoryId: String? = null

    /**
     * Holds the last selections from the filter screen. They are sent back to it when it opens
     * again, and whether they are empty picks the empty-list message.
     */
    private var filterCategories = arrayListOf<FilterFDS>()
    private var filterBrand = arrayListOf<FilterFDS>()

    /**
     * Lets initProcess build the banner and start the first fetch only once per fragment instance.
     */
    private var isListInitialize: Boolean = false

    private var categoryFdsVm: CategoryFDSViewModel? = null

    /**
     * Filled from arguments in onHandleIntent, then replaced whenever a flash-sale response with
     * an accepted status arrives.
     */
    private var productCatalogFDS: ProductCatalogFDS? = null
    private var referral: String = emptyString()

    /**
     * Copies productCatalogFDS.statusFlashSale and changes only in updateStatusFlashSale, so it
     * must be refreshed before renderCategoryFlashSale reads it.
     */
    private var statusFLashSale: String = StatusFlashSale.CLOSE.value
    /**
     * Set to true when the countdown ends while the timer is not visible, and read in onResume
     * through checkStatusFlashSale.
     */
    private var isNeedUpdateFlashSale: Boolean = false
    // endregion GLOBAL VARIABLE

    // region NATIVE COMPONENT
    override fun initialize(
        @NonNull context: Context,
        @Nullable savedInstanceState: Bundle?,
    ) {
        // All three ViewModels are scoped to this fragment through ViewModelProvider(this).
        productVM = ViewModelProvider(this)[ProductFDSViewModel::class.java]
        homeBSVM = ViewModelProvider(this)[HomePageFDSViewModel::class.java]
        categoryFdsVm = ViewModelProvider(this)[CategoryFDSViewModel::class.java]

        onHandleIntent()
    }

    /**
     * Reads the referral, type and deeplink flag every time. The catalog is parsed only while
     * productCatalogFDS is null, so a catalog already replaced by a flash-sale response is not
     * overwritten.
     */
    private fun onHandleIntent() {
        arguments?.let { bundle ->
            referral = bundle.getString("referral").orEmpty()
            type = bundle.getString("type").orEmpty()
            isDeeplinkFlashSale = bundle.getBoolean("is_deeplink_flash_sale", false)
            if (productCatalogFDS == null) {
                productCatalogFDS = bundle.getParcelableData("product_catalog", ProductCatalogFDS::class.java)
                productCatalogFDS?.let {
                    parentCategoryId = it.categoryId.toString()
                }
                updateStatusFlashSale()
            }
        }
    }

    private fun updateStatusFlashSale() {
        // Falls back to CLOSE when there is no catalog or it has no status.
        statusFLashSale = productCatalogFDS?.statusFlashSale ?: StatusFlashSale.CLOSE.value
    }
    // endregion NATIVE COMPONENT

    // region VIEW COMPONENT AND LISTENER
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            imageBanner = findViewById(R.id.imageBanner)
            listProduct = findViewById(R.id.listProduct)
            shimmerProducts = findViewById(R.id.shimmerProducts)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutError = findViewById(R.id.layoutError)
            containerFilterSort = findViewById(R.id.containerFilterSort)
            // The filter and sort views are looked up inside containerFilterSort, not across the
            // whole fragment view.
            textFilterTitle = containerFilterSort?.findViewById(R.id.textFilterTitle)
            textSortTitle = containerFilterSort?.findViewById(R.id.textSortTitle)
            viewIndicatorFilter = containerFilterSort?.findViewById(R.id.viewIndicatorFilter)
            viewIndicatorSort = containerFilterSort?.findViewById(R.id.viewIndicatorSort)
            customCountDownTimer = findViewById(R.id.customCountDownTimer)
            containerFlashSale = findViewById(R.id.containerFlashSale)
            imageIconFlashSale = findViewById(R.id.imageIconFlashSale)
            textFlashSaleTitle = findViewById(R.id.textFlashSaleTitle)
            containerProductCatalog = findViewById(R.id.containerProductCatalog)
        }
    }

    override fun initUI(@NonNull context: Context) {
        super.initUI(context)
        textSortTitle?.text = FDString.fdsSort()
        textFilterTitle?.text = FDString.fdsFilter()
        // Hands the error layout to the base class. viewError and layoutPageError use it for the
        // full-page error and empty states.
        setLayoutPageError(layoutError)
        setPageTitle()

        // The adapter and the grid setup run only while no adapter exists yet.
        if (adapter == null) {
            // On a product tap, type "general" sends the Category referral key to the detail
            // screen, and any other type sends the Catalog key.
            adapter = ProductCatalogAdapter(context, arrayListOf(), Glide.with(this@ProductCatalogFDSFragment)) { productId, typeId ->
                val referralOrigin = if (type == "general") ProductDetailFDSReferral.Category().key else ProductDetailFDSReferral.Catalog().key
                navigate(
                    directions = ProductCatalogFDSFragmentDirections.actionToProductDetailFDS(
                        productId.toString(),
                        typeId,
                        referralOrigin
                    )
                )
            }
            listProduct?.run {
                setHasFixedSize(true)
                // A vertical grid with 2 columns, so each row shows two products.
                layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                itemAnimator = FdItemAnimator()
                // Change animations take zero time, so updated items are redrawn without a visible
                // change animation.
                itemAnimator?.changeDuration = 0L
                setItemViewCacheSize(8)
                isNestedScrollingEnabled = true
                adapter = this@ProductCatalogFDSFragment.adapter
            }
        }
    }

    /**
     * Removes the see-all label and one following space from the category name before using it as
     * the title, so "<see all> Skincare" shows as "Skincare".
     */
    private fun setPageTitle() {
        fdActivity?.pageTitle(
            productCatalogFDS?.categoryName.orEmpty().replace(FDString.fdsSeeAll() + " ", emptyString())
        )
    }

    override fun initProcess(@NonNull context: Context) {
        super.initProcess(context)

        if (!isListInitialize) {
            isListInitialize = true
            renderBannerCatalog(productCatalogFDS)
            // The flash-sale header is drawn before any product loads, but only when type matches
            // the flash-sale section value.
            if (type == SectionHomeFDS.FLASH_SALE.value) {
                renderCategoryFlashSale()
            }

            if (isDeeplinkFlashSale) {
                // Requests page 1 with limit 8 of the flash-sale category. Products are fetched
                // from the categoryFlashSale observer once its status is known.
                categoryFdsVm?.getCategoryFlashSale(page.toString(), "8")
            } else {
                fetchDataProducts(page, queryCategory, sortActive, queryBrand)
            }
        }
    }

    /**
     * With no image URL the banner is hidden. Otherwise it is shown, hidden again if loading
     * fails, and given a gray background when loading succeeds.
     */
    private fun renderBannerCatalog(data: ProductCatalogFDS?) {
        if (data?.categoryImage.isNullOrEmpty()) {
            imageBanner?.gone()
        } else {
            imageBanner?.visible()
            context?.let { context ->
                Glide.with(this).imageFlat(
                    imageView = imageBanner,
                    url = data?.categoryImage,
                    context = context,
                    placeholderImage = null,
                    failedLoadImage = {
                        imageBanner?.gone()
                    },
                    successLoadImage = {
                        imageBanner?.visible()
                        imageBanner?.setBackgroundColor(ContextCompat.getColor(context, com.galtania.components.R.color.color_fds_gray_1))
                    }
                )
            }
        }
    }
    // endregion VIEW COMPONENT AND LISTENER

    // region GET DYNAMIST
    private fun fetchDataProducts(page: Int, categoryId: String?, sort: String?, brandId: String?) {
        // Every request uses a page size of 8 and the current parentCategoryId, whatever filters
        // are active.
        productVM?.getProductCatalog(
            page = page.toString(),
            limit = "8",
            categoryId = categoryId,
            brandId = brandId,
            sort = sort,
            parentCategory = parentCategoryId
        )
    }
    // endregion GET DYNAMIST

    // region OBSERVER
    override fun observer(@NonNull activity: FdActivity) {
        super.observer(activity)
        // region observer get product catalog
        productVM?.productCatalog?.observeFreshly(viewLifecycleOwner, Observer {
            // Runs before the status switch so the loaders update on every emission, loading or
            // not.
            showLoader(it.status.isLoading())
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.payload?.data
                    val pagination = it.payload?.pagination

                    // Paging is updated before the items are shown, because setupPaginationState
                    // reads the page that was just requested and showProducts checks whether the
                    // list was empty before adding.
                    setupPaginationState(pagination)
                    showProducts(data)

                    // Analytics are sent on every successful page, including pages from load-more.
                    sendAnalyticCatalog()
                }

                Status.ERROR -> {
                    // Lets scrolling request the failed page again.
                    lastPage = page - 1
                    // Shows the full-page error only while the list is empty. Its retry hides that
                    // layout and asks again for the same page.
                    viewError(adapterData == 0, layoutPageError, meta = it.meta, actionRetry = {
                        layoutPageError?.gone()
                        fetchDataProducts(page, queryCategory, sortActive, queryBrand)
                    })
                    it.meta.isError {
                        // When products are already listed, the error shows as a message and the
                        // list stays on screen.
                        if (adapterData != 0) showMessage(it)
                    }
                }

                else -> FdLogsUtils.d(it.status.toString())
            }
        })
        // endregion

        categoryFdsVm?.categoryFlashSale?.observeFreshly(viewLifecycleOwner, Observer {
            // An OPEN or UPCOMING category replaces the catalog and parent id, then redraws the
            // title, banner and header before fetching products. Any other status leaves the
            // screen. A success with null data does nothing.
            when (it) {
                is FDSuccess -> {
                    val categoryData = it.payload?.data
                    if (categoryData != null) {
                        if (categoryData.flashSaleStatus == StatusFlashSale.OPEN.value || categoryData.flashSaleStatus == StatusFlashSale.UPCOMING.value) {
                            productCatalogFDS = ProductCatalogFDS(
                                categoryId = categoryData.categoryId,
                                categoryName = categoryData.categoryName,
                                categoryImage = categoryData.categoryImage,
                                remainingTime = categoryData.remainingTime,
                                endpoint = categoryData.path,
                                statusFlashSale = categoryData.flashSaleStatus
                            )
                            parentCategoryId = categoryData.categoryId.toString()
                            setPageTitle()
                            renderBannerCatalog(productCatalogFDS)

                            handleFlashSale()
                            fetchDataProducts(page, queryCategory, sortActive, queryBrand)
                        } else {
                            if (isAdded) {
                                // isAdded is checked first because findNavController needs the
                                // fragment to be attached.
                                findNavController().navigateUp()
                            }
                        }
                    }
                }

                is FDLoading -> {
                    // Uses the activity's dialog loader instead of the shimmer, since no products
                    // are being loaded yet.
                    fdActivity?.dialogLoader(it.isLoading)
                }

                else -> {
                    if (isAdded) {
                        findNavController().navigateUp()
                    }
                }
            }
        })

        // Handles the reload started by getFlashSale when an upcoming countdown ends. Only an OPEN
        // status is accepted here, so UPCOMING, CLOSE or an error navigates up.
        homeBSVM?.flashSale?.observeFreshly(viewLifecycleOwner, Observer {
            fdActivity?.dialogLoader(it.status.isLoading())
            when (it.status) {
                Status.SUCCESS -> {
                    // The flash-sale model is the second value of the returned pair.
                    val flashSaleModel = it.payload?.data?.second
                    if (flashSaleModel?.flashSaleStatus == StatusFlashSale.OPEN.value) {
                        // Unlike the deeplink path, parentCategoryId and the title are left as
                        // they were; only the catalog and header are refreshed before fetching.
                        productCatalogFDS = ProductCatalogFDS(
                            categoryId = flashSaleModel.categoryId,
                            categoryName = flashSaleModel.categoryName,
                            categoryImage = flashSaleModel.categoryImage,
                            remainingTime = flashSaleModel.remainingTime,
                            endpoint = flashSaleModel.path,
                            statusFlashSale = flashSaleModel.flashSaleStatus
                        )

                        handleFlashSale()
                        fetchDataProducts(page, queryCategory, sortActive, queryBrand)
                    } else {
                        if (isAdded) {
                            findNavController().navigateUp()
                        }
                    }
                }

                Status.ERROR -> {
                    if (isAdded) {
                        findNavController().navigateUp()
                    }
                }

                else -> FdLogsUtils.d(it.status.toString())
            }
        })
    }

    /**
     * The timer is reset and the status copied before rendering, since renderCategoryFlashSale
     * reads statusFLashSale and restarts the timer.
     */
    private fun handleFlashSale() {
        customCountDownTimer?.resetTime()
        updateStatusFlashSale()
        renderCategoryFlashSale()
    }

    private fun sendAnalyticCatalog() {
        // Sends an empty catalog name when there is no catalog or it has no name.
        val catalogName = productCatalogFDS?.categoryName.orEmpty()
        AnalyticsModule.sendAnalytics(
            AnalyticsViewCatalog(
                catalogName = catalogName,
                referral = referral
            )
        )
    }

    private fun showLoader(loading: Boolean) {
        // Shimmer shows only for a first page loading into an empty list. The bottom loader shows
        // only while more pages load under existing items.
        shimmerProducts?.visibility = if (loading && adapterData == 0) View.VISIBLE else View.GONE
        loaderBottom?.visibility = if (loading && adapterData > 0) View.VISIBLE else View.GONE
    }
    // endregion OBSERVER

    // region LISTENER
    override fun listener() {
        super.listener()

        fdActivity?.apply {
            // The activity's search action opens global search with the product-list referral.
            actionSearchBS = {
                FdsNavigation.navigateToSearchGlobalFds(
                    this,
                    SearchGlobalReferral.ProductlistpageFDS()
                )
            }
        }

        listProduct?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (adapter == null) return
                val itemCountMap = adapter?.itemCount ?: 0
                if (itemCountMap <= 0) return

                // GridLayoutManager extends LinearLayoutManager, so this cast works for the grid
                // set in initUI.
                val gridLayoutManager = listProduct?.layoutManager as LinearLayoutManager? ?: return
                val lastVisible = gridLayoutManager.findLastVisibleItemPosition()
                // Continues only when the very last adapter item is the last one visible.
                if (gridLayoutManager.findLastVisibleItemPosition() != itemCountMap - 1) return
                // Stops while a requested page has not come back yet, because page is still <=
                // lastPage.
                if (page <= lastPage) return
                if (itemCountMap > lastVisible + 8) return
                loadMore()
            }
        })

        textFilterTitle?.setOnClickListener {
            // Opens the filter screen with the current selections and category id, or 0 when there
            // is no catalog. Its result comes back in onNavigationResult.
            navigateForResultWithBundleData(REQ_FILTERCATEGORY, ProductCatalogFDSFragmentDirections.actionToFilterFDS(), data = Bundle().apply {
                putBoolean("is_brand", false)
                putParcelableArrayList("list_category", filterCategories)
                putParcelableArrayList("list_brand", filterBrand)
                putInt("category_id", productCatalogFDS?.categoryId ?: 0)
            })
        }

        textSortTitle?.setOnClickListener {
            // Sorting does nothing until the catalog has an endpoint.
            if (productCatalogFDS?.endpoint == null) return@setOnClickListener
            // sort option set shown in the bottom sheet: 6 for freshly curated, 5 otherwise
            val sortType = when {
                // Only the endpoint's last path segment is checked for the freshly-curated slug.
                Uri.parse(productCatalogFDS?.endpoint)?.lastPathSegment?.contains(SlugFDS.FRESHLY_CURATED.value) == true -> {
                    6
                }

                else -> {
                    5
                }
            }
            // A null result from the sheet changes nothing. A chosen sort shows the indicator,
            // resets paging and fetches page 1 with the new sort.
            BottomSortFDSFragment(sortType, sortActive) {
                if (it != null) {
                    viewIndicatorSort?.visible()
                    sortActive = it
                    resetListProduct()
                    fetchDataProducts(page, queryCategory, sortActive, queryBrand)
                }
            }.show(childFragmentManager, "BottomSortFDSFragment")
        }
    }

    /**
     * Marks the page as requested before the fetch, which makes the scroll guard block until the
     * response arrives.
     */
    private fun loadMore() {
        if (notLastPage) {
            lastPage = page
            fetchDataProducts(lastPage, queryCategory, sortActive, queryBrand)
        }
    }
    // endregion LISTENER

    // region ADDITIONAL FUNCTION
    private fun setupPaginationState(pagination: PaginationResponse?) {
        // A response without pagination leaves all counters unchanged, so the same page number
        // would be requested again.
        pagination?.let {
            totalPage = it.total ?: 0
            notLastPage = page < totalPage
            page += 1
        }
    }

    private fun showProducts(data: List<ProductFDS>?) {
        // The empty state shows only when nothing is listed and the response has no items. With no
        // filters set it uses the empty-data text, and otherwise the filter-specific message.
        // Later empty pages just add nothing.
        if (adapterData == 0 && data.isNullOrEmpty()) {
            val errorObject = if (filterCategories.isEmpty() && filterBrand.isEmpty()) CustomError(
                imageError = com.galtania.components.R.drawable.ic_empty_data,
                title = FDString.fdsTitleEmptyProducts(),
                message = FDString.fdsDescriptionEmptyProducts()
            ) else CustomError(
                imageError = com.galtania.components.R.drawable.ic_empty,
                title = FDString.fdsTitleEmptyProducts(),
                message = FDString.fdsDescriptionEmptyFilter()
            )
            viewError(
                state = true,
                layoutCustom = layoutPageError,
                meta = MetaResponse(code = 1028),
                customError = errorObject
            )
            return
        }
        data?.let { adapter?.addOrUpdate(it) }
    }

    /**
     * Only successful results for the filter request are handled; others are ignored.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.resultCode == Activity.RESULT_OK && result.requestCode == REQ_FILTERCATEGORY) {
            val categoriesValue = result.data?.getParcelableArrayList<FilterFDS>("list_category")
            val isResetFilter = result.data?.getBoolean("is_reset_filter", false)
            val brandsValue = result.data?.getParcelableArrayList<FilterFDS>("list_brand")

            // A reset request clears every filter and its indicator. Any other result applies the
            // returned lists.
            if (isResetFilter == true) {
                viewIndicatorFilter?.gone()
                resetQueryList()
            } else {
                addQueryProduct(categoriesValue, brandsValue)
            }
        }
    }

    /**
     * Clears both filter queries and their saved lists but keeps sortActive, then reloads from
     * page 1.
     */
    private fun resetQueryList() {
        layoutPageError?.gone()
        queryCategory = null
        filterBrand.clear()
        filterCategories.clear()
        queryBrand = null
        resetListProduct()
        fetchDataProducts(page, queryCategory, sortActive, queryBrand)
    }

    private fun addQueryProduct(itemsFilterCategory: ArrayList<FilterFDS>?, itemsFilterBrand: ArrayList<FilterFDS>?) {
        val prevQueryCat = queryCategory
        val prevQueryBrand = queryBrand

        // A null list leaves the saved category selections as they were.
        itemsFilterCategory?.let {
            filterCategories.clear()
            filterCategories.addAll(it)
        }
        // get query category value
        queryCategory = itemsFilterCategory?.joinToString { it.id }?.replace(" ", emptyString()).orNull()

        itemsFilterBrand?.let {
            filterBrand.clear()
            filterBrand.addAll(it)
        }
        // get query brand value
        queryBrand = itemsFilterBrand?.joinToString { it.id }?.replace(" ", emptyString()).orNull()

        // If neither query string changed, nothing is reloaded and the indicator and error layout
        // stay as they are.
        if (prevQueryBrand == queryBrand && prevQueryCat == queryCategory) return

        // execute endpoint
        resetListProduct()
        fetchDataProducts(page, queryCategory, sortActive, queryBrand)

        // The filter indicator shows while either query holds a value.
        viewIndicatorFilter?.visibility = if (queryCategory.isNullOrEmpty() && queryBrand.isNullOrEmpty()) View.GONE else View.VISIBLE
        layoutPageError?.gone()
    }

    /**
     * Sets the catalog's bottom margin to 0, which expects a CoordinatorLayout parent. It shows
     * the flash-sale header, hides filter and sort, and hides discounts while the sale is
     * upcoming. It then starts the timer and picks the icon and title by status; a status that is
     * neither upcoming nor open navigates up.
     */
    private fun renderCategoryFlashSale() {
        containerProductCatalog?.run {
            layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                bottomMargin = 0
            }
        }
        containerFlashSale?.visible()
        containerFilterSort?.gone()

        adapter?.updateIsDiscountHide(statusFLashSale == StatusFlashSale.UPCOMING.value)

        setTimerFlashSale(productCatalogFDS?.remainingTime)

        if (statusFLashSale == StatusFlashSale.UPCOMING.value) {
            imageIconFlashSale?.setImageResource(com.galtania.components.R.drawable.ic_flashsale_upcoming_green)
            textFlashSaleTitle?.text = FDString.fdsFlashSaleUpcoming().uppercase()
        } else if (statusFLashSale == StatusFlashSale.OPEN.value) {
            imageIconFlashSale?.setImageResource(com.galtania.components.R.drawable.ic_flashsale_ongoing_red)
            textFlashSaleTitle?.text = FDString.fdsFlashSaleOngoing().uppercase()
        } else {
            if (isAdded) {
                findNavController().navigateUp()
            }
        }
    }

    private fun setTimerFlashSale(time: Long?) {
        customCountDownTimer?.run {
            setLifeCycle(this@ProductCatalogFDSFragment.lifecycle)
            // Uses 1 when there is no remaining time. When the block runs while the timer is
            // visible, an upcoming sale with an endpoint reloads the flash sale and any other case
            // leaves the screen; both clear the flag. While hidden it only sets the flag to true.
            setTime(time ?: 1L) {
                // when the timer ends while hidden, the status is rechecked on resume
                isNeedUpdateFlashSale = if (customCountDownTimer?.getStatusTimeVisible() == true) {
                    if (statusFLashSale == StatusFlashSale.UPCOMING.value && !productCatalogFDS?.endpoint.isNullOrEmpty()) {
                        getFlashSale()
                        false
                    } else {
                        if (isAdded) {
                            findNavController().navigateUp()
                        }
                        false
                    }
                } else {
                    true
                }
            }
        }
    }

    /**
     * Requests position 0 of the endpoint's flash sale. The result arrives in the
     * homeBSVM.flashSale observer.
     */
    private fun getFlashSale() {
        homeBSVM?.getFlashSale(
            position = 0,
            path = productCatalogFDS?.endpoint.orEmpty()
        )
    }

    /**
     * Called from onResume. An upcoming sale whose timer ended while hidden clears the flag and
     * reloads. An open sale whose timer ended navigates up and leaves the flag set.
     */
    private fun checkStatusFlashSale() {
        if (isNeedUpdateFlashSale && statusFLashSale == StatusFlashSale.UPCOMING.value && !productCatalogFDS?.endpoint.isNullOrEmpty()) {
            isNeedUpdateFlashSale = false
            getFlashSale()
        } else {
            if (isNeedUpdateFlashSale && statusFLashSale == StatusFlashSale.OPEN.value) {
                if (isAdded) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Empties the list and resets paging so the next fetch asks for page 1. Filters and sort are
     * left as they are.
     */
    private fun resetListProduct() {
        adapter?.clear()
        notLastPage = true
        page = 1
        totalPage = 0
        lastPage = 0
    }

    /**
     * Counts the adapter's current items, or 0 when there is no adapter. Loader, error and
     * empty-state choices all depend on it.
     */
    private val adapterData: Int get() = adapter?.mDatas?.size ?: 0
    // endregion ADDITIONAL FUNCTION

    override fun onResume() {
        super.onResume()
        // The timer is marked visible before the status check.
        customCountDownTimer?.setStatusTimeVisible(true)
        checkStatusFlashSale()
    }

    override fun onPause() {
        super.onPause()
        // Marked hidden so that a countdown ending while paused only sets isNeedUpdateFlashSale.
        customCountDownTimer?.setStatusTimeVisible(false)
    }

    companion object {
        /**
         * Request code passed when opening the filter screen and checked in onNavigationResult.
         */
        private const val REQ_FILTERCATEGORY = 1000
    }
}
