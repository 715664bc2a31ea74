/*
 * Shows a paged list of product or treatment variants for a category or brand, either as a
 * browsable grid or list with filter, sort and type chips, or as a keyword search that falls back
 * to suggestions. Navigation arguments set the mode flags once, and the base fragment's lifecycle
 * hooks then find views, build adapters, wire listeners, observe the view models and start the
 * first requests. Requests go out through VariantsViewModel; results come back through observers
 * that update the paging counters and fill one shared RecyclerView, which is switched between a
 * variant adapter and a suggestion adapter. Filter results come back through onNavigationResult,
 * and every reload of the variant list goes through loadItems.
 */
package com.galtania.main.ui.product.product

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fdbr.AnalyticsClickOnSortProduct
import com.galtania.analytics.event.fdbr.AnalyticsClickTypeCategory
import com.galtania.analytics.event.fdbr.AnalyticsClickViewCard
import com.galtania.analytics.event.fdbr.AnalyticsSearchProduct
import com.galtania.analytics.event.fdbr.AnalyticsSearchService
import com.galtania.analytics.event.fdbr.AnalyticsViewBanner
import com.galtania.analytics.event.fdbr.AnalyticsViewBannerDetail
import com.galtania.analytics.event.fdbr.AnalyticsViewProductList
import com.galtania.analytics.event.fdbr.AnalyticsViewServiceList
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.SortProductReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdbr.TypeCategoryReferral
import com.galtania.analytics.referral.fdbr.VariantsReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.enums.FilterPageEnum
import com.galtania.commons.enums.SuggestionEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orNull
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.state.Status
import com.galtania.components.R as ComponentsR
import com.galtania.components.decoration.ProductListItemDecoration
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.Banner
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.domain.fdbr.model.filter.FilterType
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantDescriptionProductEmpty
import com.galtania.domainkmp.stringres.data.variantDescriptionTreatmentEmpty
import com.galtania.domainkmp.stringres.data.variantFilter
import com.galtania.domainkmp.stringres.data.variantFiltered
import com.galtania.domainkmp.stringres.data.variantNotFoundBranch
import com.galtania.domainkmp.stringres.data.variantNotFoundProduct
import com.galtania.domainkmp.stringres.data.variantNotFoundTreatment
import com.galtania.domainkmp.stringres.data.variantPlaceholderSearchBranch
import com.galtania.domainkmp.stringres.data.variantPlaceholderSearchProduct
import com.galtania.domainkmp.stringres.data.variantPlaceholderSearchTreatment
import com.galtania.domainkmp.stringres.data.variantProduct
import com.galtania.domainkmp.stringres.data.variantProductEmpty
import com.galtania.domainkmp.stringres.data.variantProducts
import com.galtania.domainkmp.stringres.data.variantSalonAndClinic
import com.galtania.domainkmp.stringres.data.variantSearchResult
import com.galtania.domainkmp.stringres.data.variantSort
import com.galtania.domainkmp.stringres.data.variantSorted
import com.galtania.domainkmp.stringres.data.variantTotalItemSearch
import com.galtania.domainkmp.stringres.data.variantTreatmentEmpty
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.BannerViewModel
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.onRightDrawableClicked
import com.galtania.fdcore.util.view.searchBox
import com.galtania.fdcore.util.view.visible
import com.galtania.main.adapter.product.filter.FilterTypesAdapter
import com.galtania.main.adapter.product.product.VariantsAdapter
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.VariantsViewModelFactory
import com.galtania.main.ui.main.MainActivity
import com.galtania.main.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Both the browse screen and the search screen for variants; which one it acts as is fixed by
 * isSearch, isService and isSearchAll from the navigation arguments.
 */
class VariantsFragment : FdFragment(R.layout.view_variants), BackNavigationListener {

    private var listProduct: RecyclerView? = null
    private var buttonOption: ImageButton? = null
    private var buttonSort: MaterialButton? = null
    private var buttonFilter: MaterialButton? = null
    private var shimmerCountsProduct: ShimmerFrameLayout? = null
    private var textResult: TextView? = null
    private var loaderBottom: FrameLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var imageBanner: AppCompatImageView? = null
    private var containerFilterSort: CardView? = null
    private var listFilterTypes: RecyclerView? = null
    private var containerResult: ConstraintLayout? = null
    private var collapsedVariants: CollapsingToolbarLayout? = null
    private var appBarVariants: AppBarLayout? = null
    /**
     * Pending job that shows or hides buttonToTop; it is cancelled before each new one and in
     * onStop.
     */
    private var backTopJob: Job? = null
    var buttonToTop: ImageButton? = null

    /**
     * Layout mode of the variant list: 1 means a two-column grid and 0 a linear list, as read by
     * changeLayoutManager.
     */
    private var typeList: Int = 1
    /**
     * Page to request next; setupPagination sets it to the server's page plus one, and a reload or
     * clearItems resets it to 1.
     */
    private var nextPage: Int = 1
    /**
     * Page count reported by the server; the scroll listener stops paging once nextPage is greater
     * than this.
     */
    private var totalPage: Int = 1
    /**
     * Sort key chosen in the bottom sort sheet; empty means no sort, which also decides the sort
     * button label.
     */
    private var activeSort: String = emptyString()
    private var filterData: FilterData = FilterData()
    private var selectedFilterType: FilterType? = null

    /**
     * Number of variants loaded so far across all pages, shown as the first count in the result
     * label.
     */
    private var result: Int = 0
    /**
     * Total item count reported by the server's pagination, shown as the second count in the
     * result label.
     */
    private var totalVariant: Int = 0
    /**
     * Last keyword that started a search; it is only set for keywords of three or more characters
     * and is null otherwise.
     */
    private var newKeyword: String? = null
    var searchJob: Job? = null
    /**
     * Tri-state flag set once by the first result: true if the first load was empty, false if it
     * had items, and null before any result. Once true, the filter and sort bar stays hidden.
     */
    private var isInitVariantsEmpty: Boolean? = null

    private var isSearch = false
    private var isSearchAll = false
    private var isService = false
    /**
     * Current visibility of buttonToTop, kept so showBackToTop only acts when the state changes.
     */
    private var isShowButton = false
    private var isFromBrand: Boolean = false
    private var isHasShade: Boolean = false

    private var brandSlug: String? = null
    private var categorySlug: String? = null
    private var category: CategoryV2? = null
    private var banner: Banner? = null

    private var referral: String = emptyString()

    private val args: VariantsFragmentArgs by navArgs()

    private var variantAdapter: VariantsAdapter? = null
    private var suggestionAdapter: VariantsAdapter? = null
    private var filterTypeAdapter: FilterTypesAdapter? = null

    private val variantsFactory: VariantsViewModelFactory by lazy {
        FDBRVmInjector.variantsFactory
    }
    private val variantsViewModel: VariantsViewModel by viewModels { variantsFactory }

    private var bannerVm: BannerViewModel? = null

    /**
     * Reads the arguments before the view model for banners is created, so later hooks can rely on
     * the mode flags.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
        bannerVm = ViewModelProvider(this).get(BannerViewModel::class.java)
    }

    /**
     * isService is true only for the type "service", and isFromBrand only when the referral equals
     * the brand referral key. IS_SEARCH_ALL is read from the raw arguments bundle with false as
     * the default.
     */
    private fun handleIntent() {
        categorySlug = args.category?.slug.orNull()
        brandSlug = args.brand?.slug.orNull()

        referral = args.referral
        isSearch = args.isSearch
        isService = (args.type == "service")
        isFromBrand = (args.referral == VariantsReferral.Brand().key)
        arguments?.let { isSearchAll = it.getBoolean(IS_SEARCH_ALL, false) }
    }

    /**
     * Looks up the views after the base class has run; buttonFilter and buttonSort are found
     * inside containerFilterSort, which comes from the components module.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            listProduct = findViewById(R.id.listProduct)
            buttonOption = findViewById(R.id.buttonOption)
            shimmerCountsProduct = findViewById(R.id.shimmerCountsProduct)
            textResult = findViewById(R.id.textResult)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutError = findViewById(R.id.layoutError)
            imageBanner = findViewById(R.id.imageBanner)
            containerResult = findViewById(R.id.containerResult)
            appBarVariants = findViewById(R.id.appBarVariants)
            collapsedVariants = findViewById(R.id.collapsedVariants)
            buttonToTop = findViewById(R.id.buttonToTop)
            listFilterTypes = findViewById(R.id.listFilterTypes)
            containerFilterSort = findViewById(R.id.containerFilterSort)
            buttonFilter = containerFilterSort?.findViewById(ComponentsR.id.buttonFilter)
            buttonSort = containerFilterSort?.findViewById(ComponentsR.id.buttonSort)
            containerFilterSort = findViewById(R.id.containerFilterSort)
        }
    }

    /**
     * Adapters are kept in fields and only built when missing, so when the view is recreated the
     * loaded items are kept and initProcess can skip reloading them.
     */
    override fun initUI(context: Context) {
        super.initUI(context)

        // The toolbar menu holds the search action, so it is only added on the browse screen.
        if (!isSearch) setHasOptionsMenu(true)

        fdActivity?.apply {
            pageBottomLine(false)
            pageBack(true)
        }
        layoutPageError = layoutError

        showContainerResult()
        showContainerFilterSort(false)

        if (variantAdapter == null || suggestionAdapter == null) {
            imageBanner?.gone()
            // The search screen starts with the app bar fixed; search enables scrolling once a
            // keyword of three or more characters is typed.
            if (isSearch) disableScroll()
            variantAdapter = VariantsAdapter.newInstance(
                context, mutableListOf(), isService, typeList
            ) { navigateToDetailVariant(it, false) }
            // The suggestion adapter is always built with layout type 0, and its clicks pass
            // isSuggestion true so the referral and analytics differ from normal variant clicks.
            suggestionAdapter = VariantsAdapter.newInstance(
                context, mutableListOf(), isService, 0
            ) { navigateToDetailVariant(it, true) }
            setAdapterVariant(isSearch)
        }

        // Type chips exist only on the product browse screen, that is, when the screen is neither
        // a search nor a service list.
        if (filterTypeAdapter == null && isProductPage()) {
            filterTypeAdapter = FilterTypesAdapter(
                context, mutableListOf(),
            ) { item ->
                if (selectedFilterType == item) return@FilterTypesAdapter
                AnalyticsModule.sendAnalytics(
                    event = AnalyticsClickTypeCategory(
                        type = item.slug,
                        referral = TypeCategoryReferral.Category().key
                    )
                )
                selectedFilterType = item
                loadItems(keyword = null, isRetry = true)
            }
            listFilterTypes?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = filterTypeAdapter
            }
        }

        listFilterTypes?.visibility = if (!isProductPage()) View.GONE else View.VISIBLE
    }

    /**
     * Empties both adapters and sets the list up for one of them. Before adding a new spacing
     * decoration it removes the one at index 0, so switching back and forth does not stack
     * spacing. The spacing is 20 dp for suggestions and services and 60 dp for products. In
     * variant mode the layout manager and adapter are set by changeLayoutManager.
     */
    private fun setAdapterVariant(isSuggestion: Boolean) {
        variantAdapter?.clear()
        suggestionAdapter?.clear()
        if (isSuggestion) {
            listProduct?.apply {
                layoutManager = LinearLayoutManager(context)
                if (itemDecorationCount != 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(ProductListItemDecoration(dpToPxV2(20)))
                setHasFixedSize(true)
                itemAnimator = null
                adapter = suggestionAdapter
            }
        } else {
            listProduct?.apply {
                setHasFixedSize(true)
                if (itemDecorationCount != 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(ProductListItemDecoration(dpToPxV2(if (isService) 20 else 60)))
                itemAnimator = null
            }
            fdActivity?.let { changeLayoutManager(typeList, it) }
        }
    }

    override fun listener() {
        super.listener()

        // Tapping the clear icon of the search bar empties the text; the text watcher then runs
        // search with an empty keyword, which shows suggestions again.
        if (isSearch && !isSearchAll) {
            fdActivity?.searchBar?.onRightDrawableClicked {
                it.text.clear()
            }
        }

        // getTypeList flips the mode first, so the analytics event, the adapter and the layout
        // manager all get the new mode.
        buttonOption?.setOnClickListener {
            fdActivity?.let { ctx ->
                val type = getTypeList()
                pushAnalyticTapViewCard()
                variantAdapter?.updateType(type)
                changeLayoutManager(type, ctx)
            }
        }

        // Opens the filter screen with the current filter and category. Its result comes back
        // through onNavigationResult under the FILTER request code. The product filter page key is
        // only sent for products.
        buttonFilter?.setOnClickListener {
            val directions = VariantsFragmentDirections.actionToFilter()
            val bundle = Bundle().apply {
                putParcelable("filter", filterData)
                putParcelable("category", category)
            }
            if (!isService) {
                bundle.putString("filter_page", FilterPageEnum.PRODUCT.value)
            }
            navigateForResultWithBundleData(
                requestCode = RequestCodeConstant.FILTER,
                navDirections = directions,
                data = bundle
            )
        }

        buttonSort?.setOnClickListener {
            sortProduct()
        }

        buttonToTop?.setOnClickListener {
            scrollOnTop()
        }

        // The listener is removed before it is added, so running listener again does not register
        // it twice.
        listProduct?.apply {
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }
    }

    /**
     * Reads typeList after getTypeList has flipped it. For example, leaving grid mode sets
     * typeList to 0, so the event reports "typelinear".
     */
    private fun pushAnalyticTapViewCard() {
        val type = if (typeList == 1) "typegrid" else "typelinear"
        AnalyticsModule.sendAnalytics(
            event = AnalyticsClickViewCard(
                type = type,
                referral = VariantsReferral.Category().key
            )
        )
    }

    /**
     * Expands the app bar and then sets a linear manager for mode 0 or a two-column grid
     * otherwise. The adapter is set again after the manager is swapped. The option icon shows the
     * linear icon in list mode and the grid icon in grid mode.
     */
    private fun changeLayoutManager(typeList: Int, context: Context) {
        appBarVariants?.setExpanded(true)
        val isListMode = (typeList == 0)
        listProduct?.apply {
            layoutManager =
                if (isListMode) LinearLayoutManager(context) else GridLayoutManager(context, 2)
            adapter = variantAdapter
        }
        view?.invalidate()
        view?.requestLayout()
        buttonOption?.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (isListMode) ComponentsR.drawable.ic_list_linear else ComponentsR.drawable.ic_list_grid
            )
        )
    }

    /**
     * Flips typeList between 1 and 0 and returns the new value; for example, 1 becomes 0 and 0 is
     * returned.
     */
    private fun getTypeList(): Int {
        val type = if (typeList == 1) {
            typeList = 0
            0
        } else {
            typeList = 1
            1
        }
        return type
    }

    /**
     * Only the keyword search screen takes over the activity's search bar; the browse screen and
     * the search-all screen leave it alone.
     */
    override fun onStart() {
        super.onStart()

        if (isSearchAll) return
        if (!isSearch) return

        fdActivity?.apply {
            pageTitle(emptyString())

            // The watcher is added before the saved keyword is written back. The write triggers
            // search with the same keyword, and search returns at once because newKeyword already
            // equals it, so the list is not reloaded.
            searchBar?.let { input ->
                input.addTextChangedListener(textWatcher)
                if (newKeyword != null && newKeyword?.isNotEmpty() == true) {
                    input.setText(newKeyword)
                    newKeyword?.let { input.setSelection(it.length) }
                } else {
                    setSearchIcon(emptyString())
                }
            }

            pageCustomBackEnable(true) {
                if (isAdded) findNavController().navigateUp()
            }

            // The hint names the brand if one was passed, and otherwise the category; the template
            // is chosen from branch, treatment or product in that order.
            val categoryName = if (args.brand == null) args.category?.name else args.brand?.name
            val shouldHideClear =
                newKeyword == null || newKeyword?.isEmpty() == true

            pageSearch(
                state = true,
                hintText = if (isService && isFromBrand) {
                    FDString.replace(FDString.variantPlaceholderSearchBranch(), categoryName.orEmpty())
                } else if (isService) {
                    FDString.replace(FDString.variantPlaceholderSearchTreatment(), categoryName.orEmpty())
                } else {
                    FDString.replace(FDString.variantPlaceholderSearchProduct(), categoryName.orEmpty())
                },
            )
        }
    }

    /**
     * Shows only the search icon when the keyword is empty, and adds the clear icon once there is
     * text.
     */
    internal fun setSearchIcon(keyword: String) {
        fdActivity?.searchBar?.let { searchBar ->
            if (keyword.isEmpty()) {
                searchBar.searchBox(ComponentsR.drawable.ic_search_black)
            } else {
                searchBar.searchBox(ComponentsR.drawable.ic_search_black, ComponentsR.drawable.ic_clear)
            }
        }
    }

    /**
     * The exit mirrors onStart for the keyword search screen only. The watcher is removed before
     * the text is cleared, so clearing the bar does not start a search.
     */
    override fun onStop() {
        super.onStop()

        if (isSearchAll) return
        if (!isSearch) return

        if (searchJob?.isActive == true) {
            searchJob?.cancel()
        }

        if (backTopJob?.isActive == true) {
            backTopJob?.cancel()
        }

        fdActivity?.apply {
            pageSearch(false)

            searchBar?.run {
                removeTextChangedListener(textWatcher)
                setText(emptyString())
            }

            pageBottomLine(true)
            pageCustomBackEnable(false)
        }
    }

    /**
     * Loads data only when the variant adapter is empty, so a recreated view keeps its pages. The
     * search screen loads the banner and suggestions and returns early; the browse screen loads
     * the first page and, if a category slug is present, its child category. The type chips are
     * loaded in either case, and loadTypesVariant skips them on the search screen.
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)
        if (variantAdapter?.mDatas.isNullOrEmpty()) {
            loadBanner()
            if (isSearch) {
                loadSuggestion()
                return
            }
            loadItems(keyword = null, isRetry = false)
            if (categorySlug.isNullOrEmpty().not()) variantsViewModel.getChildCategory(categorySlug.orEmpty())
        }
        loadTypesVariant()
    }

    /**
     * Switches the shared list to suggestions: the result count is hidden, both adapters are
     * emptied and the suggestion adapter is attached if variants were shown. The suggestion key is
     * chosen with brand first, then search-all, then category. For example, a product search from
     * a brand with slug "abc" uses BRAND_SEARCH with "product-abc".
     */
    private fun loadSuggestion() {
        containerResult?.gone()
        suggestionAdapter?.clear()
        if (variantAdapter?.mDatas.isNullOrEmpty().not()) {
            variantAdapter?.clear()
        }
        if (listProduct?.adapter == variantAdapter) {
            setAdapterVariant(true)
        }
        updateSuggestionHeader(false)
        // Header row of the suggestion list
        suggestionAdapter?.add(Variant(itemType = 39))
        variantsViewModel.getSuggestion(
            type = when {
                isFromBrand -> SuggestionEnum.BRAND_SEARCH.generateKey(
                    if (isService) "service-${brandSlug ?: ""}"
                    else "product-${brandSlug ?: ""}"
                )

                isSearchAll -> {
                    SuggestionEnum.CATEGORY_SEARCH.generateKey(
                        if (isService) "service-all-category" else
                            "product-all-category"
                    )
                }

                else -> {
                    SuggestionEnum.CATEGORY_SEARCH.generateKey(
                        if (isService) "service-${categorySlug ?: ""}"
                        else "product-${categorySlug ?: ""}"
                    )
                }
            },
            isTypeVariantProduct = isService.not(), // isProduct
            brand = brandSlug,
            category = categorySlug
        )
    }

    /**
     * The chosen action becomes the sort key and the list reloads from page 1; the slug is only
     * sent to analytics.
     */
    private fun sortProduct() {
        val sortFragment = BottomSortFragment.newInstance(
            active = activeSort
        ) { action, _, selectedSlug ->
            AnalyticsModule.sendAnalytics(
                event = AnalyticsClickOnSortProduct(
                    sortType = selectedSlug.orEmpty(),
                    referral = SortProductReferral.Brand().key
                )
            )
            activeSort = action
            loadItems(keyword = null, isRetry = true)
        }
        sortFragment.show(childFragmentManager, sortFragment.javaClass.simpleName)
    }

    /**
     * Requests the type chips only on the browse screen and only while the chip adapter is empty,
     * so repeated calls do not fetch them again.
     */
    private fun loadTypesVariant() {
        if (filterTypeAdapter?.mDatas.isNullOrEmpty() && !isSearch) {
            variantsViewModel.getFilterTypes()
        }
    }

    /**
     * The banner is requested once per fragment and never on brand screens; once a banner has been
     * shown, banner is set and later calls skip the request.
     */
    private fun loadBanner() {
        if (isFromBrand.not() && banner == null) {
            bannerVm?.getBannerPlacement("reviews_banner_productlist_apps")
        }
    }

    /**
     * The single entry point for variant requests. It first swaps the suggestion adapter out and
     * hides the error layout. isRetry starts again from page 1 and resets the counters, otherwise
     * nextPage is requested. There are three request shapes: treatments, a product keyword search,
     * and a product browse with the selected type, the filter values from filterData and
     * activeSort. Every request asks for 20 items.
     */
    private fun loadItems(keyword: String?, isRetry: Boolean) {
        if (suggestionAdapter?.mDatas.isNullOrEmpty().not()) {
            suggestionAdapter?.clear()
        }
        if (listProduct?.adapter == suggestionAdapter) {
            setAdapterVariant(false)
        }
        viewError(false, layoutError)
        if (isRetry) {
            variantAdapter?.clear()
            result = 0
            totalVariant = 0
            nextPage = 1
        }
        val page = nextPage
        if (isService) {
            variantsViewModel.getTreatmentList(
                limit = 20,
                page = page,
                brand = brandSlug,
                category = categorySlug,
                keyword = keyword
            )
        } else {
            if (isSearch) {
                variantsViewModel.getProductList(
                    limit = 20,
                    page = page,
                    category = categorySlug,
                    brand = brandSlug,
                    keyword = keyword
                )
            } else {
                val subCategory = selectedFilterType?.slug
                val brand = filterData.mapBrandListToString()
                val beautyConcern = filterData.mapBeautyId()
                val availableFDS = filterData.mapAvailableFds()
                val rating = filterData.mapRatingListToString()
                val skinConcern = filterData.mapSkinConcernListToString()
                val skinType = filterData.mapSkinTypeListToString()
                val shade = filterData.mapShadeListToString()
                val sort = activeSort

                variantsViewModel.getProductList(
                    limit = 20,
                    page = page,
                    brand = brand,
                    category = categorySlug,
                    ratings = rating,
                    isBeautyId = beautyConcern,
                    skinType = skinType,
                    skinConcern = skinConcern,
                    type = subCategory,
                    shade = shade,
                    sort = sort,
                    isAvailableFds = availableFDS
                )
            }
            // The check marks are refreshed only for products, since filter and sort are only used
            // there.
            showCheckMarkFilterAndSort()
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again with the new view.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        variantsViewModel.shades.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                // isHasShade only ever turns on; an empty or failed shade result does not reset
                // it.
                if (it.payload.data.isNullOrEmpty().not()) isHasShade = true
            }
        }
        variantsViewModel.filterTypes.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                // Each successful result replaces all chips rather than appending to them.
                it.payload.data?.let { data -> filterTypeAdapter?.addAndClear(data) }
            }
        }
        // Only the first banner of the placement is used; a success with no banners hides the
        // image.
        bannerVm?.bannerPlacement?.observeFreshly(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    val payload = it.payload
                    val firstBanner = payload?.data?.firstOrNull()
                    if (firstBanner == null) {
                        imageBanner?.gone()
                        return@Observer
                    }
                    AnalyticsModule.sendAnalytics(
                        AnalyticsViewBanner(
                            bannerName = firstBanner.name.orEmpty(),
                            placement = firstBanner.placement.orEmpty()
                        )
                    )
                    banner = firstBanner
                    showBanner(firstBanner, activity)
                }

                else -> {}
            }
        })

        // The child category flow is collected only when a category slug was passed, and only
        // while the view is at least STARTED.
        if (categorySlug.isNullOrEmpty().not()) {
            variantsViewModel.childCategory
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { resource ->
                    when (resource) {
                        is FDSuccess -> {
                            showCategory(resource.payload.data)
                        }

                        else -> {
                        }
                    }
                }
                .launchIn(lifecycleScope)
        }

        // Only one list stream is observed, matching isService, so a service screen never reacts
        // to product results and a product screen never reacts to treatment results.
        if (isService) {
            variantsViewModel.treatmentList.observeIn(viewLifecycleOwner) {
                when (it) {
                    is FDLoading -> showLoaderItems(it.isLoading)
                    is FDSuccess -> {
                        setupPagination(it.payload.pagination)
                        showListItems(it.payload.data, activity)
                        sendAnalyticService()
                    }

                    is FDError -> {
                        // An error while the list is empty or holds only shimmer rows replaces the
                        // screen with the error layout and a retry button. An error while items
                        // are already loaded keeps them and shows a snackbar.
                        if (itemsVariantEmpty()) {
                            handleError(false)
                            val meta = metaEmptyItems(it.meta, activity)
                            viewErrorNewMeta(true, layoutError, meta = meta) {
                                layoutError?.gone()
                                retryVariants()
                            }
                        } else showSnackBarMessageApp(it.meta.message.orEmpty(), ResultType.ERROR)
                    }
                }
            }
        } else {
            // On success the pagination is stored before the items are shown, because
            // showListItems reads nextPage to decide whether to send the list analytics.
            variantsViewModel.productList.observeIn(viewLifecycleOwner) {
                when (it) {
                    is FDLoading -> showLoaderItems(it.isLoading)
                    is FDSuccess -> {
                        if (layoutError?.isVisible.orFalse()) {
                            layoutError?.gone()
                        }
                        setupPagination(it.payload.pagination)
                        showListItems(it.payload.data, activity)
                    }

                    is FDError -> {
                        if (itemsVariantEmpty()) {
                            handleError(isEmpty = false)
                            val meta = metaEmptyItems(it.meta, activity)
                            viewErrorNewMeta(true, layoutError, meta = meta) {
                                layoutError?.gone()
                                // Retry repeats whichever request failed: the saved keyword on the
                                // search screen, or the browse request otherwise.
                                if (isSearch) {
                                    retrySearch()
                                } else {
                                    retryVariants()
                                }
                            }
                        } else showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                    }
                }
            }
        }

        // Loading adds 5 shimmer rows after the header. Success clears the list and rebuilds it as
        // header plus suggestions. An empty or failed result leaves only the header, switched to
        // its error state.
        variantsViewModel.suggestions.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    suggestionAdapter?.addAll(showShimmer(5))
                }

                is FDSuccess -> {
                    suggestionAdapter?.clear()
                    if (it.payload.data.isNullOrEmpty()) {
                        updateSuggestionHeader(true)
                        suggestionAdapter?.add(Variant(itemType = 39))
                    } else {
                        suggestionAdapter?.apply {
                            add(Variant(itemType = 39))
                            addAll(it.payload.data.orEmpty())
                        }
                    }
                }

                is FDError -> {
                    suggestionAdapter?.clear()
                    updateSuggestionHeader(true)
                    suggestionAdapter?.add(Variant(itemType = 39))
                }
            }
        }
    }

    /**
     * The header is in its default state when there is no keyword. Otherwise its not-found text is
     * the branch, treatment or product template, filled in with the keyword.
     */
    private fun updateSuggestionHeader(isErrorSuggestion: Boolean) {
        suggestionAdapter?.updateSuggestionHeader(
            isErrorSuggestion = isErrorSuggestion,
            isDefault = newKeyword.isNullOrEmpty(),
            textNotFound = if (newKeyword.isNullOrEmpty().not()) {
                if (isFromBrand && isService) {
                    FDString.replace(FDString.variantNotFoundBranch(), newKeyword.orEmpty())
                } else if (isService) FDString.replace(FDString.variantNotFoundTreatment(), newKeyword.orEmpty()) else {
                    FDString.replace(FDString.variantNotFoundProduct(), newKeyword.orEmpty())
                }
            } else emptyString()
        )
    }

    private fun sendAnalyticService() {
        val event = AnalyticsViewServiceList(
            subcategory = category?.name.orEmpty(),
            referral = VariantsReferral.SubCategory().key
        )
        AnalyticsModule.sendAnalytics(event = event)
    }

    /**
     * If the image fails to load it is hidden again. A click sends the analytics event, but the
     * deeplink only opens when the host activity is MainActivity.
     */
    private fun showBanner(
        banner: Banner,
        activity: FdActivity
    ) {
        imageBanner?.apply {
            this.imageFlat(banner.image.orEmpty(), activity, failedLoadImage = {
                gone()
            })
            visible()
            setOnClickListener {
                AnalyticsModule.sendAnalytics(
                    AnalyticsViewBannerDetail(
                        banner.name.orEmpty(),
                        banner.placement.orEmpty()
                    )
                )
                if (activity is MainActivity)
                    activity.navigationDeeplinkBanner(banner, emptyString())
            }
        }
    }

    /**
     * isEmpty is false for a request error, which also hides the type chips; for an empty result
     * the chips stay visible. In both cases the list is emptied, the filter bar may be hidden and
     * the app bar stops scrolling.
     */
    private fun handleError(isEmpty: Boolean) {
        if (!isEmpty) listFilterTypes?.gone()
        containerResult?.gone()
        variantAdapter?.clear()
        showContainerFilterSort(isFilterEmpty())
        disableScroll()
    }

    /**
     * Undoes handleError: it shows the chips on the browse screen and the result container again,
     * then reloads the current page, the chips and the banner, and lets the app bar scroll.
     */
    private fun retryVariants() {
        if (!isSearch) listFilterTypes?.visible()
        containerResult?.visible()
        loadItems(keyword = null, isRetry = false)
        loadTypesVariant()
        loadBanner()
        enableScroll()
    }

    /**
     * newKeyword is cleared before calling search, because search ignores a keyword equal to
     * newKeyword and would not send the request again.
     */
    private fun retrySearch() {
        loadBanner()
        val keyword = newKeyword
        newKeyword = null
        search(keyword.orEmpty())
    }

    /**
     * The loaded category is kept for the filter screen and the search action. Its id is used to
     * request shades, and its name becomes the page title.
     */
    private fun showCategory(data: CategoryV2?) {
        category = data
        category?.let {
            variantsViewModel.getShades(categoryId = it.id)
        }
        fdActivity?.pageTitle(category?.name.orEmpty())
    }

    /**
     * A missing pagination gives nextPage 1 and totalPage 0, which stops further paging. For
     * example, page 2 of 3 gives nextPage 3 and totalPage 3, so one more page can load; after page
     * 3, nextPage is 4 and paging stops.
     */
    private fun setupPagination(pagination: PaginationShared?) {
        nextPage = pagination?.page.orZero() + 1
        totalPage = pagination?.totalPages.orZero()
        totalVariant = pagination?.totalItem.orZero()
    }

    private fun showListItems(data: List<Variant>?, context: Context) {
        // setupPagination has already run, so nextPage is 2 right after the first page. This sends
        // the list analytics only for the first page of browse results.
        if (nextPage <= 2 && !isSearch) {
            AnalyticsModule.sendAnalytics(
                AnalyticsViewProductList(
                    brand = emptyString(),
                    subCategory = category?.id.toString(),
                    referral = VariantsReferral.SubCategory().key
                )
            )
        }
        // Items are appended and result grows by their count. For example, two full pages add up
        // to 40, while totalVariant holds the server total.
        if (!data.isNullOrEmpty()) {
            if (isInitVariantsEmpty == null) isInitVariantsEmpty = false
            showContainerFilterSort(false)

            variantAdapter?.addAllVariant(data.toMutableList())
            result += data.size

            showCountResult(context)
        } else {
            // jika tidak dapat Items di awal maka bisa dianggap tidak ada item / error.
            if (result == 0) {
                if (isInitVariantsEmpty == null) isInitVariantsEmpty = true
                containerResult?.gone()
                if (isSearch) {
                    loadSuggestion()
                    return
                }
                val meta = metaEmptyItems(MetaShared(TypeConstant.NetworkType.NOT_FOUND, emptyString(), emptyString()), context)
                viewErrorNewMeta(true, layoutError, meta = meta)
                handleError(true)
            }
        }
    }

    /**
     * Uses invisible rather than gone, so the bar keeps its space; it is hidden for services,
     * searches, an empty first load, and errors.
     */
    private fun showContainerFilterSort(isError: Boolean) {
        if (isService || isSearch || isInitVariantsEmpty == true || isError) {
            containerFilterSort?.invisible()
        } else {
            containerFilterSort?.visible()
        }
    }

    /**
     * Has an effect only on the search screen, where the result container is hidden while the list
     * is empty or shows only shimmer rows.
     */
    private fun showContainerResult() {
        if (isSearch) {
            containerResult?.visibility =
                if (isSearch && itemsVariantEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * pageNotOnLoad is what the scroll listener checks before asking for another page. With items
     * already shown, only the bottom loader is toggled. With an empty list, the start of loading
     * shows the count shimmer and 20 placeholder rows, and the end of loading leaves the view
     * alone.
     */
    private fun showLoaderItems(isLoading: Boolean) {
        pageNotOnLoad = !isLoading
        if (variantAdapter?.mDatas.isNullOrEmpty().not()) {
            loader(isLoading, loaderBottom)
        } else {
            if (!isLoading) return
            containerResult?.visible()
            shimmerCountsProduct?.visible()
            textResult?.gone()
            variantAdapter?.addAll(showShimmer(20))
        }
    }

    /**
     * On the search screen the label is the plain search result text. Otherwise it fills the total
     * template with result, totalVariant and the tag, where products use the plural form only when
     * more than one is loaded. For example, 40 of 57 products fill in "40", "57" and the plural
     * word.
     */
    private fun showCountResult(context: Context) {
        val tag = if (isService) {
            FDString.variantSalonAndClinic()
        } else {
            if (result > 1) FDString.variantProducts() else FDString.variantProduct()
        }
        val countsLabel = if (isSearch) FDString.variantSearchResult() else
            FDString.replace(FDString.variantTotalItemSearch(), result.toString(), totalVariant.toString(), tag)

        shimmerCountsProduct?.gone()
        containerResult?.visible()
        textResult?.run {
            visible()
            text = countsLabel
        }
    }

    /**
     * Builds totalItem placeholder variants of itemType 26; for 0 or fewer it returns an empty
     * list.
     */
    private fun showShimmer(totalItem: Int): List<Variant> {
        val shimmers = mutableListOf<Variant>()
        (1..totalItem).forEach { _ ->
            shimmers.add(
                Variant().apply {
                    itemType = 26
                }
            )
        }
        return shimmers
    }

    /**
     * The search action opens this same fragment again in search mode, passing the current
     * referral, type and loaded category.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toolbarSearch -> {
                val directions = VariantsFragmentDirections.actionToVariants(
                    referral = referral,
                    type = args.type,
                    isSearch = true,
                    category = category
                )
                navigate(directions = directions)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.category, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Lets the collapsing toolbar scroll away until collapsed; the layout params are set again so
     * the new flags are applied.
     */
    private fun enableScroll() {
        val params: AppBarLayout.LayoutParams? =
            collapsedVariants?.layoutParams as AppBarLayout.LayoutParams?
        if (params != null) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        }
        collapsedVariants?.layoutParams = params
    }

    /**
     * Pins the collapsing toolbar by setting the no-scroll flag, then sets the layout params again
     * to apply it.
     */
    private fun disableScroll() {
        val params: AppBarLayout.LayoutParams? =
            collapsedVariants?.layoutParams as AppBarLayout.LayoutParams?
        if (params != null) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
        collapsedVariants?.layoutParams = params
    }

    /**
     * The layout manager is cast to LinearLayoutManager, which also works for the grid mode
     * because GridLayoutManager extends it. The back-to-top button shows once the last visible
     * position passes 19, so from the 21st row on.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            showBackToTop(lastVisibleItemPosition > 19)

            variantAdapter ?: return
            val totalItemCount = variantAdapter?.itemCount.orZero()
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            val indexLastItem = variantAdapter?.mDatas?.lastIndex.orZero()
            // The next page loads when the last fully visible row is the last item, no request is
            // in flight and pages remain. The current keyword is passed, so on the browse screen
            // it is null.
            val isLastPosition = (totalItemCount > 0 && lastVisibleItem == indexLastItem)
            if (isLastPosition && pageNotOnLoad && nextPage <= totalPage) {
                loadItems(keyword = newKeyword, isRetry = false)
            }
        }
    }

    /**
     * Returns early when the state is unchanged, so scrolling does not start a job on every scroll
     * event; any pending toggle is cancelled first.
     */
    private fun showBackToTop(isShow: Boolean) {
        if (isShow == isShowButton) return
        isShowButton = isShow
        backTopJob?.cancel()
        backTopJob = lifecycleScope.launch(Dispatchers.Main) {
            if (isShow) buttonToTop?.visible() else buttonToTop?.gone()
        }
    }

    /**
     * Acts only while the fragment is visible: it jumps to the first row, hides the button and
     * expands the app bar.
     */
    private fun scrollOnTop() {
        if (isVisible) {
            (listProduct?.layoutManager)?.scrollToPosition(0)
            showBackToTop(false)
            appBarVariants?.setExpanded(true)
        }
    }

    /**
     * Only an OK result for the filter request is used. A missing filter becomes an empty
     * FilterData, and the list reloads from page 1.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.requestCode == RequestCodeConstant.FILTER && result.resultCode == Activity.RESULT_OK) {
            val filter = result.data?.getParcelableData("filter", FilterData::class.java)
                ?: FilterData()
            filterData = filter
            loadItems(keyword = null, isRetry = true)
        }
    }

    /**
     * Each button shows a check icon and its "filtered" or "sorted" label when a filter or sort is
     * active, and its plain icon and label otherwise.
     */
    private fun showCheckMarkFilterAndSort() {
        if (isFilterEmpty()) {
            buttonFilter?.icon = context?.let { ctx ->
                ContextCompat.getDrawable(ctx, ComponentsR.drawable.ic_filter_white)
            }
            buttonFilter?.text = FDString.variantFilter()
        } else {
            buttonFilter?.icon = context?.let { ctx ->
                ContextCompat.getDrawable(ctx, ComponentsR.drawable.ic_check_fill)
            }
            buttonFilter?.text = FDString.variantFiltered()
        }
        if (activeSort == emptyString()) {
            buttonSort?.text = FDString.variantSort()
            buttonSort?.icon = context?.let { ctx ->
                ContextCompat.getDrawable(ctx, ComponentsR.drawable.ic_sort_white)
            }
        } else {
            buttonSort?.text = FDString.variantSorted()
            buttonSort?.icon = context?.let { ctx ->
                ContextCompat.getDrawable(ctx, ComponentsR.drawable.ic_check_fill)
            }
        }
    }

    /**
     * A filter counts as empty when it equals a freshly built FilterData.
     */
    private fun isFilterEmpty() = filterData == FilterData()

    /**
     * Built lazily once, so the same instance that onStart adds is the one onStop removes.
     */
    private val textWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            /**
             * Every text change updates the clear icon and replaces the previous search job with a
             * new one, which onStop cancels if it is still active.
             */
            override fun afterTextChanged(s: Editable?) {
                val keyword = s?.toString().orEmpty()
                setSearchIcon(keyword)
                searchJob?.cancel()
                searchJob = lifecycleScope.launch {
                    search(keyword)
                }
            }
        }
    }

    /**
     * Keywords shorter than three characters clear the list, pin the app bar and show suggestions;
     * for example, "li" shows suggestions and "lip" sends a request. A repeated keyword is
     * ignored. A new keyword is stored before it is loaded from page 1, because pagination passes
     * newKeyword.
     */
    fun search(keyword: String) {
        if (keyword.length < 3) {
            newKeyword = null
            clearItems()
            disableScroll()
            loadSuggestion()
            return
        }

        if (newKeyword == keyword) return

        newKeyword = keyword
        clearItems()
        loadItems(keyword = newKeyword, isRetry = false)
        enableScroll()
    }

    /**
     * Resets all paging counters and hides the result and error views along with the items, so the
     * next response starts a fresh count.
     */
    private fun clearItems() {
        result = 0
        nextPage = 1
        totalVariant = 0
        totalPage = 1
        variantAdapter?.clear()
        containerResult?.gone()
        layoutError?.gone()
    }

    /**
     * NOT_FOUND becomes EMPTY_RESULT on the search screen, or EMPTY_DATA with the treatment or
     * product empty texts otherwise; any other code passes through unchanged.
     */
    private fun metaEmptyItems(meta: MetaShared, context: Context): MetaShared {
        return when {
            meta.code == TypeConstant.NetworkType.NOT_FOUND && isSearch -> MetaShared(TypeConstant.NetworkType.EMPTY_RESULT, emptyString(), emptyString())
            meta.code == TypeConstant.NetworkType.NOT_FOUND -> {
                MetaShared(
                    TypeConstant.NetworkType.EMPTY_DATA,
                    if (isService) FDString.variantTreatmentEmpty() else FDString.variantProductEmpty(),
                    if (isService) FDString.variantDescriptionTreatmentEmpty() else FDString.variantDescriptionProductEmpty()
                )
            }

            else -> meta
        }
    }

    /**
     * Suggestion taps take precedence over the brand referral; the category referral is used
     * otherwise.
     */
    private fun getReferral(isSuggestion: Boolean): String {
        return when {
            isSuggestion -> TreatmentDetailReferral.SuggestionList().key
            isFromBrand -> TreatmentDetailReferral.Brand().key
            else -> TreatmentDetailReferral.Category().key
        }
    }

    /**
     * Search analytics are sent only for result taps on the search screen. Services open treatment
     * detail by slug; products open product detail with id and slug.
     */
    private fun navigateToDetailVariant(item: Variant, isSuggestion: Boolean) {
        if (isSearch && isSuggestion.not()) {
            sendSearchVariantAnalytics(item)
        }
        val referral = getReferral(isSuggestion)
        val directions: NavDirections =
            if (isService) VariantsFragmentDirections.actionToTreatmentDetail(
                slug = item.slug,
                referral = referral
            ) else VariantsFragmentDirections.actionToProductDetail(referral = referral, id = item.id, slug = item.slug)
        navigate(directions = directions)
    }

    /**
     * For services the treatment name is sent as the service, the variant name as the branch and
     * the brand name as the brand; for products only the product name is sent.
     */
    private fun sendSearchVariantAnalytics(variant: Variant) {
        if (isService) {
            val serviceName = variant.treatment.name
            val branchName = variant.name
            val brandName = variant.brand.name
            sendSearchServiceAnalytics(serviceName, branchName, brandName)
        } else {
            val productName = variant.product.name
            sendSearchProductAnalytics(productName)
        }
    }

    private fun sendSearchProductAnalytics(
        productName: String
    ) {
        AnalyticsModule.sendAnalytics(
            event = AnalyticsSearchProduct(
                productName = productName,
                keyword = newKeyword.orEmpty(),
                referral = referral
            )
        )
    }

    private fun sendSearchServiceAnalytics(
        serviceName: String,
        branchName: String,
        brandName: String
    ) {
        AnalyticsModule.sendAnalytics(
            event = AnalyticsSearchService(
                serviceName = serviceName,
                branchName = branchName,
                brandName = brandName,
                keyword = newKeyword.orEmpty(),
                referral = referral
            )
        )
    }

    /**
     * A list that holds only shimmer rows counts as empty, so an error during the first load shows
     * the full error layout instead of a snackbar.
     */
    private fun itemsVariantEmpty(): Boolean {
        return variantAdapter?.isHasShimmer().orFalse() ||
                variantAdapter?.mDatas.isNullOrEmpty()
    }

    private fun isProductPage(): Boolean {
        return isSearch.not() && isService.not()
    }

    companion object {
        const val IS_SEARCH_ALL = "is_search_all"

        /**
         * Builds the same argument keys that handleIntent reads, for callers that create the
         * fragment directly instead of through navigation.
         */
        fun newInstance(
            isSearch: Boolean,
            isSearchAll: Boolean,
            type: String,
            referral: String
        ): VariantsFragment {
            return VariantsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isSearch", isSearch)
                    putBoolean(IS_SEARCH_ALL, isSearchAll)
                    putString("type", type)
                    putString("referral", referral)
                }
            }
        }
    }
}
