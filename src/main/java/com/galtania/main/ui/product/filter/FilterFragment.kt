/*
 * Builds a product filter on screen and hands it back to the previous destination. The arguments
 * seed the ViewModel's committed filterData and a working copy, tempFilterData. Toggles, restored
 * selections and the brand and shade sub-screen results all read and write the working copy.
 * Category, skin type and skin concern picks collect in local lists fed by adapter and chip
 * callbacks, and reach the ViewModel only on Apply. Apply then calls applyFilter, sends an
 * analytics event and navigates back with filterVm.filterData. Reset clears the ViewModel,
 * adapters, checkboxes and local lists together.
 */
package com.galtania.main.ui.product.filter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsClickOnFilterProduct
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.FilterProductReferral
import com.galtania.commons.constants.RequestCodeConstant
import com.galtania.commons.enums.FilterPageEnum
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.state.FDSuccess
import com.galtania.components.ext.gone
import com.galtania.components.ext.visible
import com.galtania.components.view.AppFlowLayout
import com.galtania.components.view.FdRatingCheckView
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.viewholder.ConcernViewHolder
import com.galtania.fdcore.application.entity.beauty.SkinConcerns
import com.galtania.fdcore.application.entity.beauty.SkinType
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.application.model.filter.FilterData
import com.galtania.fdcore.application.model.filter.mapToBrandList
import com.galtania.fdcore.application.model.filter.mapToShadeList
import com.galtania.fdcore.business.viewmodel.filter.FilterV2ViewModel
import com.galtania.fdcore.business.viewmodel.filter.FilterV2ViewModel.BeautyProfile
import com.galtania.fdcore.business.viewmodel.filter.FilterViewModelFactory
import com.galtania.main.di.viewmodel.FDBRVmInjector
import com.galtania.main.R
import com.galtania.main.adapter.product.filter.FilterCategoryV2Adapter
import com.galtania.main.adapter.product.filter.FilterSkinTypeAdapter

/** Filter Product Fragment for filtering product object */
class FilterFragment : FdFragment(R.layout.view_filter_v2), BackNavigationListener {

  /**
   * The factory is resolved lazily from the injector and is used by the viewModels delegate below
   * to create the fragment-scoped FilterV2ViewModel.
   */
  private val filterFactory: FilterViewModelFactory by lazy { FDBRVmInjector.filterFactory }
  private val filterVm: FilterV2ViewModel by
      viewModels<FilterV2ViewModel> { filterFactory }

  /**
   * Holds one holder per inflated skin concern chip. setupTagSkin rebuilds it, and
   * resetSkinConcern walks it to uncheck every chip.
   */
  private val skinConcernHolderList = mutableListOf<ConcernViewHolder>()

  /** View properties */
  private var buttonAvailableFDS: AppCompatCheckedTextView? = null
  /**
   * Every view field stays null if the view is missing when initiateUiComponent runs, and each
   * later safe call on them then does nothing.
   */
  private var containerRatings: FdRatingCheckView? = null
  private var listCategory: RecyclerView? = null
  private var buttonApply: AppCompatButton? = null
  private var buttonReset: AppCompatButton? = null
  private var checkboxBeautyId: CheckBox? = null
  private var indicatorFilterBrand: View? = null
  private var indicatorFilterShade: View? = null
  private var containerBeautyProfileWarning: LinearLayout? = null
  private var containerBrandFilter: ConstraintLayout? = null
  private var containerShadeFilter: ConstraintLayout? = null
  private var containerBeautyId: ConstraintLayout? = null
  private var flowSkinConcern: AppFlowLayout? = null
  private var listSkinType: RecyclerView? = null
  private var textBeautyId: TextView? = null
  private var textSkinConcern: TextView? = null
  private var textCategory: TextView? = null
  private var textSkinType: TextView? = null
  private var dividerCategory: View? = null
  private var dividerSkinType: View? = null
  private var dividerSkinConcern: View? = null

  /**
   * Taken from the arguments. When null, the category section is shown. Its parentSlug decides the
   * skin sections, and its id is sent to the shade screen.
   */
  private var category: CategoryV2? = null

  /**
   * Defaults to BRAND. It decides whether the brand filter row shows (only for PRODUCT) and which
   * analytics referral key Apply sends.
   */
  private var filterPageType: String = FilterPageEnum.BRAND.value

  /**
   * Only decides whether the shade filter row is visible.
   */
  private var isHasShade: Boolean = false

  /** Adapter */
  private var categoryAdapter: FilterCategoryV2Adapter? = null
  private var filterSkinTypeAdapter: FilterSkinTypeAdapter? = null

  /** List */
  private val categoriesSelected = mutableListOf<CategoryV2>()
  /**
   * These local selection lists are what Apply pushes to the ViewModel. Removal goes by id, so
   * every entry sharing the removed id is dropped.
   */
  private val skinTypeSelected = mutableListOf<SkinType>()
  private val skinConcernSelected = mutableListOf<SkinConcerns>()

  /**
   * setHasOptionsMenu is required for onCreateOptionsMenu to add the close item. handleIntent
   * fills the fields that the listeners and initUI read.
   */
  override fun initialize(context: Context, savedInstanceState: Bundle?) {
    setHasOptionsMenu(true)
    handleIntent()
  }

  private fun handleIntent() {
    // A missing "filter" argument starts from an empty FilterData.
    filterVm.filterData = arguments?.getParcelableData("filter", FilterData::class.java) ?: FilterData()
    // Edits go to tempFilterData while filterData stays as passed in. Apply reads filterData back
    // after applyFilter.
    filterVm.tempFilterData = filterVm.filterData.copy()

    category = arguments?.getParcelableData("category", CategoryV2::class.java)

    // The same BRAND default as the field applies when the "filter_page" argument is absent.
    filterPageType = arguments?.getString("filter_page") ?: FilterPageEnum.BRAND.value

    // orFalse turns the null produced by missing arguments into false.
    isHasShade = arguments?.getBoolean("hasShade").orFalse()
  }

  override fun initiateUiComponent() {
    super.initiateUiComponent()
    view?.run {
      buttonAvailableFDS = findViewById(R.id.buttonAvailableFDS)
      containerRatings = findViewById(R.id.containerRatings)
      listCategory = findViewById(R.id.listCategory)
      buttonReset = findViewById(R.id.buttonReset)
      buttonApply = findViewById(R.id.buttonApply)
      indicatorFilterBrand = findViewById(R.id.indicatorFilterBrand)
      indicatorFilterShade = findViewById(R.id.indicatorFilterShade)
      containerBeautyProfileWarning = findViewById(R.id.containerBeautyProfileWarning)
      containerBrandFilter = findViewById(R.id.containerBrand)
      containerShadeFilter = findViewById(R.id.containerShade)
      flowSkinConcern = findViewById(R.id.flowSkinConcern)
      listSkinType = findViewById(R.id.listSkinType)
      textSkinConcern = findViewById(R.id.textSkinConcern)
      textCategory = findViewById(R.id.textCategory)
      textSkinType = findViewById(R.id.textSkinType)
      dividerCategory = findViewById(R.id.dividerCategory)
      dividerSkinType = findViewById(R.id.dividerSkinType)
      dividerSkinConcern = findViewById(R.id.dividerSkinConcern)
      containerBeautyId = findViewById(R.id.containerFilterBeautyId)
      // The label and checkbox are looked up inside the beauty-id container, so the generic label
      // and action ids resolve to that row.
      textBeautyId = containerBeautyId?.findViewById(R.id.label)
      checkboxBeautyId = containerBeautyId?.findViewById(R.id.action)
    }
  }

  override fun initProcess(context: Context) {
    super.initProcess(context)
    // Each request only starts loading; its result arrives through the matching observer set up in
    // observer().
    filterVm.getSkinTypeList()
    filterVm.getParentCategoryList()
    filterVm.getSkinConcernList()
  }

  override fun listener() {
    super.listener()
    // user beauty id filter
    containerBeautyId?.setOnClickListener {
      // The checkbox is set from the ViewModel flag after the call, so the view mirrors the
      // working copy instead of toggling on its own.
      filterVm.selectBeautyId()
      checkboxBeautyId?.isChecked = filterVm.tempFilterData.isBeautyIdSelected
    }

    // availableFDS filter
    buttonAvailableFDS?.setOnClickListener {
      filterVm.selectFDS()
      buttonAvailableFDS?.isChecked = filterVm.tempFilterData.isAvailableFdsSelected
    }

    // filter brand
    containerBrandFilter?.setOnClickListener {
      // The current brands are joined with commas, for example two brands become "first,second".
      // The chosen brands come back in onNavigationResult under FILTER_BRAND.
      val bundle = FilterFragmentDirections.actionBrandFilterV2(filterPageType, filterVm.tempFilterData.brandList.joinToString(separator = ","))
      navigateForResult(RequestCodeConstant.FILTER_BRAND, bundle)
    }

    // filter shade
    containerShadeFilter?.setOnClickListener {
      // With no category, tapping the shade row does nothing, since its id is needed for the shade
      // screen.
      category?.let {
        val bundle = FilterFragmentDirections.actionToFilterItemV2(it.id, filterVm.tempFilterData.shadeList.joinToString(separator = ","))
        navigateForResult(RequestCodeConstant.FILTER_SHADE, bundle)
      }
    }

    // button apply filter
    buttonApply?.setOnClickListener {
      // The local lists and the rating view are copied into the ViewModel first, because
      // applyFilter runs on what has been set here.
      filterVm.setSkinTypeSelected(skinTypeSelected)
      filterVm.setCategorySelected(categoriesSelected)
      filterVm.setSkinConcernSelected(skinConcernSelected)
      filterVm.tempFilterData.ratingList = containerRatings?.getSelectedRatings() ?: setOf()
      filterVm.applyFilter()

      // PRODUCT maps to the Category referral key, BRAND to the Brand key, and any other page type
      // falls back to Category.
      val referralKey = when (filterPageType) {
        FilterPageEnum.PRODUCT.value -> FilterProductReferral.Category().key
        FilterPageEnum.BRAND.value -> FilterProductReferral.Brand().key
        else -> FilterProductReferral.Category().key
      }

      AnalyticsModule.sendAnalytics(
        AnalyticsClickOnFilterProduct(
          filterVm.filterData.getFilterAnalytics(),
          referralKey
        )
      )

      // The filter goes under "filter", the same key handleIntent reads. The caller receives it
      // with request code FILTER and RESULT_OK.
      val reset = Bundle().apply {
        putParcelable("filter", filterVm.filterData)
      }

      navigateBackWithResult(0, Activity.RESULT_OK, reset, R.id.navHostFragments, RequestCodeConstant.FILTER)
    }

    // button reset filter
    buttonReset?.setOnClickListener { resetAllValue() }
  }

  /**
   * Clears the ViewModel state and then every view and local list, so the screen and the later
   * Apply agree on an empty selection.
   */
  private fun resetAllValue() {
    // reset filter
    filterVm.reset()
    // reset category list
    categoryAdapter?.reset()
    // reset skin type list
    filterSkinTypeAdapter?.resetSelected()
    // reset rating checkbox
    containerRatings?.resetRatings()
    // reset ubId checkbox
    checkboxBeautyId?.isChecked = false
    // reset available FDS
    buttonAvailableFDS?.isChecked = false

    // clear selections and reset chip skin concern
    categoriesSelected.clear()
    skinTypeSelected.clear()
    skinConcernSelected.clear()
    // This only unchecks chip views. The matching selection list was already cleared just above.
    resetSkinConcern()
    // update view brand
    updateViewBrand()
  }

  override fun observer(activity: FdActivity) {
    super.observer(activity)

    /** parent category list */
    filterVm.parentCategoryList.observeIn(viewLifecycleOwner) { response ->
      when (response) {
        is FDSuccess -> {
          // A null data field is treated as an empty list, which hides the category title and
          // list.
          val categories = response.data.data ?: emptyList()
          if (categories.isNotEmpty()) {
            // Selection is rebuilt from the working copy by id. For example, if the filter holds
            // ids 3 and 7 and the response has 3, 5 and 7, then 3 and 7 are flagged and put in
            // categoriesSelected.
            categoriesSelected.clear()
            categories.forEach {
              it.isSelected = filterVm.tempFilterData.categoryList.any { cate -> cate.id == it.id }
              if (it.isSelected) {
                categoriesSelected.add(it)
              }
            }

            // Rows are added only while the adapter is empty, so a repeated emission does not
            // append the categories twice.
            if (categoryAdapter?.mDatas.isNullOrEmpty()) {
              categoryAdapter?.add(categories)
            }
          } else {
            textCategory?.gone()
            listCategory?.gone()
          }
        }
      }
    }

    /** Skin concern list */
    filterVm.skinConcernList.observeIn(viewLifecycleOwner) { response ->
      when (response) {
        is FDSuccess -> {
          // Null entries are dropped, and the chips are rebuilt sorted by name. A null list leaves
          // the existing chips untouched.
          response.data.data?.filterNotNull()?.run {
            setupTagSkin(sortedBy { it.name })
          }
        }
      }
    }

    /** Skin type list */
    filterVm.skinTypeList.observeIn(viewLifecycleOwner) { response ->
      when (response) {
        is FDSuccess -> {
          // Selection is marked the same way as categories, by matching ids against the working
          // copy, after sorting by name.
          val skinType = response.data.data?.filterNotNull() ?: listOf()
          skinType.sortedBy { it.name }.run {
            if (isNotEmpty()) {
              skinTypeSelected.clear()
              forEach {
                it.selected = filterVm.tempFilterData.skinTypeList.any { st -> st.id == it.id }
                if (it.selected) {
                  skinTypeSelected.add(it)
                }
              }

              // Unlike the category list, items are added without checking whether the adapter
              // already holds rows.
              filterSkinTypeAdapter?.add(this)
            }
          }
        }
      }
    }
  }

  override fun initUI(context: Context) {
    super.initUI(context)
    fdActivity?.pageBack(false)
    fdActivity?.pageBottomLine(false)
    textBeautyId?.text = context.getString(R.string.text_my_beauty_id_caps)

    val currentUser = fdActivity?.userProfile?.user
    // COMPLETED enables the beauty-id checkbox and syncs it to the working copy. INCOMPLETE shows
    // a warning and disables the row. GUEST and any other value hide the row.
    when (filterVm.checkBeautyProfile(currentUser)) {
      BeautyProfile.COMPLETED -> {
        // enable beauty profile filter and hide beauty profile warning
        containerBeautyProfileWarning?.gone()
        checkboxBeautyId?.isChecked = filterVm.tempFilterData.isBeautyIdSelected
        checkboxBeautyId?.isEnabled = true
      }
      BeautyProfile.INCOMPLETE -> {
        // show beauty profile warning
        containerBeautyProfileWarning?.visible()
        // disable & unselect beauty id filter
        checkboxBeautyId?.isChecked = false
        checkboxBeautyId?.isEnabled = false
        textBeautyId?.isEnabled = false
        containerBeautyId?.isEnabled = false
      }
      BeautyProfile.GUEST -> {
        // hide beauty profile filter and beauty profile warning
        containerBeautyProfileWarning?.gone()
        containerBeautyId?.gone()
      }
      else -> {
        // hide beauty profile filter and beauty profile warning
        containerBeautyProfileWarning?.gone()
        containerBeautyId?.gone()
      }
    }

    // show / hide category section if it's in category page or product page
    textCategory?.visibility = if (category == null) View.VISIBLE else View.GONE
    // The category divider is hidden in every case, even when the category list shows.
    dividerCategory?.visibility = View.GONE
    listCategory?.visibility = if (category == null) View.VISIBLE else View.GONE

    // show / hide skin type & skin concern section if it's in skincare category
    val isSkincareCategory = category?.parentSlug == "skincare"
    // This is true only when a category was passed and its parentSlug is "skincare". The value
    // drives both the skin type and skin concern sections.
    val skinConcernVisibility = if (isSkincareCategory) View.VISIBLE else View.GONE

    textSkinType?.visibility = skinConcernVisibility
    dividerSkinType?.visibility = skinConcernVisibility
    listSkinType?.visibility = skinConcernVisibility

    textSkinConcern?.visibility = skinConcernVisibility
    dividerSkinConcern?.visibility = skinConcernVisibility
    flowSkinConcern?.visibility = skinConcernVisibility

    // show brand filter only on product page
    containerBrandFilter?.visibility = if (filterPageType == FilterPageEnum.PRODUCT.value) View.VISIBLE else View.GONE

    // Each adapter tap goes to filterCategory. Nested scrolling is off so the list scrolls with
    // its parent.
    listCategory?.run {
      categoryAdapter = FilterCategoryV2Adapter(context) { categoryV2, isSelected ->
        filterCategory(categoryV2, isSelected)
      }
      layoutManager = LinearLayoutManager(context)
      isNestedScrollingEnabled = false
      adapter = categoryAdapter
    }

    // Each tap in the skin type list is routed to filterSkinType.
    listSkinType?.run {
      filterSkinTypeAdapter = FilterSkinTypeAdapter(context) { skinType, isSelected ->
        filterSkinType(skinType, isSelected)
      }
      layoutManager = LinearLayoutManager(context)
      isNestedScrollingEnabled = false
      adapter = filterSkinTypeAdapter
    }

    containerShadeFilter?.visibility = if (isHasShade) View.VISIBLE else View.GONE

    // update view availableFDS, beautyID, rating
    buttonAvailableFDS?.isChecked = filterVm.tempFilterData.isAvailableFdsSelected
    checkboxBeautyId?.isChecked = filterVm.tempFilterData.isBeautyIdSelected
    // The checked states and ratings are restored from the working copy, so reopening the screen
    // shows the filter that was passed in.
    containerRatings?.setSelectedRating(filterVm.tempFilterData.ratingList.toList())

    // update view brand and shade
    indicatorFilterBrand?.visibility = if (filterVm.tempFilterData.brandList.isEmpty()) View.GONE else View.VISIBLE
    // Each indicator is shown only when its list in the working copy is non-empty.
    indicatorFilterShade?.visibility = if (filterVm.tempFilterData.shadeList.isEmpty()) View.GONE else View.VISIBLE
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.close, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.close -> {
        // Close goes back through the activity without applying, so no filter result is sent.
        fdActivity?.onBackPressed()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  private fun updateViewBrand() {
    indicatorFilterBrand?.visibility = if (filterVm.tempFilterData.brandList.isEmpty()) View.GONE else View.VISIBLE
  }

  private fun updateViewShade() {
    indicatorFilterShade?.visibility = if (filterVm.tempFilterData.shadeList.isEmpty()) View.GONE else View.VISIBLE
  }

  /**
   * Rebuilds every chip from scratch. A chip starts checked when its id, compared as a string,
   * matches a skin concern in the working copy, and that concern is added to skinConcernSelected.
   */
  private fun setupTagSkin(skinConcernList: List<SkinConcerns>? = null) {
    flowSkinConcern?.removeAllViews()
    skinConcernHolderList.clear()
    skinConcernSelected.clear()

    skinConcernList?.forEach { skinConcern ->
      val id = skinConcern.id.toString()
      val skinView = layoutInflater.inflate(R.layout.item_filter_checkbox_chip, flowSkinConcern, false)
      // Taps on the chip are delivered to onChipClick with this holder.
      val viewHolder = ConcernViewHolder(skinView, R.id.checkbox, skinConcern, ::onChipClick)

      filterVm.tempFilterData.skinConcernList.forEach {
        if (it.id.toString() == id) {
          viewHolder.checkBox?.isChecked = true
          skinConcernSelected.add(skinConcern)
        }
      }

      skinConcernHolderList.add(viewHolder)

      flowSkinConcern?.addView(skinView)
    }
  }

  private fun resetSkinConcern() {
    skinConcernHolderList.forEach {
      it.checkBox?.isChecked = false
    }
  }

  /**
   * Checking adds the skin type, and unchecking removes every entry with the same id.
   */
  private fun filterSkinType(skinType: SkinType, isSelected: Boolean) {
    // filter skin type in list
    if (isSelected) {
      // add data
      skinTypeSelected.add(skinType)
    } else if (skinTypeSelected.isNotEmpty()) {
      // remove
      skinTypeSelected.removeAll { it.id == skinType.id }
    }
  }

  /**
   * Checking adds the category, and unchecking removes every entry with the same id.
   */
  private fun filterCategory(categoryV2: CategoryV2, isSelected: Boolean) {
    // filter category in list
    if (isSelected) {
      // add category
      categoriesSelected.add(categoryV2)
    } else if (categoriesSelected.isNotEmpty()) {
      // remove category
      categoriesSelected.removeAll { it.id == categoryV2.id }
    }
  }

  /**
   * Checking adds the skin concern, and unchecking removes every entry with the same id.
   */
  private fun filterSkinConcern(skinConcerns: SkinConcerns, isSelected: Boolean) {
    // filter skin concern in list
    if (isSelected) {
      // add skin concern
      skinConcernSelected.add(skinConcerns)
    } else if (skinConcernSelected.isNotEmpty()) {
      // remove skin concern
      skinConcernSelected.removeAll { it.id == skinConcerns.id }
    }
  }

  internal fun onChipClick(viewHolder: ConcernViewHolder) {
    // The checkbox state is read after the click. A missing checkbox counts as unchecked and
    // removes the concern.
    val isSelected = viewHolder.checkBox?.isChecked.orFalse()
    filterSkinConcern(viewHolder.skinConcern, isSelected)
  }

  /**
   * Only RESULT_OK results are handled. The comma string returned by the shade or brand screen is
   * mapped back into the working copy's list, and that row's indicator is refreshed. A missing key
   * leaves the list as it was.
   */
  override fun onNavigationResult(result: BackNavigationResult) {
    when {
      result.resultCode == Activity.RESULT_OK -> {
        when (result.requestCode) {
          RequestCodeConstant.FILTER_SHADE -> {
            result.data?.getString("shade")?.let {
              filterVm.tempFilterData.shadeList = it.mapToShadeList().toMutableList()
              updateViewShade()
            }
          }

          RequestCodeConstant.FILTER_BRAND -> {
            result.data?.getString("brand")?.let {
              filterVm.tempFilterData.brandList = it.mapToBrandList().toMutableList()
              updateViewBrand()
            }
          }
        }
      }
    }
  }
}
