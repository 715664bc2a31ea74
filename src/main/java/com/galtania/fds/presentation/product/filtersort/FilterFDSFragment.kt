/*
 * Lets the user edit a product filter made of selected category and brand tags, then hands the
 * result back to the previous screen. The selections come in from the fragment arguments, are
 * copied into two lists and shown as horizontal tag lists through two adapters. Tags can be
 * removed one at a time, replaced by the result of the category or brand picker screens, or
 * cleared all at once. Apply returns either both lists or a reset flag, depending on
 * isResetFilter. Arguments are read in initialize, before initUI fills the adapters from those
 * lists.
 */
package com.galtania.fds.presentation.product.filtersort

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.domain.fds.model.FilterFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaApply
import com.galtania.domainkmp.stringres.data.ctaResetAll
import com.galtania.domainkmp.stringres.data.fdsBrand
import com.galtania.domainkmp.stringres.data.fdsCategory
import com.galtania.domainkmp.stringres.data.titleFilterProductFds
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R
import com.galtania.fds.adapter.FilterFDSAdapter

class FilterFDSFragment : FdFragment(R.layout.view_filter_fds), BackNavigationListener {

    private var textCategoryTitle: TextView? = null
    private var listFilterCategory: RecyclerView? = null
    private var buttonApplyFilter: AppCompatButton? = null
    private var buttonResetFilter: AppCompatButton? = null
    private var categoryFilterAdapter: FilterFDSAdapter? = null

    /**
     * Current selections. They are sent to the pickers, replaced by picker results, and swapped
     * for the adapters' data when Apply returns the filter.
     */
    private var itemsCategoryFilterSelected: ArrayList<FilterFDS> = arrayListOf()
    private var itemsBrandFilterSelected: ArrayList<FilterFDS> = arrayListOf()
    /**
     * Set by Reset All and cleared by any successful picker result, so Apply sends the reset flag
     * only if no picker has returned since the reset.
     */
    private var isResetFilter: Boolean = false
    /**
     * Read from the arguments and only passed on to the category picker.
     */
    private var categoryId: Int = 0

    private var textBrandTitle: TextView? = null
    private var listFilterBrand: RecyclerView? = null
    private var brandFilterAdapter: FilterFDSAdapter? = null
    private var viewDividerBrand: View? = null
    /**
     * When true, the brand title and divider are hidden, so the brand picker cannot be opened from
     * this screen.
     */
    private var isBrand: Boolean = false

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        onHandleIntent()
    }

    private fun onHandleIntent() {
        arguments?.let {
            categoryId = it.getInt("category_id", 0)
            val listCategories: ArrayList<FilterFDS>? = it.getParcelableArrayList("list_category")
            // Items are copied only into an empty list, so running this again with the same
            // arguments does not add every tag a second time.
            if (itemsCategoryFilterSelected.isEmpty()) {
                listCategories?.let { items ->
                    for (item in items) {
                        itemsCategoryFilterSelected.add(item)
                    }
                }
            }

            val listBrands: ArrayList<FilterFDS>? = it.getParcelableArrayList("list_brand")
            if (itemsBrandFilterSelected.isEmpty()) {
                listBrands?.let { items ->
                    for (item in items) {
                        itemsBrandFilterSelected.add(item)
                    }
                }
            }

            isBrand = it.getBoolean("is_brand", false)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null nothing is bound, and every later view access here is null-safe, so
        // those steps are skipped silently.
        view?.apply {
            textCategoryTitle = findViewById(R.id.textCategoryTitle)
            listFilterCategory = findViewById(R.id.listFilterCategory)
            buttonApplyFilter = findViewById(R.id.buttonApplyFilter)
            buttonResetFilter = findViewById(R.id.buttonResetFilter)
            textBrandTitle = findViewById(R.id.textBrandTitle)
            listFilterBrand = findViewById(R.id.listFilterBrand)
            viewDividerBrand = findViewById(R.id.viewDividerBrand)
        }
    }

    override fun listener() {
        super.listener()
        // The category picker gets the current selection and categoryId. Its answer comes back
        // through onNavigationResult under REQUEST_FILTER_CATEGORY.
        textCategoryTitle?.setOnClickListener {
            val bundle = Bundle().apply {
                putInt("category_id", categoryId)
                putParcelableArrayList("list_category", itemsCategoryFilterSelected)
            }
            navigateForResultWithBundleData(
                REQUEST_FILTER_CATEGORY,
                FilterFDSFragmentDirections.actionToCategoryFilterFDS(),
                data = bundle,
            )
        }

        buttonApplyFilter?.setOnClickListener {
            if (isResetFilter) setResetResults() else setResultsWithFilter()
        }

        // Reset only clears the screen. Nothing is sent back until Apply is pressed.
        buttonResetFilter?.setOnClickListener {
            isResetFilter = true
            resetFilter()
        }

        // The brand picker gets only the brand selection, with no category id.
        textBrandTitle?.setOnClickListener {
            val bundle = Bundle().apply {
                putParcelableArrayList("list_brand", itemsBrandFilterSelected)
            }
            navigateForResultWithBundleData(
                REQUEST_FILTER_BRAND,
                FilterFDSFragmentDirections.actionToBrandFilterFDS(),
                data = bundle,
            )
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonApplyFilter?.text = FDString.ctaApply()
        buttonResetFilter?.text = FDString.ctaResetAll()
        textBrandTitle?.text = FDString.fdsBrand()
        textCategoryTitle?.text = FDString.fdsCategory()
        textBrandTitle?.isVisible = !isBrand
        viewDividerBrand?.isVisible = !isBrand

        // Each adapter is built once per fragment instance. On later initUI calls the existing
        // adapter is kept and is not filled again from the lists.
        if (categoryFilterAdapter == null) {
            categoryFilterAdapter = FilterFDSAdapter(
                context = context,
                data = arrayListOf(),
                itemRemove = {
                    removeFilterCategory(it)
                }
            )

            listFilterCategory?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = categoryFilterAdapter
            }
            // The whole selection goes in as the initial data. For example, three categories from
            // the arguments give three tags and a visible list, and zero categories hide it.
            categoryFilterAdapter?.add(itemsCategoryFilterSelected)
            listFilterCategory?.isGone = itemsCategoryFilterSelected.isNullOrEmpty()
        }

        if (brandFilterAdapter == null) {
            brandFilterAdapter = FilterFDSAdapter(
                context = context,
                data = arrayListOf(),
                itemRemove = {
                    removeFilterBrand(it)
                }
            )

            listFilterBrand?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = brandFilterAdapter
            }
            brandFilterAdapter?.add(itemsBrandFilterSelected)
            listFilterBrand?.isGone = itemsBrandFilterSelected.isNullOrEmpty()
        }

        fdActivity?.pageTitle(FDString.titleFilterProductFds())
    }

    /**
     * Called through the adapter's itemRemove callback. It drops the tag from the selection and
     * hides the list once the last one is gone.
     */
    private fun removeFilterCategory(itemRemove: FilterFDS) {
        itemsCategoryFilterSelected.remove(itemRemove)
        listFilterCategory?.isGone = itemsCategoryFilterSelected.isNullOrEmpty()
    }
    private fun removeFilterBrand(itemRemove: FilterFDS) {
        itemsBrandFilterSelected.remove(itemRemove)
        listFilterBrand?.isGone = itemsBrandFilterSelected.isNullOrEmpty()
    }

    /**
     * Results other than RESULT_OK leave both the selections and the reset flag unchanged.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            isResetFilter = false
            when(result.requestCode){
                REQUEST_FILTER_CATEGORY -> {
                    val responseFilters: ArrayList<FilterFDS>? =
                        result.data?.getParcelableArrayList("list_category")
                    setupTagsFilterCategory(responseFilters)
                }
                REQUEST_FILTER_BRAND -> {
                    val responseFilters: ArrayList<FilterFDS>? =
                        result.data?.getParcelableArrayList("list_brand")
                    setupTagsFilterBrand(responseFilters)
                }
            }
        }
    }

    /**
     * Replaces the brand selection rather than merging with it. The old adapter data and list are
     * cleared first, then every returned item is added to both. For example, if the picker returns
     * two brands, both hold two items and the list shows. If it returns null, both end up empty
     * and the list is hidden.
     */
    private fun setupTagsFilterBrand(data: ArrayList<FilterFDS>?) {
        if (itemsBrandFilterSelected.isNotEmpty()) {
            brandFilterAdapter?.clear()
            itemsBrandFilterSelected.clear()
        }

        data?.let { responseFilters ->
            for (item in responseFilters) {
                // Every returned tag is given itemType 2 before the adapter receives it.
                item.itemType = 2
                brandFilterAdapter?.add(item)
                itemsBrandFilterSelected.add(item)
            }
        }

        // Visibility follows the returned data. This matches the selection, because that was
        // rebuilt from the same data just above.
        listFilterBrand?.isVisible = !data.isNullOrEmpty()
    }

    /**
     * Mirrors setupTagsFilterBrand for categories: it clears and refills both the adapter and the
     * selection, then shows the list only for non-empty data.
     */
    private fun setupTagsFilterCategory(data: ArrayList<FilterFDS>?) {
        if (itemsCategoryFilterSelected.isNotEmpty()) {
            categoryFilterAdapter?.clear()
            itemsCategoryFilterSelected.clear()
        }

        data?.let { responseFilters ->

            for (item in responseFilters) {
                item.itemType = 2
                categoryFilterAdapter?.add(item)
                itemsCategoryFilterSelected.add(item)
            }
        }

        listFilterCategory?.isVisible = !data.isNullOrEmpty()
    }

    /**
     * Only the is_reset_filter flag is returned. No category or brand list is included.
     */
    private fun setResetResults() {
        val bundle = Bundle().apply {
            putBoolean("is_reset_filter", true)
        }
        navigateBackWithResult(
            Activity.RESULT_OK,
            bundle,
            R.id.navHostFragments
        )
    }

    private fun setResultsWithFilter() {
        // The adapters' data becomes the selection that is returned, so it reflects any removals
        // made through the tag lists.
        itemsCategoryFilterSelected = categoryFilterAdapter?.mDatas as ArrayList<FilterFDS>
        itemsBrandFilterSelected = brandFilterAdapter?.mDatas as ArrayList<FilterFDS>
        val bundle = Bundle().apply {
            putParcelableArrayList("list_category", itemsCategoryFilterSelected)
            putParcelableArrayList("list_brand", itemsBrandFilterSelected)
        }
        navigateBackWithResult(
            Activity.RESULT_OK,
            bundle,
            R.id.navHostFragments
        )
    }

    /**
     * Clears both adapters and both selections and hides both lists. Because isResetFilter is
     * already true, a following Apply returns the reset flag.
     */
    private fun resetFilter(){
        categoryFilterAdapter?.clear()
        itemsCategoryFilterSelected.clear()
        listFilterCategory?.gone()

        brandFilterAdapter?.clear()
        itemsBrandFilterSelected.clear()
        listFilterBrand?.gone()
    }

    /**
     * Adds the close action to the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_close_fds, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionClose -> {
                // Close behaves like the back button and returns no result. The item still falls
                // through to the superclass below.
                fdActivity?.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * These codes tell onNavigationResult which picker answered.
     */
    companion object {
        private const val REQUEST_FILTER_CATEGORY = 1001
        private const val REQUEST_FILTER_BRAND = 1002
    }
}
