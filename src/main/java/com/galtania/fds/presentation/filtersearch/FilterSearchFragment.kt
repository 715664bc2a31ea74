/*
 * Shows the search filter screen, with the on-sale toggle, category list, brand count and price
 * range held as Groupie sections in one RecyclerView. initialize loads the "filter" argument into
 * the view model, and initUI attaches the adapter and builds the sections when the adapter is
 * empty. Each section's callback then writes straight into viewModel.filterSearchFDSData. Brands
 * are picked on another screen and come back through onNavigationResult, while categories arrive
 * through the allCategoryFds observer. Apply sends the edited data back under the same "filter"
 * key, and Reset clears both the sections and the view model.
 */
package com.galtania.fds.presentation.filtersearch

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.getParcelableDataList
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.toArrayList
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.FilterFDS
import com.galtania.domain.fds.model.mapToBrandFDSList
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaApply
import com.galtania.domainkmp.stringres.data.ctaResetAll
import com.galtania.domainkmp.stringres.data.titleFilter
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.model.fds.filter.FilterSearchFDSData
import com.galtania.fds.R
import com.galtania.fds.constants.CommonsConstant
import com.galtania.fds.presentation.filtersearch.section.CategorySection
import com.galtania.fds.presentation.filtersearch.section.FilterBrandFDSSection
import com.galtania.fds.presentation.filtersearch.section.FilterPriceFDSSection
import com.galtania.fds.presentation.filtersearch.section.OnSaleSection
import com.galtania.fds.presentation.filtersearch.viewmodel.FilterSearchViewModel
import com.galtania.fds.presentation.product.filtersort.FilterFDSFragmentDirections
import com.xwray.groupie.GroupieAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterSearchFragment : FdFragment(R.layout.view_filter_search_fds),
    BackNavigationListener {

    private val viewModel: FilterSearchViewModel by viewModel()

    /**
     * These views are found in initiateUiComponent and are null before it runs, so every use goes
     * through ?.
     */
    private var buttonApply: AppCompatButton? = null
    private var buttonReset: AppCompatButton? = null
    private var listFilterSearch: RecyclerView? = null

    /**
     * The section fields are kept so that Reset and the brand result can update sections after
     * they are built.
     */
    private var groupieAdapter : GroupieAdapter? = null
    private var onSaleSection: OnSaleSection?= null
    private var categorySection: CategorySection?= null
    private var filterBrandFDSSection: FilterBrandFDSSection?= null
    private var filterPriceFDSSection: FilterPriceFDSSection?= null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The adapter is created only if the field is still null, so the sections it holds are
        // kept if the view is built again. The itemCount check in initUI relies on this.
        if (groupieAdapter === null){
            groupieAdapter = GroupieAdapter()
        }
        handleIntent()
    }

    private fun handleIntent(){
        // With no arguments, or no "filter" entry, the view model is left as it was.
        this.arguments?.let {
            val data= it.getParcelableData("filter", FilterSearchFDSData::class.java)
            data?.let { viewModel.initFilterSearch(data) }
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            listFilterSearch= findViewById(R.id.listFilterSearch)
            buttonReset= findViewById(R.id.buttonReset)
            buttonApply= findViewById(R.id.buttonApply)

            buttonReset?.text= FDString.ctaResetAll()
            buttonApply?.text= FDString.ctaApply()
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // This is needed for onCreateOptionsMenu to add the close item.
        setHasOptionsMenu(true)

        fdActivity?.run {
            pageBack(false)
            pageBottomLine(false)
            pageTitle(FDString.titleFilter())
        }


        listFilterSearch?.run {
            layoutManager= LinearLayoutManager(context)
            adapter = groupieAdapter
        }

        // The count is 0 only before the sections exist. Later passes reattach the same four
        // sections instead of adding them again.
        groupieAdapter?.itemCount?.run {
            if (this == 0) { initGroupieSection(context) }
        }
    }

    override fun listener() {
        super.listener()

        buttonApply?.setOnClickListener {
            // isPriceValid is set by the price section's callback, so an invalid range makes Apply
            // do nothing.
            if (viewModel.isPriceValid.not()) return@setOnClickListener
            // The current data goes back under "filter", the same key handleIntent reads, with
            // request code 2001 and RESULT_OK.
            navigateBackWithResult(navHost = R.id.navHostFragments, requestCodeData = 2001, data = bundleOf("filter" to viewModel.filterSearchFDSData), resultCode = Activity.RESULT_OK)
        }

        buttonReset?.setOnClickListener {
            // Reset updates each section's display first, including a brand count of 0, and then
            // clears the stored filter in the view model.
            onSaleSection?.setSelected(false)

            categorySection?.setSelectedCategory(arrayListOf())
            filterBrandFDSSection?.setData(0)
            filterPriceFDSSection?.reset()

            viewModel.resetFilter()
        }
    }

    private fun initGroupieSection(context: Context){
        // The toggle starts from the stored isOnSale value, and every change is written back to it
        // at once.
        groupieAdapter?.add(
            OnSaleSection(context,
                isChecked = viewModel.filterSearchFDSData.isOnSale,
                onClick = { onSale ->  viewModel.filterSearchFDSData.isOnSale= onSale }
            ).also {
                onSaleSection = it
            }
        )

        groupieAdapter?.add(
            CategorySection(fdFragment = this,
                context= context,
                selectedCategoryFDSList = viewModel.filterSearchFDSData.categories.toMutableList(),
                itemClick = { listCategoryFDS -> viewModel.filterSearchFDSData.categories= listCategoryFDS},
                onRetry = { viewModel.getAllCategory() }
            ).also {
                categorySection= it
            }

        )

        groupieAdapter?.add(
            FilterBrandFDSSection(context, filterCount = viewModel.filterSearchFDSData.brands.size) {
                val bundle= Bundle()
                // The current brands are converted with transformToFilterBS and sent under
                // "list_brand", the key onNavigationResult reads back.
                bundle.putParcelableArrayList("list_brand", viewModel.filterSearchFDSData.brands.map { it.transformToFilterBS() }.toArrayList())
                navigateForResultWithBundleData(requestCode = CommonsConstant.REQUEST_CODE.FILTER_BRAND, navDirections = FilterFDSFragmentDirections.actionToBrandFilterFDS(), data = bundle)
            }.also {
                filterBrandFDSSection= it
            }
        )

        // The price bounds are read once, when the section is built.
        val minPrice= viewModel.filterSearchFDSData.minPrice
        val maxPrice= viewModel.filterSearchFDSData.maxPrice
        groupieAdapter?.add(
            FilterPriceFDSSection(context = context,
                onPriceChange = { minPriceValue, maxPriceValue, isValid ->
                    viewModel.filterSearchFDSData.minPrice= minPriceValue
                    viewModel.filterSearchFDSData.maxPrice= maxPriceValue
                    viewModel.isPriceValid = isValid

                }, minPrice= minPrice, maxPrice= maxPrice).also {
                    filterPriceFDSSection= it
            }
        )


    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        viewModel.allCategoryFds.observeIn(viewLifecycleOwner) { state->
            when(state){
                is FDSuccess -> {
                    // Only the children of the first category are shown. A null or empty list
                    // leaves the section unchanged.
                    val data= (state.payload as PayloadShared).data as List<CategoryFDS>?
                    data?.firstOrNull()?.childsCategory?.let { categorySection?.setData(it) }
                }
                is FDLoading -> {
                    categorySection?.setLoading()
                }
                is FDError -> {
                    categorySection?.setError()
                }
            }
        }
    }

    override fun onNavigationResult(result: BackNavigationResult) {
        // Any other result, or one with a non-OK code, is ignored.
        if (result.resultCode == Activity.RESULT_OK && result.requestCode == CommonsConstant.REQUEST_CODE.FILTER_BRAND) {
            val listBrand = result.data?.getParcelableDataList("list_brand", FilterFDS::class.java).mapToBrandFDSList()
            // The picked brands replace the previous list, and the section's count follows the new
            // size.
            viewModel.filterSearchFDSData.brands= listBrand
            filterBrandFDSSection?.setData(listBrand.size)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close) {
            // Close acts like back. The result of super is returned whether or not this item
            // matched.
            fdActivity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
