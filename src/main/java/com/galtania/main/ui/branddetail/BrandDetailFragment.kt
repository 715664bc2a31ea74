/*
 * Shows a brand's detail screen: it reads the brand slug, referral, type and top-brand flag from
 * navigation arguments, asks the view model for the brand, and on success fills the header and
 * builds a tabbed pager of child fragments. A service brand gets a branches tab and an about tab;
 * any other brand gets products, articles, videos, posts and about. The product or branch tab
 * pulls the current sort key and filter from this fragment through callbacks, and is asked to load
 * items again whenever either changes. The product, article and video tabs report their scroll
 * state into a per-tab map that drives one shared back-to-top button.
 */
package com.galtania.main.ui.branddetail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.galtania.analytics.event.fdbr.AnalyticsClickOnSortProduct
import com.galtania.analytics.event.fdbr.AnalyticsViewDetailBrand
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.DiscoverReferral
import com.galtania.analytics.referral.fdbr.ProductDetailReferral
import com.galtania.analytics.referral.fdbr.SortProductReferral
import com.galtania.analytics.referral.fdbr.TreatmentDetailReferral
import com.galtania.analytics.referral.fdbr.VariantsReferral
import com.galtania.analytics.referral.fdeditorial.ArticleListReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.enums.FilterPageEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.view.FdTabLayout
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrBrandFilter
import com.galtania.domainkmp.stringres.data.fdbrBrandFiltered
import com.galtania.domainkmp.stringres.data.fdbrBrandSort
import com.galtania.domainkmp.stringres.data.fdbrBrandSorted
import com.galtania.domainkmp.stringres.data.fdbrBrandTabAbout
import com.galtania.domainkmp.stringres.data.fdbrBrandTabArticles
import com.galtania.domainkmp.stringres.data.fdbrBrandTabBranches
import com.galtania.domainkmp.stringres.data.fdbrBrandTabPosts
import com.galtania.domainkmp.stringres.data.fdbrBrandTabProducts
import com.galtania.domainkmp.stringres.data.fdbrBrandTabVideos
import com.galtania.domainkmp.stringres.data.fdbrBrandTotalBranch
import com.galtania.domainkmp.stringres.data.fdbrBrandTotalBranches
import com.galtania.domainkmp.stringres.data.fdbrBrandTotalProduct
import com.galtania.domainkmp.stringres.data.fdbrBrandTotalProducts
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.BaseTabAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.BrandDetailViewModelFactory
import com.galtania.main.recipient.MainRecipient
import com.galtania.main.ui.discover.DiscoverFragment
import com.galtania.main.ui.product.product.VariantsBrandFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hosts the brand header, the tab pager, and the filter and sort bar, and receives the filter
 * screen's result through BackNavigationListener.
 */
class BrandDetailFragment : FdFragment(R.layout.view_brand_detail), BackNavigationListener {

    private val args: BrandDetailFragmentArgs by navArgs()

    /**
     * The factory is resolved lazily from the injector, the first time the view model is
     * requested.
     */
    private val brandFactory: BrandDetailViewModelFactory by lazy { FDBRVmInjector.brandDetailFactory }
    private val brandDetailVM: BrandDetailViewModel by viewModels {
        brandFactory
    }

    /**
     * Holds the latest show or hide coroutine for the back-to-top button, so a new request cancels
     * one still pending; onStop cancels it as well.
     */
    private var backTopJob: Job? = null

    /**
     * These view references are bound in initiateUiComponent and stay null if the fragment has no
     * view at that point, so every use goes through a safe call.
     */
    private var tabBrandDetail: FdTabLayout? = null
    private var pagerDetailBrand: ViewPager? = null
    private var appBarDetailBrand: AppBarLayout? = null
    private var collapsingDetailBrand: CollapsingToolbarLayout? = null
    private var imageBrandLogo: ImageView? = null
    private var containerFilterSort: CardView? = null
    private var textNameBrandValue: TextView? = null
    private var textSumProductBrandValue: TextView? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var buttonToTop: ImageButton? = null
    private var buttonFilter: MaterialButton? = null
    private var buttonSort: MaterialButton? = null
    private var dividerTab: View? = null

    /**
     * These child fragments are kept so the back-to-top button, sort and filter results can call
     * straight into them.
     */
    private var variantBrandFragment: VariantsBrandFragment? = null
    private var articleBrandFragment: FdFragment? = null
    private var videoBrandFragment: FdFragment? = null
    private var postBrandFragment: DiscoverFragment? = null
    private var aboutBrandFragment: AboutBrandDetailFragment? = null

    /**
     * Set once the brand has loaded; initProcess skips the request while it is non-null, and the
     * toolbar title and search action read it.
     */
    private var brand: BrandV2? = null
    /**
     * Created at most once; setupTabBrand checks it for null so repeated success emissions don't
     * rebuild the pager.
     */
    private var brandAdapter: BaseTabAdapter? = null

    private var slug = emptyString()

    /**
     * Derived from type in initProcess; it switches the product texts to branches, hides the
     * filter and sort bar, and drops the article, video and post tabs.
     */
    private var isService = false
    private var isTopBrand = false

    /**
     * Maps a tab index to whether its back-to-top button should show. Only indices 0, 1 and 2 are
     * ever written, by the product, article and video tabs, and a missing key reads as false
     * through orFalse.
     */
    private val stateOfBackTop = mutableMapOf<Int, Boolean>()

    /**
     * An empty string means no sort is chosen; the product tab reads the value through its
     * onGetActiveSort callback.
     */
    private var activeSort: String = emptyString()

    private var referral = emptyString()

    /**
     * handleIntent overwrites this default with args.type.orEmpty(), so a null argument leaves an
     * empty string here, not "product".
     */
    private var type = "product"

    /**
     * Compared against a fresh FilterData() to decide whether the filter button shows its filtered
     * state.
     */
    private var filterData: FilterData = FilterData()
    /**
     * The last value reported by the product tab's onShowFilterSort; checkTabSelected only
     * restores the bar while this is true.
     */
    private var isShowFilter = true

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        handleIntent()
    }

    /**
     * Copies the navigation arguments into fields. slug and type must be set before initProcess
     * sends the brand request.
     */
    private fun handleIntent() {
        slug = args.brandSlug
        referral = args.referral.orEmpty()
        type = args.type.orEmpty()
        isTopBrand = args.isTopBrand
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()

        view?.let { view ->
            tabBrandDetail = view.findViewById(R.id.tabBrandDetail)

            pagerDetailBrand = view.findViewById(R.id.pagerDetailBrand)

            appBarDetailBrand = view.findViewById(R.id.appBarDetailBrand)

            collapsingDetailBrand = view.findViewById(R.id.collapsingDetailBrand)

            imageBrandLogo = view.findViewById(R.id.imageBrandLogo)

            containerFilterSort = view.findViewById(R.id.containerFilterSort)

            textNameBrandValue = view.findViewById(R.id.textNameBrandValue)

            textSumProductBrandValue = view.findViewById(R.id.textSumProductBrandValue)

            buttonToTop = view.findViewById(R.id.buttonToTop)

            // The filter and sort buttons are found inside the container using the components
            // module's ids, so they stay null if the container is missing.
            buttonFilter = containerFilterSort?.findViewById(com.galtania.components.R.id.buttonFilter)
            buttonSort = containerFilterSort?.findViewById(com.galtania.components.R.id.buttonSort)

            layoutLoader = view.findViewById(R.id.layoutLoader)

            layoutError = view.findViewById(R.id.layoutError)

            dividerTab = view.findViewById(R.id.dividerTab)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        buttonFilter?.text = FDString.fdbrBrandFilter()
        buttonSort?.text = FDString.fdbrBrandSort()

        // Passes the loader and error layouts to the base fragment's page loader and error fields.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        fdActivity?.run {
            pageBack(true)

            pageBottomLine(false)
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        // Must be set before the brand loads, because setupDetailBrand and setupTabBrand both
        // branch on it.
        isService = type == "service"

        // Skips the request when the brand is already held, so the fragment doesn't fetch it
        // again.
        if (brand == null) {
            brandDetailVM.getBrand(slug, type)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Loading toggles the loader. On success, payload data that isn't a BrandV2 is ignored. On
        // error, the error view is shown with a retry action.
        brandDetailVM.brand.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> loader(it.isLoading)

                is FDSuccess -> {
                    ((it.payload as PayloadShared<*>).data as? BrandV2)?.let { brandDetail ->
                        setupDetailBrand(brandDetail, activity)
                    }
                }

                is FDError -> {
                    // The retry action hides the error layout and repeats the request with the
                    // same slug and type.
                    viewErrorNewMeta(
                        state = true,
                        layoutCustom = layoutPageError,
                        meta = it.meta,
                        actionRetry = {
                            layoutError?.gone()

                            brandDetailVM.getBrand(slug, type)
                        }
                    )
                }
            }
        }
    }

    override fun listener() {
        super.listener()

        // Removing the listener before adding it keeps a single registration if listener() runs
        // more than once.
        tabBrandDetail?.removeOnTabSelectedListener(onTabSelectedListener)
        tabBrandDetail?.addOnTabSelectedListener(onTabSelectedListener)

        // Show the brand name in the toolbar once the header is almost fully collapsed
        appBarDetailBrand?.addOnOffsetChangedListener { _, verticalOffset ->
            val offset =
                (collapsingDetailBrand?.height?.plus(verticalOffset)).orZero()

            // The offset is the visible height of the collapsing header. For example, a height of
            // 600 with verticalOffset -480 gives 120, which is below 150, so the brand name is
            // shown; an offset of -300 gives 300 and clears the title. If the collapsing layout is
            // missing, orZero yields 0 and the name is shown.
            fdActivity?.apply {
                if (offset < 150) {
                    pageTitle(brand?.name.orEmpty())
                } else {
                    pageTitle(emptyString())
                }
            }
        }

        buttonToTop?.setOnClickListener {
            doBackToTopProcess()
        }

        // Sends the current filter and the brand page value to the filter screen. The result comes
        // back in onNavigationResult under RequestCodeConstant.FILTER.
        buttonFilter?.setOnClickListener {
            val action = BrandDetailFragmentDirections.actionToFilter()
            val data = Bundle().apply {
                putParcelable("filter", filterData)
                putString("filter_page", FilterPageEnum.BRAND.value)
            }
            navigateForResultWithBundleData(
                requestCode = RequestCodeConstant.FILTER,
                navDirections = action,
                data = data
            )
        }

        buttonSort?.setOnClickListener {
            sortProduct()
        }
    }

    /**
     * Runs on each success emission, and sends the view analytics event each time. The count text
     * picks the singular template for totals of 0 or 1 and the plural one above 1. For example, 5
     * uses the plural products text, 1 the singular, and a null totalVariant becomes 0 and uses
     * the singular.
     */
    private fun setupDetailBrand(brandDetail: BrandV2, context: Context) {
        AnalyticsModule.sendAnalytics(
            AnalyticsViewDetailBrand(
                email = fdActivity?.userProfile?.user?.email.orEmpty(),
                brand = brandDetail.name,
                referral = referral
            )
        )

        val sumData = brandDetail.totalVariant.orZero()

        val sumProduct = if (isService) {
            FDString.replace(
                (if (sumData > 1) FDString.fdbrBrandTotalBranches() else FDString.fdbrBrandTotalBranch()),
                sumData.toString()
            )
        } else {
            FDString.replace(
                (if (sumData > 1) FDString.fdbrBrandTotalProducts() else FDString.fdbrBrandTotalProduct()),
                sumData.toString()
            )
        }

        // Stored before the tabs are built, so the toolbar title and the search action can read
        // it.
        this.brand = brandDetail

        imageBrandLogo.imageFlat(
            brandDetail.logo,
            context,
            null,
            com.galtania.components.R.drawable.ic_error_image_16_9,
            null
        )

        textNameBrandValue?.text = brandDetail.name

        textSumProductBrandValue?.text = sumProduct

        // isInvisible keeps the bar's space in the layout rather than collapsing it, so the header
        // height doesn't change.
        containerFilterSort?.isInvisible = isService

        // The options menu is enabled only after the brand loads, so the search action always has
        // a brand to pass.
        setHasOptionsMenu(true)

        setupTabBrand(context, brandDetail)

        dividerTab?.visible()
    }

    /**
     * Only selection matters; reselect and unselect do nothing.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.apply {
                checkTabSelected(this)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

    }

    /**
     * For non-service brands the filter and sort bar shows only on tab 0, and only while the
     * product tab last reported it should show. For service brands it stays invisible, as set in
     * setupDetailBrand. The back-to-top button takes the stored state of the selected tab, so tabs
     * that never report, such as posts and about, hide it.
     */
    private fun checkTabSelected(tab: TabLayout.Tab) {
        if (!isService && isShowFilter) {
            containerFilterSort?.isInvisible = tab.position != 0
        }

        buttonToTop?.isVisible = stateOfBackTop[tab.position].orFalse()
    }

    /**
     * Builds the pager only once, and only while the fragment is visible. If it isn't visible when
     * the brand arrives, no tabs are made, and the next success emission tries again. The indices
     * passed to showVisibilityBackTop match the tab positions in the order the tabs are added
     * here.
     */
    private fun setupTabBrand(
        context: Context,
        brandDomain: BrandV2
    ) {
        if (brandAdapter == null && isVisible) {
            brandAdapter = BaseTabAdapter(childFragmentManager).apply {
                variantBrandFragment = VariantsBrandFragment.newInstance(
                    isService = isService,
                    isTopBrand = isTopBrand,
                    brand = brandDomain,
                    onShowBackToTop = {
                        showVisibilityBackTop(0, it)
                    },
                    onShowFilterSort = {
                        isShowFilter = it

                        showFilterSort(it)
                    },
                    onClickDetailItem = { item ->
                        navigateToDetailVariant(item)
                    },
                    onGetActiveSort = {
                        activeSort
                    },
                    onGetFilterData = {
                        filterData
                    }
                )

                addFragment(
                    variantBrandFragment!!,
                    if (isService) {
                        FDString.fdbrBrandTabBranches()
                    } else {
                        FDString.fdbrBrandTabProducts()
                    }
                )

                if (!isService) {
                    // The editorial list fragment is cast to FdFragment?, and the tab is added
                    // only when that result isn't null. The video fragment below follows the same
                    // rule.
                    articleBrandFragment = MainRecipient.editorialListFragment.invoke(
                        brandDomain.slug,
                        ArticleListReferral.Brand().key
                    ) {
                        showVisibilityBackTop(
                            1,
                            it
                        )
                    } as FdFragment?

                    articleBrandFragment?.apply {
                        addFragment(
                            this,
                            FDString.fdbrBrandTabArticles()
                        )
                    }

                    videoBrandFragment = MainRecipient.videoHomeFragment(
                        brandDomain.slug,
                        ArticleListReferral.Brand().key
                    ) {
                        showVisibilityBackTop(
                            2,
                            it
                        )
                    } as FdFragment?

                    videoBrandFragment?.apply {
                        addFragment(this, FDString.fdbrBrandTabVideos())
                    }

                    postBrandFragment = DiscoverFragment.newInstance(
                        brandSlug = brandDomain.slug,
                        brandName = brandDomain.name,
                        referral = DiscoverReferral.Brand().key
                    ).also {
                        addFragment(
                            it,
                            FDString.fdbrBrandTabPosts()
                        )
                    }
                }

                aboutBrandFragment = AboutBrandDetailFragment.newInstance(
                    nameBrand = brandDomain.name,
                    aboutBrand = brandDomain.description,
                    isService = isService
                ).also {
                    addFragment(it, FDString.fdbrBrandTabAbout())
                }
            }

            pagerDetailBrand?.apply {
                adapter = brandAdapter

                // The tab titles come from the adapter, so tabs appear in the order addFragment
                // was called.
                tabBrandDetail?.setupWithViewPager(this)
            }
        }
    }

    /**
     * Reacts only to a change for that tab. For example, if tab 0 reports true twice, the second
     * call returns early, and if tab 1 first reports false, nothing happens because a missing key
     * reads as false. The button itself is toggled whichever tab is currently selected.
     */
    private fun showVisibilityBackTop(index: Int, isShow: Boolean) {
        if (isShow == stateOfBackTop[index].orFalse()) {
            return
        }

        stateOfBackTop[index] = isShow

        showBackToTop(stateOfBackTop[index].orFalse())
    }

    /**
     * Cancels any pending toggle and runs the new one on the main dispatcher. Showing returns
     * early if the button is already visible; otherwise it makes the button visible and sets the
     * slide-up animation. Hiding returns early if the button is already hidden; otherwise it
     * clears the animation and hides the button.
     */
    private fun showBackToTop(isShow: Boolean) {
        backTopJob?.cancel()

        backTopJob = lifecycleScope.launch(Dispatchers.Main) {
            if (isShow) {
                if ((buttonToTop?.isVisible).orFalse()) {
                    return@launch
                }

                buttonToTop?.apply {
                    visible()

                    animation = AnimationUtils.loadAnimation(context, com.galtania.fdcore.R.anim.slide_up)
                }
            } else {
                if (!(buttonToTop?.isVisible).orFalse()) {
                    return@launch
                }

                buttonToTop?.apply {
                    clearAnimation()
                }

                buttonToTop?.gone()
            }
        }
    }

    /**
     * Hides the button, scrolls the product, article and video tabs to the top, and expands the
     * app bar. It then resets every stored tab state to false, so the next scroll report from any
     * tab counts as a change again. The posts tab is not scrolled.
     */
    private fun doBackToTopProcess() {
        buttonToTop?.gone()

        variantBrandFragment?.scrollOnTop()

        articleBrandFragment?.let { MainRecipient.editorialListFragmentScrollOnTop?.invoke(it) }

        videoBrandFragment?.let { MainRecipient.videoHomeFragmentScrollOnTop?.invoke(it) }

        appBarDetailBrand?.setExpanded(true)

        stateOfBackTop.forEach {
            stateOfBackTop[it.key] = false
        }
    }

    /**
     * Adds the search menu; it only appears after setupDetailBrand enables the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search action opens the variants screen with the brand referral, the current type
        // and the loaded brand.
        if (item.itemId == R.id.toolbarSearch) {
            val action = BrandDetailFragmentDirections.actionToVariants(
                VariantsReferral.Brand().key,
                type,
                true,
                brand = brand
            )

            navigate(directions = action)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the sort sheet marked with the current sort. On selection it sends the sort analytics
     * event, stores the chosen action as the active sort, updates the buttons, and asks the
     * product tab to load items again, passing true.
     */
    private fun sortProduct() {
        val argument = BottomSortFragment.newInstance(
            active = activeSort
        ) { action, _, sortName ->
            AnalyticsModule.sendAnalytics(
                AnalyticsClickOnSortProduct(
                    sortType = sortName.orEmpty(),
                    referral = SortProductReferral.Brand().key
                )
            )

            activeSort = action

            showCheckMarkFilterAndSort()

            variantBrandFragment?.loadItems(true)
        }

        // The sheet is shown in the child fragment manager, tagged with its class's simple name.
        argument.show(childFragmentManager, argument.javaClass.simpleName)
    }

    /**
     * Only a filter result with RESULT_OK is handled. If no filter comes back, the filter resets
     * to a default FilterData, and the button returns to its unfiltered look.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.requestCode == RequestCodeConstant.FILTER && result.resultCode == Activity.RESULT_OK) {
            filterData = result.data?.getParcelableData(
                intent = "filter",
                FilterData::class.java
            ) ?: FilterData()

            showCheckMarkFilterAndSort()

            variantBrandFragment?.loadItems(true)
        }
    }

    /**
     * The filter button shows the check icon and "filtered" text whenever filterData differs from
     * a default instance. The sort button does the same whenever a sort key is set. Icons are
     * skipped while the fragment has no context.
     */
    private fun showCheckMarkFilterAndSort() {
        if (filterData == FilterData()) {
            buttonFilter?.icon = context?.let { ContextCompat.getDrawable(it, com.galtania.components.R.drawable.ic_filter_white) }

            buttonFilter?.text = FDString.fdbrBrandFilter()
        } else {
            buttonFilter?.icon = context?.let { ContextCompat.getDrawable(it, com.galtania.components.R.drawable.ic_check_fill) }

            buttonFilter?.text = FDString.fdbrBrandFiltered()
        }

        if (activeSort == emptyString()) {
            buttonSort?.text = FDString.fdbrBrandSort()

            buttonSort?.icon = context?.let { ContextCompat.getDrawable(it, com.galtania.components.R.drawable.ic_sort_white) }
        } else {
            buttonSort?.text = FDString.fdbrBrandSorted()

            buttonSort?.icon = context?.let { ContextCompat.getDrawable(it, com.galtania.components.R.drawable.ic_check_fill) }
        }
    }

    /**
     * Called from the product tab's callback. The bar becomes invisible but keeps its layout
     * space.
     */
    private fun showFilterSort(isShow: Boolean) {
        containerFilterSort?.isInvisible = !isShow
    }

    /**
     * Services open the treatment detail screen by slug; products open the product detail screen
     * by id and slug. Both use the brand referral.
     */
    private fun navigateToDetailVariant(item: Variant) {
        val action = if (isService) {
            BrandDetailFragmentDirections.actionToTreatmentDetail(
                item.slug,
                TreatmentDetailReferral.Brand().key
            )
        } else {
            BrandDetailFragmentDirections.actionToProductDetail(
                ProductDetailReferral.Brand().key,
                item.id,
                item.slug
            )
        }

        navigate(directions = action)
    }

    /**
     * Cancels any pending back-to-top toggle, so it can't change the button after the fragment
     * stops.
     */
    override fun onStop() {
        backTopJob?.cancel()

        super.onStop()
    }

}
