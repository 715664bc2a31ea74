/*
 * Builds a filter screen as one RecyclerView of Groupie sections and picks which sections to show
 * from the page type passed in the arguments (product, brand or review). The arguments seed the
 * view model's filterData. initProcess adds the fixed top sections at once, and the observer
 * appends config-driven sections each time filterConfig emits FDSuccess. Section callbacks write
 * selections straight into the view model. Apply sends an analytics event and returns filterData
 * to the caller, while Reset clears the view model and resets each section in place. Brand choice
 * is a round trip to another destination whose result comes back through onNavigationResult.
 */
package com.galtania.main.ui.filter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsClickOnFilterProduct
import com.galtania.analytics.event.fdbr.AnalyticsClickOnFilterReview
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.FilterProductReferral
import com.galtania.commons.enums.BeautyProfileEnum
import com.galtania.commons.enums.FilterPageEnum
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orTrue
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.filter.FilterData
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaApply
import com.galtania.domainkmp.stringres.data.ctaResetAll
import com.galtania.domainkmp.stringres.data.titleFilter
import com.galtania.domainkmp.stringres.data.variantFilterColoredHair
import com.galtania.domainkmp.stringres.data.variantFilterHairType
import com.galtania.domainkmp.stringres.data.variantFilterSkinTone
import com.galtania.domainkmp.stringres.data.variantFilterSkinType
import com.galtania.domainkmp.stringres.data.variantFilterSkinUndertone
import com.galtania.domainkmp.stringres.data.variantFilterWearHijab
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.createObjectFilter
import com.galtania.fdcore.util.extension.getAnalyticsProduct
import com.galtania.fdcore.util.extension.getAnalyticsReview
import com.galtania.fdcore.util.extension.mapToBrandList
import com.galtania.main.R
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.factory.FilterViewModelFactory
import com.galtania.main.ui.filter.section.AvailableFdsSection
import com.galtania.main.ui.filter.section.BeautyProfileSection
import com.galtania.main.ui.filter.section.CompleteBeautyProfileSection
import com.galtania.main.ui.filter.section.FilterAgeRangeSection
import com.galtania.main.ui.filter.section.FilterBrandSection
import com.galtania.main.ui.filter.section.FilterCategorySection
import com.galtania.main.ui.filter.section.FilterChipSection
import com.galtania.main.ui.filter.section.FilterRatingSection
import com.galtania.main.ui.filter.section.FilterSkinConcernSection
import com.galtania.main.ui.filter.section.FilterSkinTypeSection
import com.galtania.main.ui.filter.section.OnlyReviewPhotoSection
import com.xwray.groupie.GroupieAdapter

/**
 * Implements BackNavigationListener so the result of the brand page opened by addBrandSection
 * arrives in onNavigationResult.
 */
class FilterFragment : FdFragment(R.layout.view_filter), BackNavigationListener {

    /**
     * The view references stay null until initiateUiComponent finds them; every use goes through
     * ?., so calls made before that point do nothing.
     */
    private var buttonReset: AppCompatButton? = null
    private var buttonApply: AppCompatButton? = null
    private var filterList: RecyclerView? = null
    /**
     * The adapter is a fragment field, not a view field, so its groups outlive a recreated view;
     * initUI reattaches it and initProcess skips rebuilding when it already holds groups.
     */
    private var adapter = GroupieAdapter()
    /**
     * Set in initUI from the category's parentSlug; gates the skin type and skin concern sections.
     */
    private var isSkincare = false

    /**
     * A category passed in the arguments hides the category section, because addCategorySection
     * returns early when this is non-null.
     */
    private var category: CategoryV2? = null

    private val filterFactory: FilterViewModelFactory by lazy {
        FDBRVmInjector.filterFactory
    }
    /**
     * Scoped to this fragment, so filterData and the page flags set in handleIntent stay in place
     * for all later callbacks.
     */
    private val filterVm: FilterV2ViewModel by viewModels {
        filterFactory
    }

    /**
     * Lazy so that the same instance is used every time the INCOMPLETE branch adds it.
     */
    private val completeBeautyProfileSection: CompleteBeautyProfileSection by lazy {
        CompleteBeautyProfileSection()
    }

    /**
     * setHasOptionsMenu is required for onCreateOptionsMenu to inflate the close menu.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        handleIntent()
    }

    /**
     * A missing "filter" argument falls back to an empty FilterData, and createObjectFilter turns
     * it into the object the view model edits and Apply later returns.
     */
    private fun handleIntent() {
        val filterData = arguments?.getParcelableData(
            "filter",
            FilterData::class.java
        ) ?: FilterData()
        filterVm.filterData = filterData.createObjectFilter()
        category = arguments?.getParcelableData(
            "category",
            CategoryV2::class.java
        )
        filterVm.apply {
            // With no "filter_page" argument the screen acts as the brand page.
            filterPageType = arguments?.getString("filter_page") ?: FilterPageEnum.BRAND.value
            // getBoolean returns false for a missing key, so orTrue only yields true when the
            // whole arguments bundle is null.
            isNeedBeautyProfileSection = arguments?.getBoolean("beauty_profile").orTrue()
        }
    }

    /**
     * Looks up the three views by id on the fragment's view; if the view is null, the fields keep
     * their earlier values.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            buttonReset = findViewById(R.id.buttonReset)
            buttonApply = findViewById(R.id.buttonApply)
            filterList = findViewById(R.id.filterList)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Labels come from FDString at runtime, not from the layout.
        buttonReset?.text = FDString.ctaResetAll()
        buttonApply?.text = FDString.ctaApply()
        fdActivity?.apply {
            pageBack(false)
            pageBottomLine(false)
            pageTitle(FDString.titleFilter())
        }
        // A recreated RecyclerView has no adapter, so the existing adapter and its groups are
        // attached again instead of being rebuilt.
        if (filterList?.adapter == null) {
            filterList?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(false)
                adapter = this@FilterFragment.adapter
            }
        }
        // Exact string match: only the parent slug "skincare" turns on the skin sections.
        isSkincare = category?.parentSlug == "skincare"
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Builds sections only into an empty adapter, so a recreated view does not get duplicate
        // top sections; the config-driven sections are added later by the observer.
        if (adapter.groupCount == NO_GROUP) {
            filterVm.apply {
                getDataConfig()
                filterPageType.let {
                    when {
                        // Product and brand pages share the same top sections and differ only in
                        // the optional ones the observer adds.
                        it == FilterPageEnum.PRODUCT.value -> {
                            addSectionProductFilterPrimary(context)
                        }
                        it == FilterPageEnum.BRAND.value -> {
                            addSectionProductFilterPrimary(context)
                        }
                        it == FilterPageEnum.REVIEW.value -> {
                            addSectionReviewFilterDefault(context)
                        }
                        else -> {
                            FilterProductReferral.Category().key
                        }
                    }
                }
            }
        }
    }

    override fun listener() {
        super.listener()
        // The analytics event is sent before navigating back. The edited filterData goes under the
        // same "filter" key that handleIntent reads, tagged with REQUEST_KEY_FILTER.
        buttonApply?.setOnClickListener {
            if (filterVm.filterPageType == FilterPageEnum.REVIEW.value) {
                sendAnalyticsTapFilterReview()
            } else {
                sendAnalyticsTapFilterProduct()
            }
            val bundle = Bundle()
            bundle.putParcelable("filter", filterVm.filterData)
            navigateBackWithResult(
                resultCode = Activity.RESULT_OK,
                data = bundle,
                navHost = R.id.navHostFragments,
                requestCodeData = REQUEST_KEY_FILTER
            )
        }
        // Reset keeps the screen open; only selections are cleared.
        buttonReset?.setOnClickListener {
            resetAllValue()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Each FDSuccess emission appends sections to the end of the adapter, after the top
        // sections built in initProcess; other states are ignored.
        filterVm.filterConfig.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                activity.apply {
                    filterVm.filterPageType.let {
                        when {
                            it == FilterPageEnum.PRODUCT.value -> {
                                // The product page also gets the brand section, but the brand page
                                // does not.
                                addSectionProductFilterOptional(activity, true)
                            }
                            it == FilterPageEnum.BRAND.value -> {
                                addSectionProductFilterOptional(activity, false)
                            }
                            it == FilterPageEnum.REVIEW.value -> {
                                addSectionReviewFilterFromData(activity)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * These appear first, in this order: beauty profile (non-review), available FDS toggle,
     * rating.
     */
    private fun addSectionProductFilterPrimary(context: Context) {
        addCompleteBeautyProfileSection(context, false)
        addAvailableFdsSection(context)
        addRatingSection()
    }

    /**
     * Category, skin type and skin concern each check their own conditions and may add nothing, so
     * this can append zero to four sections.
     */
    private fun addSectionProductFilterOptional(context: Context, isFromProduct: Boolean) {
        addCategorySection(context)
        addSkinTypeSection(context)
        addSkinConcernSection(context)
        if (isFromProduct) {
            addBrandSection(context)
        }
    }

    private fun addSectionReviewFilterDefault(context: Context) {
        // The beauty profile block is optional on the review page and is controlled by the
        // "beauty_profile" argument.
        if (filterVm.isNeedBeautyProfileSection) {
            addCompleteBeautyProfileSection(context, true)
        }
        addOnlyReviewPhotoSection(context)
        addRatingSection()
    }

    /**
     * Always appends the age range section first, then one chip section for each non-empty list in
     * filterReview, in a fixed order, each wired to its own view model method. It is called from
     * the observer and again after a beauty profile selection, once the old chip and age sections
     * have been deleted.
     */
    private fun addSectionReviewFilterFromData(context: Context) {
        addAgeRangeSection(context)
        filterVm.filterData.filterReview.apply {
            // The == true check skips both null and empty lists; orEmpty only satisfies the
            // nullable type for the constructor.
            if (skinType?.isNotEmpty() == true) {
                val section =
                    FilterChipSection(
                        context,
                        FDString.variantFilterSkinType(),
                        skinType.orEmpty()
                    ) {
                        filterVm.filterSkinTypeReview(it)
                    }
                adapter.add(section)
            }
            if (skinTone?.isNotEmpty() == true) {
                val section =
                    FilterChipSection(
                        context,
                        FDString.variantFilterSkinTone(),
                        skinTone.orEmpty()
                    ) {
                        filterVm.filterSkinToneReview(it)
                    }
                adapter.add(section)
            }
            if (skinUndertone?.isNotEmpty() == true) {
                val section =
                    FilterChipSection(
                        context,
                        FDString.variantFilterSkinUndertone(),
                        skinUndertone.orEmpty()
                    ) {
                        filterVm.filterSkinUndertoneReview(it)
                    }
                adapter.add(section)
            }
            if (hairType?.isNotEmpty() == true) {
                val section =
                    FilterChipSection(
                        context,
                        FDString.variantFilterHairType(),
                        hairType.orEmpty()
                    ) {
                        filterVm.filterHairTypeReview(it)
                    }
                adapter.add(section)
            }
            if (coloredHair?.isNotEmpty() == true) {
                val section =
                    FilterChipSection(
                        context,
                        FDString.variantFilterColoredHair(),
                        coloredHair.orEmpty()
                    ) {
                        filterVm.filterColoredHairReview(it)
                    }
                adapter.add(section)
            }
            if (hijab?.isNotEmpty() == true) {
                val section =
                    FilterChipSection(
                        context,
                        FDString.variantFilterWearHijab(),
                        hijab.orEmpty()
                    ) {
                        filterVm.filterHijabReview(it)
                    }
                adapter.add(section)
            }
        }
        // The adapter holds at least the age range section just added, so groupCount - 1 is valid.
        // For example, if only skinTone is non-empty, the skin tone chips are last and get the
        // divider; if every list is empty, the age range section gets it.
        val section = adapter.getTopLevelGroup(adapter.groupCount - 1)
        if (section is FilterChipSection) {
            section.visibleDivider(true)
        }
        if (section is FilterAgeRangeSection) {
            section.visibleDivider(true)
        }
    }

    /**
     * The listed ranges come from getAgeRangeUpdated, and a tap is forwarded to filterAgeRange.
     */
    private fun addAgeRangeSection(context: Context) {
        val section = FilterAgeRangeSection(
            context = context,
            listAgeRange = filterVm.getAgeRangeUpdated(),
            itemClick = {
                filterVm.filterAgeRange(it)
            }
        )
        adapter.add(section)
    }

    /**
     * The section starts from the stored isOnlyReviewPhoto flag, and a tap calls
     * selectOnlyReviewPhoto.
     */
    private fun addOnlyReviewPhotoSection(context: Context) {
        val section = OnlyReviewPhotoSection(
            context = context,
            isChecked = filterVm.filterData.isOnlyReviewPhoto,
            onOnlyReviewPhotoSelected = {
                filterVm.selectOnlyReviewPhoto()
            }
        )
        adapter.add(section)
    }

    /**
     * Branches on the profile state that checkBeautyProfile reports for the current user, which
     * may be null: completed gives a selectable section, incomplete gives a prompt plus a
     * non-selectable section, and guest adds nothing.
     */
    private fun addCompleteBeautyProfileSection(context: Context, isReview: Boolean) {
        when (filterVm.checkBeautyProfile(fdActivity?.userProfile?.user)) {
            BeautyProfileEnum.COMPLETED -> {
                val section =
                    BeautyProfileSection(
                        context,
                        isReview,
                        true,
                        filterVm.filterData.isBeautyIdSelected
                    ) {
                        // selectBeautyId runs on every tap. Only on the review page, when the
                        // callback's Boolean is true, are the review lists refreshed from the
                        // user's profile and the chip and age sections rebuilt from the new data.
                        filterVm.apply {
                            selectBeautyId()
                            if (filterPageType == FilterPageEnum.REVIEW.value && it) {
                                fdActivity?.userProfile?.user?.let { user ->
                                    updateDataBaseOnBeautyProfile(user)
                                }
                                deleteSectionReviewBeautyProfile()
                                addSectionReviewFilterFromData(context)
                            }
                        }
                    }
                adapter.add(section)
            }
            BeautyProfileEnum.INCOMPLETE -> {
                adapter.add(completeBeautyProfileSection)
                // Built as not enabled and not selected, and with no callback.
                val section = BeautyProfileSection(context, isReview, false, false)
                adapter.add(section)
            }
            BeautyProfileEnum.GUEST -> {}
        }
    }

    private fun addAvailableFdsSection(context: Context) {
        val section = AvailableFdsSection(
            context = context,
            isChecked = filterVm.filterData.isAvailableFdsSelected,
            onAvailableFdsSelected = {
                filterVm.selectFDS()
            }
        )
        adapter.add(section)
    }

    /**
     * The section gets a copy of ratingList; its callback replaces the stored list with whatever
     * the section hands back.
     */
    private fun addRatingSection() {
        val section = FilterRatingSection(
            dataRating = filterVm.filterData.ratingList.toList(),
            onSelectedRating = {
                filterVm.filterData.ratingList = it
            }
        )
        adapter.add(section)
    }

    private fun addBrandSection(context: Context) {
        // The indicator only shows whether any brand is chosen. Tapping opens the brand page with
        // the page type and the current brands joined by commas with no spaces, and the reply
        // comes back tagged REQUEST_KEY_BRAND.
        val section = FilterBrandSection(
            context = context,
            isHaveDataFilter = filterVm.filterData.brandList.isNotEmpty(),
            goToPageBrandFilter = {
                navigateForResult(
                    REQUEST_KEY_BRAND,
                    FilterFragmentDirections.actionBrandFilterV2(
                        filterVm.filterPageType,
                        filterVm.filterData.brandList.joinToString(",")
                    )
                )
            }
        )
        adapter.add(section)
    }

    private fun addCategorySection(context: Context) {
        // Skipped when a category was given in the arguments or the config holds no categories.
        if (category != null) return
        if (filterVm.categoriesConfig.isEmpty()) return
        val section = FilterCategorySection(
            context = context,
            categories = filterVm.getCategoriesUpdated(),
            filterCategory = {
                filterVm.filterCategory(it)
            }
        )
        adapter.add(section)
    }

    private fun addSkinTypeSection(context: Context) {
        // Shown only for skincare and only when the config list has entries; addSkinConcernSection
        // follows the same rule.
        if (!isSkincare) return
        if (filterVm.skinTypeConfig.isEmpty()) return
        val section = FilterSkinTypeSection(
            context = context,
            skinTypeList = filterVm.getSkinTypeUpdated(),
            itemClick = {
                filterVm.filterSKinType(it)
            }
        )
        adapter.add(section)
    }

    private fun addSkinConcernSection(context: Context) {
        if (!isSkincare) return
        if (filterVm.skinConcernConfig.isEmpty()) return
        val section = FilterSkinConcernSection(
            context = context,
            skinConcernList = filterVm.getSkinConcernUpdated(),
            itemClick = {
                filterVm.filterSkinConcern(it)
            }
        )
        adapter.add(section)
    }

    /**
     * Removes every chip and age range section, but only when the adapter holds more than
     * MIN_LIST_BEAUTY_PROFILE groups. Walking from the end keeps the indices still to visit valid
     * after each removal, and index 0 is never checked. For example, with six groups, sections at
     * indices 5 down to 1 are checked and any chip or age section among them is removed.
     */
    private fun deleteSectionReviewBeautyProfile() {
        if (adapter.groupCount > MIN_LIST_BEAUTY_PROFILE) {
            for (i in adapter.groupCount - 1 downTo 1) {
                val section = adapter.getTopLevelGroup(i)
                if (section is FilterChipSection) {
                    adapter.remove(section)
                }
                if (section is FilterAgeRangeSection) {
                    adapter.remove(section)
                }
            }
        }
    }

    /**
     * Clears the view model first, then resets each section in place instead of rebuilding the
     * list. The skin type, skin concern and age range sections are refilled from the view model's
     * config lists.
     */
    private fun resetAllValue() {
        filterVm.resetDataSelected()
        for (i in 0 until adapter.groupCount) {
            when (val section = adapter.getTopLevelGroup(i)) {
                is BeautyProfileSection -> {
                    section.updateSelected(false)
                }
                is AvailableFdsSection -> {
                    section.updateSelected(false)
                }
                is FilterRatingSection -> {
                    section.resetRating()
                }
                is FilterBrandSection -> {
                    section.updateBrandIndicator(false)
                }
                is FilterCategorySection -> {
                    section.resetSelectedCategory()
                }
                is FilterSkinTypeSection -> {
                    section.updateSkinTypeList(filterVm.skinTypeConfig)
                }
                is FilterSkinConcernSection -> {
                    section.updateSkinTypeList(filterVm.skinConcernConfig)
                }
                is OnlyReviewPhotoSection -> {
                    section.updateSelected(false)
                }
                is FilterAgeRangeSection -> {
                    section.updateSkinTypeList(filterVm.ageRangeConfig)
                }
                is FilterChipSection -> {
                    section.resetFilterChip()
                }
            }
        }
    }

    /**
     * Scans from the end because addSectionProductFilterOptional appends the brand section last,
     * and it stops at the first brand section found.
     */
    private fun updateViewBrand() {
        for (i in adapter.groupCount - 1 downTo 0) {
            val section = adapter.getTopLevelGroup(i)
            when (section) {
                is FilterBrandSection -> {
                    section.updateBrandIndicator(filterVm.filterData.brandList.isNotEmpty())
                    break
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.apply { inflate(R.menu.close, menu) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close -> {
                // Close goes through the activity's back handling; the item still reaches super.
                fdActivity?.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Only an OK result with the brand request code is handled. A missing "brand" string
        // leaves the list unchanged, and otherwise the parsed list replaces the previous one.
        if (result.resultCode == Activity.RESULT_OK) {
            when (result.requestCode) {
                REQUEST_KEY_BRAND -> {
                    result.data?.getString("brand")?.run {
                        filterVm.filterData.brandList = mapToBrandList().toMutableList()
                        updateViewBrand()
                    }
                }
            }
        }
    }

    /**
     * Sent only from non-review pages. The referral is the Brand key for the brand page and the
     * Category key for product and any other value.
     */
    private fun sendAnalyticsTapFilterProduct() {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickOnFilterProduct(
                filterType = filterVm.filterData.run { getAnalyticsProduct() },
                referral = filterVm.filterPageType.run {
                    val keyPage = when {
                        this == FilterPageEnum.PRODUCT.value -> {
                            FilterProductReferral.Category().key
                        }
                        this == FilterPageEnum.BRAND.value -> {
                            FilterProductReferral.Brand().key
                        }
                        else -> {
                            FilterProductReferral.Category().key
                        }
                    }
                    keyPage
                }
            )
        )
    }

    /**
     * The review event carries only the filter type built by getAnalyticsReview, with no referral.
     */
    private fun sendAnalyticsTapFilterReview() {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickOnFilterReview(
                filterType = filterVm.filterData.run { getAnalyticsReview() }
            )
        )
    }

    /**
     * NO_GROUP marks an empty adapter, and MIN_LIST_BEAUTY_PROFILE is the group count the adapter
     * must exceed before review sections are deleted. The two request codes tell the result sent
     * back to the caller apart from the brand page's reply.
     */
    companion object {
        private const val NO_GROUP = 0
        private const val MIN_LIST_BEAUTY_PROFILE = 2
        private const val REQUEST_KEY_FILTER = 2001
        private const val REQUEST_KEY_BRAND = 2003
    }
}
