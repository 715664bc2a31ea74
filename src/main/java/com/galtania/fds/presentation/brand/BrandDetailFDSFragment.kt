/*
 * Shows a brand detail page for the brand id or slug passed in the arguments. The page is loaded
 * through BrandFDSViewModel, and once it arrives the fragment fills in the banner or logo, the
 * page title and a two-tab pager with products and about. Filter and sort controls are shown only
 * on the products tab. Filtering goes to a separate screen whose result comes back through
 * onNavigationResult, and sorting opens a bottom sheet. Both write into the shared state fields
 * sortActive, queryCategory and filterCategories, and each change pushes the combined category
 * query and sort key into the products fragment through addQuery.
 */
package com.galtania.fds.presentation.brand

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.galtania.analytics.event.fds.AnalyticsViewBrandPage
import com.galtania.analytics.event.fds.AnalyticsViewCatalog
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.SearchGlobalReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orNull
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.domain.fds.model.FilterFDS
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsBrandTabAbout
import com.galtania.domainkmp.stringres.data.fdsBrandTabProduct
import com.galtania.domainkmp.stringres.data.fdsFilter
import com.galtania.domainkmp.stringres.data.fdsSort
import com.galtania.domainkmp.stringres.data.messageFailLoadBrand
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.BrandFDSViewModel
import com.galtania.fdcore.util.extension.showMessage
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.R
import com.galtania.fdcore.application.base.BaseTabAdapter as BrandTabAdapter
import com.galtania.fds.constants.CommonsConstant
import com.galtania.fds.navigation.FdsNavigation
import com.galtania.fds.presentation.product.filtersort.BottomSortFDSFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements BackNavigationListener so that the filter screen's result is delivered to
 * onNavigationResult.
 */
class BrandDetailFDSFragment : FdFragment(R.layout.view_brand_detail_fds), BackNavigationListener {

    private var brandFDSVm: BrandFDSViewModel? = null
    private var brand: BrandFDS? = null
    private var adapter: BrandTabAdapter? = null
    private var imageLogoBrand: ImageView? = null
    private var imageBannerBrand: ImageView? = null
    private var tabBrand: TabLayout? = null
    private var pagerBrands: ViewPager? = null
    private var idOrSlugBrand: String? = null
    private var productBrandFragment: ProductsBrandFDSFragment? = null
    private var aboutBrandFragment: AboutBrandFDSFragment? = null

    private var containerFilterSort: ConstraintLayout? = null
    private var textFilterTitle: TextView? = null
    private var textSortTitle: TextView? = null
    private var viewIndicatorFilter: View? = null
    private var viewIndicatorSort: View? = null

    // State
    private var sortActive: String = emptyString()
    /**
     * Categories last chosen on the filter screen. They are sent back to that screen when it is
     * reopened and cleared when the filter is reset.
     */
    private var filterCategories: ArrayList<FilterFDS> = arrayListOf()
    /**
     * Comma-joined category ids with spaces removed, or null when no filter is applied. It is
     * always passed to addQuery together with sortActive.
     */
    private var queryCategory: String? = null
    private var referral: String = emptyString()
    /**
     * Makes the catalog and brand-page analytics fire only on the first successful load for this
     * fragment instance.
     */
    private var isFirstTimeSeeBrand = true

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // If this has not run before initProcess, the getBrand call there is silently skipped
        // because of the safe call.
        brandFDSVm = ViewModelProvider(this).get(BrandFDSViewModel::class.java)
        onHandleIntent()
    }

    private fun onHandleIntent() {
        arguments?.let {
            // A missing referral becomes empty. A missing brandSlug leaves idOrSlugBrand null, and
            // then initProcess never requests the brand.
            referral = it.getString("referral").orEmpty()
            idOrSlugBrand = it.getString("brandSlug")
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        brandFDSVm?.brand?.observeFreshly(
            this,
            {
                // The loader is shown while the status is loading and hidden for every other
                // status.
                fdActivity?.dialogLoader(it.status.isLoading())

                when (it.status) {
                    Status.SUCCESS -> {
                        // If the payload has no data, brand becomes null, so initBrand does
                        // nothing and the delayed title is set to null.
                        brand = it.payload?.data
                        initTitleBrand()
                        context?.let { bgContext -> initBrand(brand, bgContext) }
                        sendAnalyticCatalog(brand?.id.orZero(), brand?.name.orEmpty())
                    }
                    Status.ERROR -> {
                        showMessage(FDString.messageFailLoadBrand())
                        // findNavController needs the fragment attached, so navigating up is
                        // skipped once it has been removed.
                        if (isAdded) findNavController().navigateUp()
                    }
                    else -> FdLogsUtils.d(it.status.toString())
                }
            }
        )
    }

    /**
     * Sends both events only once, using the referral read from the arguments.
     */
    private fun sendAnalyticCatalog(brandId: Int, name: String) {
        if (isFirstTimeSeeBrand) {
            isFirstTimeSeeBrand = false
            AnalyticsModule.sendAnalytics(AnalyticsViewCatalog(name, referral))
            AnalyticsModule.sendAnalytics(
                AnalyticsViewBrandPage(
                    brand?.id.orZero(),
                    name,
                    referral
                )
            )
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view does not exist yet, every view field stays null and later safe calls on them
        // do nothing.
        view?.run {
            imageLogoBrand = findViewById(R.id.imageLogoBrand)
            imageBannerBrand = findViewById(R.id.imageBannerBrand)
            tabBrand = findViewById(R.id.tabBrand)
            pagerBrands = findViewById(R.id.pagerBrands)
            containerFilterSort = findViewById(R.id.containerFilterSort)
            // The filter and sort views are looked up inside the container, so hiding the
            // container hides all of them together.
            textFilterTitle = containerFilterSort?.findViewById(R.id.textFilterTitle)
            textSortTitle = containerFilterSort?.findViewById(R.id.textSortTitle)
            viewIndicatorFilter = containerFilterSort?.findViewById(R.id.viewIndicatorFilter)
            viewIndicatorSort = containerFilterSort?.findViewById(R.id.viewIndicatorSort)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        textFilterTitle?.text = FDString.fdsFilter()
        textSortTitle?.text = FDString.fdsSort()
    }

    override fun listener() {
        super.listener()

        fdActivity?.apply {
            actionSearchBS = {

                FdsNavigation.navigateToSearchGlobalFds(
                    this,
                    SearchGlobalReferral.BrandpageFDS()
                )
            }
        }

        tabBrand?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is the products tab because setupTabBrand adds the products fragment
                // first. Any other tab hides the filter and sort bar.
                setTabProductsActive(tab?.position == 0)
            }
        })

        textFilterTitle?.setOnClickListener {
            val bundle = Bundle().apply {
                putBoolean("is_brand", true)
                // Passes the current selection so the filter screen can show it. The answer
                // returns under FILTER_PAGE to onNavigationResult.
                putParcelableArrayList("list_category", filterCategories)
            }
            val direction = BrandDetailFDSFragmentDirections.actionToFilterFDS()
            navigateForResultWithBundleData(CommonsConstant.REQUEST_CODE.FILTER_PAGE, direction, data = bundle)
        }

        textSortTitle?.setOnClickListener {
            // The current sortActive is passed in with the sheet. A null key leaves the sort, the
            // indicator and the query unchanged, while a key reapplies the current category query
            // with the new sort.
            BottomSortFDSFragment(5, sortActive) { sortQueryKey ->
                if (sortQueryKey != null) {
                    viewIndicatorSort?.visible()
                    sortActive = sortQueryKey
                    productBrandFragment?.addQuery(queryCategory, sortQueryKey)
                }
            }.show(childFragmentManager, "BottomSortFDSFragment")
        }
    }

    private fun setTabProductsActive(isActive: Boolean) {
        context?.let {
            pagerBrands?.apply {
                val paddingBottom =
                    if (isActive) it.resources.getDimensionPixelSize(com.galtania.retinol.R.dimen.dimen_64) else 0
                setPadding(0, 0, 0, paddingBottom)
            }
        }
        containerFilterSort?.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // When a brand is already held from an earlier load, the UI is rebuilt from it without
        // fetching again.
        brand.let {
            if (it == null) {
                idOrSlugBrand?.let { idOrSlug -> brandFDSVm?.getBrand(idOrSlug) }
            } else {
                initBrand(brand, context)
                initTitleBrand()
            }
        }
    }

    private fun initTitleBrand() {
        fdActivity?.pageTitle(
            title = emptyString()
        )
        // Shows the brand name after a short delay
        CoroutineScope(Dispatchers.Main).launch {
            delay(300L)
            fdActivity?.pageTitle(
                title = brand?.name
            )

        }
    }

    private fun initBrand(data: BrandFDS?, context: Context) {
        data?.let {
            setImageBanner(it, context)
            setupTabBrand(it, context)
        }
    }

    private fun setImageBanner(data: BrandFDS, context: Context) {
        // An empty banner URL, or a banner that fails to load, falls back to the logo. A loaded
        // banner hides the logo.
        if (data.banner.isEmpty()) {
            imageBannerBrand?.gone()
            setImageLogo(data, context)
            return
        }

        val manager: RequestManager = Glide.with(this)
        manager.imageFlat(
            imageView = imageBannerBrand,
            url = data.banner,
            context = context,
            placeholderImage = null,
            failedLoadImage = {
                imageBannerBrand?.gone()
                setImageLogo(data, context)
            },
            successLoadImage = {
                imageLogoBrand?.gone()
                imageBannerBrand?.visible()
            }
        )
    }

    private fun setImageLogo(brand: BrandFDS, context: Context) {
        // With no logo URL or a failed load, no image is left showing.
        if (brand.image.isEmpty()) {
            imageLogoBrand?.gone()
            return
        }

        val manager: RequestManager = Glide.with(this)
        manager.imageFlat(
            imageView = imageLogoBrand,
            url = brand.image,
            context = context,
            placeholderImage = null,
            failedLoadImage = {
                imageLogoBrand?.gone()
            },
            successLoadImage = {
                imageLogoBrand?.visible()
            }
        )
    }

    private fun setupTabBrand(brand: BrandFDS, context: Context) {
        // The adapter and child fragments are built only once. Later successful loads keep the
        // existing tabs, which still hold the brand they were first created with.
        adapter ?: run {
            // childFragmentManager needs the fragment attached, so while detached no adapter is
            // created and a later call can try again.
            if (isAdded) {
                adapter = BrandTabAdapter(childFragmentManager)
                productBrandFragment = ProductsBrandFDSFragment.newInstance(brand)
                aboutBrandFragment = AboutBrandFDSFragment.newInstance(brand.description)

                adapter?.run {
                    productBrandFragment?.let { fragmentView -> addFragment(fragmentView, FDString.fdsBrandTabProduct()) }
                    aboutBrandFragment?.let { fragmentView -> addFragment(fragmentView, FDString.fdsBrandTabAbout()) }
                }

                pagerBrands?.apply {
                    adapter = this@BrandDetailFDSFragment.adapter
                    // Keeps both pages alive so the products page keeps its loaded query when the
                    // user switches to the about tab and back.
                    offscreenPageLimit = 2
                    // Passing false means the tabs are not rebuilt automatically when the
                    // adapter's data changes.
                    tabBrand?.setupWithViewPager(this, false)
                }
            }
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Only an OK result for the filter request is handled. Cancelled results and other request
        // codes are ignored.
        if (result.resultCode == Activity.RESULT_OK && result.requestCode == CommonsConstant.REQUEST_CODE.FILTER_PAGE) {
            val itemsFilterCategory = result.data?.getParcelableArrayList<FilterFDS>("list_category")
            // A reset clears the category filter and its indicator but keeps the active sort.
            if (result.data?.getBoolean("is_reset_filter", false) == true) {
                viewIndicatorFilter?.gone()
                queryCategory = null
                productBrandFragment?.addQuery(null, sortActive)
                filterCategories.clear()
            } else {
                addQueryProduct(itemsFilterCategory)
            }
        }
    }

    private fun addQueryProduct(itemsFilterCategory: ArrayList<FilterFDS>?) {
        // Keeps the previous query so an unchanged filter does not trigger a product reload.
        val oldQueryCategory = queryCategory

        // A null list leaves the stored categories as they were, but the query below still becomes
        // null.
        itemsFilterCategory?.let {
            filterCategories.clear()
            filterCategories.addAll(it)
        }

        // For example, ids "12" and "34" are joined with the default ", " separator into "12, 34",
        // and removing the spaces gives "12,34".
        queryCategory = itemsFilterCategory?.joinToString { it.id }?.replace(" ", "").orNull()

        // When the query is unchanged, neither addQuery nor the indicator is touched.
        if (oldQueryCategory == queryCategory) return

        productBrandFragment?.addQuery(queryCategory, sortActive)
        // The filter indicator is visible only while a non-empty category query is applied.
        viewIndicatorFilter?.visibility = if (queryCategory.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
