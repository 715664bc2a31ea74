/*
 * Shows a brand's variants page by page, as products or as services (branches) depending on
 * isService, in a RecyclerView that switches between a two-column grid and a single-column list.
 * loadItems asks VariantsBrandViewModel for the next page of 20 items and reads sort and filter
 * values from callbacks the host supplies. observer sends each loading, success or error state to
 * shimmer placeholders or a bottom loader, to the list and a result count, or to a full-page error
 * or empty state. The observer, the scroll listener and loadItems share the pagination state
 * (nextPage, totalPage, result, totalVariant), and loadItems(reset = true) zeroes it. newInstance
 * sets the brand, the mode and the callbacks before the lifecycle hooks read them.
 */
package com.galtania.main.ui.product.product

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdbr.AnalyticsClickViewCard
import com.galtania.analytics.event.fdbr.AnalyticsViewProductList
import com.galtania.analytics.event.fdbr.AnalyticsViewServiceList
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.VariantsReferral
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.decoration.ProductListItemDecoration
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantBranch
import com.galtania.domainkmp.stringres.data.variantBranches
import com.galtania.domainkmp.stringres.data.variantBranchesEmpty
import com.galtania.domainkmp.stringres.data.variantDescriptionBranchesEmpty
import com.galtania.domainkmp.stringres.data.variantDescriptionProductEmpty
import com.galtania.domainkmp.stringres.data.variantProduct
import com.galtania.domainkmp.stringres.data.variantProductEmpty
import com.galtania.domainkmp.stringres.data.variantProducts
import com.galtania.domainkmp.stringres.data.variantTotalItemSearch
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.adapter.product.product.VariantsAdapter
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.VariantsBrandViewModelFactory

class VariantsBrandFragment: FdFragment(R.layout.view_variants_brand) {

    /**
     * Created once in initUI and kept in the fragment, so the loaded items stay in it between
     * calls to initProcess.
     */
    private var adapter: VariantsAdapter? = null

    /**
     * Called with true once the scroll reaches far enough down, and with false after each layout
     * switch.
     */
    private var onShowBackToTop: ((Boolean) -> Unit)? = null

    /**
     * Tells the host whether its filter and sort controls should be visible.
     */
    private var onShowFilterSort: ((Boolean) -> Unit)? = null

    private var onClickDetailItem: ((Variant) -> Unit)? = null

    /**
     * Read again on every loadItems call, so a new sort takes effect on the next request.
     */
    private var onGetActiveSort: (() -> String)? = null

    private var onGetFilterData: (() -> FilterData)? = null

    private var buttonOption: ImageButton?                 = null

    private var listProduct: RecyclerView?                 = null
    private var shimmerCountsProduct: ShimmerFrameLayout?  = null
    private var loaderBottom: FrameLayout?                 = null

    private var layoutError: ConstraintLayout?             = null
    private var containerResult: ConstraintLayout?         = null

    private var textResult: TextView?                      = null

    private var isService: Boolean = false
    private var isTopBrand: Boolean = false

    private var brand: BrandV2? = null

    /**
     * Declared but never read or written in this class.
     */
    private var isInitVariantsEmpty: Boolean? = null

    /**
     * Number of real items appended since the last reset, summed page by page. It decides the
     * empty state and the singular or plural count label.
     */
    private var result = 0
    /**
     * Total item count reported by the server's pagination, shown as the denominator in the result
     * text.
     */
    private var totalVariant = 0

    private val variantsBrandFactory: VariantsBrandViewModelFactory by lazy {
        FDBRVmInjector.variantsBrandFactory
    }

    private val variantsBrandViewModel: VariantsBrandViewModel by viewModels { variantsBrandFactory }

    /**
     * Starts in grid mode. getTypeList flips it before the adapter and layout manager are updated.
     */
    private var typeList = TYPE_GRID
    /**
     * Page number to request next. It is derived from the last response's page + 1, so it is
     * already 2 after the first page arrives.
     */
    private var nextPage = 1
    /**
     * Last page the server reports. The scroll listener stops paging once nextPage exceeds it.
     */
    private var totalPage = 1

    /**
     * Caches view references after the base class has inflated the layout. Every later view access
     * goes through these nullable fields.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            with(it) {
                listProduct             = findViewById(R.id.listProduct)
                buttonOption            = findViewById(R.id.buttonOption)
                shimmerCountsProduct    = findViewById(R.id.shimmerCountsProduct)
                textResult              = findViewById(R.id.textResult)
                loaderBottom            = findViewById(R.id.loaderBottom)
                layoutError             = findViewById(R.id.layoutError)
                containerResult        = findViewById(R.id.containerResult)
            }
        }
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {}

    /**
     * Registers layoutError as the base page-error container, so viewError and viewErrorNewMeta
     * draw into it.
     */
    override fun initUI(context: Context) {
        super.initUI(context = context)
        layoutPageError = layoutError
        fdActivity?.pageBottomLine(false)

        // The adapter and grid setup are built only when no adapter exists yet, so the decoration
        // is not added a second time on later calls.
        if (adapter == null) {
            adapter = VariantsAdapter.newInstance(
                context,
                ArrayList(),
                isService,
                typeList
            ) {
                onClickDetailItem?.invoke(it)
            }
            listProduct?.apply {
                layoutManager           = GridLayoutManager(context, COLUMN_LIST)
                setHasFixedSize(true)
                addItemDecoration(
                    ProductListItemDecoration(
                        spacing = if (isService == true) dpToPxV2(20) else dpToPxV2(60)
                    )
                )
                adapter = this@VariantsBrandFragment.adapter
            }
        }

    }

    override fun listener() {
        super.listener()

        // getTypeList must run first: it flips typeList, and pushAnalyticTapViewCard then reports
        // the new mode, not the old one.
        buttonOption?.setOnClickListener {
            fdActivity?.let { activity ->
                val layoutMode = getTypeList()

                pushAnalyticTapViewCard()

                adapter?.updateType(layoutMode)
                changeLayoutManager(layoutMode, activity)
            }
        }

        listProduct?.apply {
            // Removing the listener before adding it keeps it registered only once when listener()
            // runs again.
            removeOnScrollListener(onScrollListener)
            addOnScrollListener(onScrollListener)
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context = context)
        // Fetches only when the adapter is empty, so returning with items already loaded does not
        // request page 1 again.
        if (adapter?.mDatas.isNullOrEmpty()) {
            loadItems()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity = activity)

        // The mode is fixed at creation, so only one of the two view-model streams is ever
        // observed.
        if (isService == true) {
            variantsBrandViewModel.treatmentList.observeIn(viewLifecycleOwner) {
                when (it) {
                    is FDLoading -> showLoaderItems(it.isLoading)
                    is FDSuccess -> {
                        setupPagination(it.payload.pagination)
                        showListItems(it.payload.data, activity)
                        // Sent on every successful service page, unlike the product-list event in
                        // showListItems, which is limited to the first page.
                        sendAnalyticService()
                    }
                    is FDError -> {
                        // The error counts as a full-page failure only when the adapter holds
                        // placeholders or nothing. Once real items are shown, a failed later page
                        // shows just a snackbar and the list stays.
                        if (itemsVariantEmpty()) {
                            handleError()
                            viewErrorNewMeta(
                                state = true,
                                layoutCustom = layoutPageError,
                                meta = metaEmptyItems(it.meta, activity)
                            ) {
                                retryVariants()
                            }
                        } else
                            fdActivity?.showSnackBarMessageApp(it.meta.message.orEmpty(), ResultType.ERROR)
                    }
                }
            }
        } else {
            variantsBrandViewModel.productList.observeIn(viewLifecycleOwner) {
                when (it) {
                    is FDLoading -> showLoaderItems(it.isLoading)
                    is FDSuccess -> {
                        // Clears an error page left over from an earlier failure before new
                        // results are drawn.
                        if (layoutError?.isVisible.orFalse())
                            layoutError?.gone()
                        setupPagination(it.payload.pagination)
                        showListItems(it.payload.data, activity)
                    }
                    is FDError -> {
                        if (itemsVariantEmpty()) {
                            handleError()
                            viewErrorNewMeta(
                                state = true,
                                layoutCustom = layoutPageError,
                                meta = metaEmptyItems(it.meta, activity)
                            ) {
                                retryVariants()
                            }
                        } else
                            fdActivity?.showSnackBarMessageApp(it.meta?.message.orEmpty(), ResultType.ERROR)
                    }
                }
            }
        }

    }

    private fun sendAnalyticService() {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewServiceList(
                brand?.name.orEmpty(),
                referral = VariantsReferral.Brand().key
            )
        )
    }

    /**
     * Null pagination gives nextPage 1, totalPage 0 and totalVariant 0, so the scroll listener
     * makes no further requests. Example: page 3 of 5 gives nextPage 4, and after page 5 nextPage
     * becomes 6 > 5 and paging stops.
     */
    private fun setupPagination(pagination: PaginationShared?) {
        nextPage          = pagination?.page.orZero() + 1
        totalPage         = pagination?.totalPages.orZero()
        totalVariant      = pagination?.totalItem.orZero()
    }

    private fun showListItems(data: List<Variant>?, context: Context) {
        // Only a first-page response (nextPage 1 or 2 after setupPagination) sends the
        // product-list view event, so scrolling to later pages does not send it again.
        if (nextPage <= 2) {
            AnalyticsModule.sendAnalytics(
                AnalyticsViewProductList(
                    brand?.name.orEmpty(),
                    emptyString(),
                    if (isTopBrand.orFalse())
                        VariantsReferral.TopBrand().key
                    else
                        VariantsReferral.Brand().key
                )
            )
        }

        // An empty page after real items leaves the list as it is. Only an empty first result,
        // with result still 0, switches to the empty state.
        if (!data.isNullOrEmpty()) {
            adapter?.addAllVariant(data.toMutableList())
            result += data.size
            showCountResult(context)
        } else if (result == 0) {
            handleError()
            // Builds a NOT_FOUND meta so that metaEmptyItems turns it into the mode-specific
            // empty-state texts.
            viewErrorNewMeta(
                true, layoutPageError, false, metaEmptyItems(
                    MetaShared(
                        code = TypeConstant.NetworkType.NOT_FOUND,
                        error = emptyString(),
                        message = emptyString()
                    ), context
                )
            )
        }
    }

    private fun showLoaderItems(isLoading: Boolean) {
        // pageNotOnLoad is the guard the scroll listener checks. It is false while a request is in
        // flight, which blocks duplicate page requests.
        pageNotOnLoad = !isLoading
        // With no items yet, the list is filled with placeholder rows. Otherwise only the bottom
        // loader is toggled.
        if (adapter?.mDatas.isNullOrEmpty())
            adapter?.addAll(showShimmer())
        else
            loader(state = isLoading, layoutCustom = loaderBottom)
    }

    /**
     * Replaces the count shimmer with text built from the variantTotalItemSearch template.
     * Example: 40 of 95 loaded products gives the values 40, 95 and the plural product word. The
     * singular form is used only when result is 1.
     */
    private fun showCountResult(context: Context) {
        shimmerCountsProduct?.gone()
        textResult?.apply {
            visible()
            val prodOrBranch = if (isService.orFalse() == true)
                if (result > 1) FDString.variantBranches() else FDString.variantBranch()
            else
                if (result > 1) FDString.variantProducts() else FDString.variantProduct()
            text = FDString.replace(
                FDString.variantTotalItemSearch(),
                result.toString(),
                totalVariant.toString(),
                prodOrBranch
            )
        }
    }

    /**
     * Builds 20 placeholder Variant objects with itemType set to 26. itemsVariantEmpty treats an
     * adapter holding them as still empty.
     */
    private fun showShimmer(): List<Variant> {
        return ArrayList<Variant>().apply {
            for (i in 1..20) {
                val variant: Variant = Variant().apply {
                    itemType = 26
                }
                this.add(variant)
            }
        }
    }

    /**
     * With reset, it empties the adapter, zeroes the counters and restarts at page 1, which a new
     * filter or sort needs. Without reset, it requests nextPage, as the scroll listener and retry
     * do.
     */
    fun loadItems(reset: Boolean = false) {
        // Hides any previous error page before every request.
        viewError(false, layoutCustom = layoutPageError)
        if (reset) {
            adapter?.clear()
            result = 0
            totalVariant = 0
            nextPage = 1
            listProduct?.visible()
            containerResult?.visible()
        }
        if (isService == true) {
            variantsBrandViewModel.getTreatmentList(
                20,
                nextPage,
                brand?.slug.orEmpty()
            )
        } else {
            // getFilterData calls the host callback once per argument, falling back to an empty
            // FilterData when no callback is set.
            variantsBrandViewModel.getProductList(
                limit = 20,
                page = nextPage,
                category = getFilterData().mapCategoryListToString(),
                brand = brand?.slug.orEmpty(),
                ratings = getFilterData().mapRatingListToString(),
                isBeautyId = getFilterData().mapBeautyId(),
                isAvailableFds = getFilterData().mapAvailableFds(),
                sort = getActiveSort()
            )
        }
    }

    fun scrollOnTop() {
        // Does nothing while the fragment is not visible.
        if (isVisible) {
            listProduct?.layoutManager?.scrollToPosition(0)
        }
    }

    private fun getFilterData(): FilterData {
        return onGetFilterData?.invoke() ?: FilterData()
    }

    private fun getActiveSort(): String? {
        return onGetActiveSort?.invoke()
    }

    /**
     * Installs a new layout manager and attaches the same adapter again. The grid uses COLUMN_LIST
     * columns and the list uses one. The scroll listener's cast still works because
     * GridLayoutManager extends LinearLayoutManager.
     */
    private fun changeLayoutManager(typeList: Int, context: Context) {
        when (typeList) {
            TYPE_LIST -> {
                listProduct?.apply {
                    layoutManager       = LinearLayoutManager(context)
                    adapter             = this@VariantsBrandFragment.adapter
                }
            }
            TYPE_GRID -> {
                listProduct?.apply {
                    layoutManager       = GridLayoutManager(context, COLUMN_LIST)
                    adapter             = this@VariantsBrandFragment.adapter
                }
            }
        }
        view?.invalidate()
        view?.requestLayout()
        // The button shows the linear icon while the list layout is active and the grid icon
        // otherwise.
        buttonOption?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (typeList == TYPE_LIST)
                    com.galtania.components.R.drawable.ic_list_linear
                else
                    com.galtania.components.R.drawable.ic_list_grid
            )
        )
        // Hides the back-to-top control after every layout switch.
        onShowBackToTop?.invoke(false)
    }

    // Toggles between grid and list and returns the new layout type
    private fun getTypeList(): Int {
        // The returned values match TYPE_LIST (0) and TYPE_GRID (1).
        return if (typeList == TYPE_GRID) {
            typeList = TYPE_LIST
            0
        } else {
            typeList = TYPE_GRID
            1
        }
    }

    /**
     * Clears the list and hides the result header before an error or empty page. The filter and
     * sort controls stay visible only when a filter is active, so a filtered empty result can
     * still be changed.
     */
    private fun handleError() {
        adapter?.clear()
        listProduct?.gone()
        containerResult?.gone()
        onShowFilterSort?.invoke(!isFilterEmpty())
    }

    /**
     * Restores the list and header that handleError hid, then requests nextPage again, with no
     * reset.
     */
    private fun retryVariants() {
        listProduct?.visible()
        layoutError?.gone()
        containerResult?.visible()
        loadItems()
        onShowFilterSort?.invoke(true)
    }

    private val onScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // findLastVisibleItemPosition is stored under the name firstVisibleItemPosition.
            // Back-to-top is shown once index 19, the 20th item and last item of a full first
            // page, is visible.
            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            onShowBackToTop?.invoke(firstVisibleItemPosition >= 19)
            adapter ?: return
            val totalItemCount 		= adapter?.itemCount.orZero()
            val lastCompletelyItem  = layoutManager.findLastCompletelyVisibleItemPosition()
            val lastItem = adapter?.mDatas?.lastIndex.orZero()
            // The next page is requested only when the last adapter item is fully visible, no load
            // is running and pages remain. Example: with totalPage 3 and nextPage 4, no request is
            // made.
            if (totalItemCount > 0 && lastCompletelyItem == lastItem && pageNotOnLoad && nextPage <= totalPage) {
                loadItems()
            }
        }
    }

    /**
     * Only NOT_FOUND is turned into EMPTY_DATA with empty-state title and description texts for
     * services or products. Every other code passes through unchanged.
     */
    private fun metaEmptyItems(meta: MetaShared, context: Context): MetaShared {
        return if (meta.code == TypeConstant.NetworkType.NOT_FOUND) {
            MetaShared(
                code = TypeConstant.NetworkType.EMPTY_DATA,
                error = if (isService.orFalse())
                    FDString.variantBranchesEmpty()
                else
                    FDString.variantProductEmpty(),
                message = if (isService.orFalse())
                    FDString.variantDescriptionBranchesEmpty()
                else
                    FDString.variantDescriptionProductEmpty()
            )
        } else {
            meta
        }
    }

    private fun itemsVariantEmpty(): Boolean {
        // True when the adapter holds shimmer placeholders or no items. This lets a failure during
        // the first load show the full-page error.
        return adapter?.isHasShimmer().orFalse() || adapter?.mDatas.isNullOrEmpty()
    }

    private fun pushAnalyticTapViewCard() {
        // Runs after typeList is toggled, so it labels the layout the user switched to.
        val layoutMode = when (typeList) {
            TYPE_LIST -> "typelinear"
            TYPE_GRID -> "typegrid"
            else      -> "typelinear"
        }

        AnalyticsModule.sendAnalytics(
            AnalyticsClickViewCard(
                layoutMode,
                referral = VariantsReferral.Brand().key
            )
        )
    }

    private fun isFilterEmpty(): Boolean {
        // Compares the host's filter with a newly built FilterData() through its equals.
        return getFilterData() == FilterData()
    }

    companion object {
        private const val TYPE_LIST = 0
        private const val TYPE_GRID = 1
        /**
         * Column count for the grid layout manager, used both in initUI and when switching
         * layouts.
         */
        private const val COLUMN_LIST = 2

        /**
         * Sets the brand, the service/top-brand flags and the host callbacks directly on the new
         * instance. Every callback defaults to null, and the fragment checks each one for null
         * before calling it.
         */
        fun newInstance(
            isService: Boolean,
            isTopBrand: Boolean,
            brand: BrandV2,
            onShowBackToTop: ((Boolean) -> Unit)? = null,
            onShowFilterSort: ((Boolean) -> Unit)? = null,
            onClickDetailItem: ((Variant) -> Unit)? = null,
            onGetActiveSort: (() -> String)? = null,
            onGetFilterData: (() -> FilterData)? = null,
        ) = VariantsBrandFragment().apply {
            this.onShowBackToTop = onShowBackToTop
            this.onShowFilterSort = onShowFilterSort
            this.onClickDetailItem = onClickDetailItem
            this.onGetActiveSort = onGetActiveSort
            this.onGetFilterData = onGetFilterData
            this.isService = isService
            this.brand = brand
            this.isTopBrand = isTopBrand
        }
    }

}
