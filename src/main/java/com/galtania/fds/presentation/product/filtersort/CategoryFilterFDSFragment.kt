/*
 * Runs a category filter screen. It reads a category id and earlier selections from its arguments,
 * loads the category tree through CategoryFDSViewModel, and lists the children of the requested
 * category as selectable filters. The order is initialize (arguments), then initUI (adapter built
 * once), then initProcess (fetch only while the adapter is empty). The allCategories observer then
 * searches the tree in setCategoryFilter. If the id is not in the tree, the screen asks the
 * backend by id, and the categoriesById observer shows that result's children. Clicks replace
 * itemsSelected, and Apply returns it to the caller.
 */
package com.galtania.fds.presentation.product.filtersort

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.FilterFDS
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isError
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaApply
import com.galtania.domainkmp.stringres.data.fdsCategoriesSelected
import com.galtania.domainkmp.stringres.data.fdsCategorySelected
import com.galtania.domainkmp.stringres.data.fdsDescriptionNoAvailableFilter
import com.galtania.domainkmp.stringres.data.fdsTitleNoAvailableFilter
import com.galtania.domainkmp.stringres.data.titleFilterCategoryFds
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.CategoryFDSViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R
import com.galtania.fds.adapter.FilterFDSAdapter

class CategoryFilterFDSFragment :
    FdFragment(R.layout.view_category_filter_fds) {

    /**
     * Holds the current selection. It is seeded once from the arguments, replaced on every adapter
     * click, and returned under KEY_LIST_CATEGORY when Apply is pressed.
     */
    private val itemsSelected = arrayListOf<FilterFDS>()
    /**
     * Each successful allCategories load appends to this list. categoriesById uses its first root
     * as a fallback when the lookup returns no children.
     */
    private val categoriesAll = mutableListOf<CategoryFDS>()

    /**
     * Zero means no specific category, so setCategoryFilter lists the first root's children
     * directly.
     */
    private var categoryId = 0
    private var categoryVM: CategoryFDSViewModel? = null
    private var filterAdapter: FilterFDSAdapter? = null
    private var listCategoryFilter: RecyclerView? = null
    private var shimmerFilterBy: ShimmerFrameLayout? = null
    private var errorFilterCategory: ConstraintLayout? = null
    private var textCategorySelectedValue: TextView? = null
    private var buttonApplyFilterCategory: AppCompatButton? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        categoryVM = ViewModelProvider(this)[CategoryFDSViewModel::class.java]
        onHandleIntent()
    }

    private fun onHandleIntent() {
        arguments?.let {
            // getInt yields 0 when the key is absent, which leads to the no-specific-category
            // branch.
            categoryId = it.getInt(KEY_CATEGORY_ID)

            val categoriesSelected = it.getParcelableArrayList<FilterFDS>(KEY_LIST_CATEGORY)
            // Seeding only while the list is empty stops a repeat of initialize on the same
            // instance from adding the earlier selection a second time.
            if (itemsSelected.isEmpty() && categoriesSelected != null) {
                categoriesSelected.forEach { category ->
                    itemsSelected.add(category)
                }
            }
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listCategoryFilter = it.findViewById(R.id.listCategoryFilter)
            shimmerFilterBy = it.findViewById(R.id.shimmerFilterBy)
            errorFilterCategory = it.findViewById(R.id.errorFilterCategory)
            textCategorySelectedValue = it.findViewById(R.id.textCategorySelectedValue)
            buttonApplyFilterCategory = it.findViewById(R.id.buttonApplyFilterCategory)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        buttonApplyFilterCategory?.text = FDString.ctaApply()

        // The adapter is created once and kept across view recreation. Its retained items are what
        // let initProcess skip refetching.
        if (filterAdapter == null) {
            filterAdapter =
                FilterFDSAdapter(context, arrayListOf(), itemClick = { listItemFilter ->
                    setItemsSelected(listItemFilter, context)
                })
            listCategoryFilter?.let { listFilter ->
                listFilter.setHasFixedSize(true)
                listFilter.layoutManager = LinearLayoutManager(context)
                listFilter.adapter = filterAdapter
            }
        }

        fdActivity?.pageTitle(FDString.titleFilterCategoryFds())
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // This fetch runs only while the adapter has no items, for example on first creation, and
        // not when the view is rebuilt around an adapter that is already filled.
        if (getAdapterCount() == 0) {
            categoryVM?.getAllCatgories()
        }
    }

    override fun listener() {
        super.listener()
        buttonApplyFilterCategory?.setOnClickListener {
            // The result uses the same key that onHandleIntent reads, so the caller can pass it
            // back later to restore the selection.
            val bundle = Bundle().apply { putParcelableArrayList(KEY_LIST_CATEGORY, itemsSelected) }
            navigateBackWithResult(Activity.RESULT_OK, bundle, R.id.navHostFragments)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        categoryVM?.allCategories?.observeFreshly(viewLifecycleOwner, {
            // A null status counts as not loading, which hides the shimmer.
            showShimmerLoader(it.status?.isLoading() == true)
            when (it.status) {
                Status.SUCCESS -> {
                    // A null payload appends nothing and sends null onward, so setCategoryFilter
                    // falls back to an empty list.
                    categoriesAll.addAll(it.payload?.data ?: listOf())
                    setCategoryFilter(it.payload?.data, activity)
                }
                Status.ERROR -> {
                    it.meta.isError()
                    viewError(
                        true,
                        errorFilterCategory,
                        meta = it.meta,
                        actionRetry = {
                            errorFilterCategory?.gone()
                            categoryVM?.getAllCatgories()
                        })
                }
                else -> {}
            }
        })

        categoryVM?.categoriesById?.observeFreshly(viewLifecycleOwner, {
            showShimmerLoader(it.status?.isLoading() == true)
            when (it.status) {
                Status.SUCCESS -> {
                    // This checks the children of the first category returned by the id lookup.
                    // When those are null or empty, the first root's children from categoriesAll
                    // are shown instead.
                    it.payload?.data?.getOrNull(0)?.childsCategory.run {
                        if (this.isNullOrEmpty().not()) {
                            showListCategoryAvailable(this!!)
                        } else {
                            showListCategoryAvailable(categoriesAll.getOrNull(0)?.childsCategory ?: listOf())
                        }
                    }
                }
                Status.ERROR -> {
                    it.meta.isError()
                    viewError(
                        true,
                        errorFilterCategory,
                        meta = it.meta,
                        actionRetry = {
                            errorFilterCategory?.gone()
                            categoryVM?.getAllCatgories()
                        })
                }
                else -> {}
            }
        })
    }

    /**
     * Only the first root's children form the searched tree. For a nonzero id there are three
     * outcomes: null (not found) asks the backend, an empty list (found, but a leaf) shows a 204
     * no-filter message, and any other list is shown. For example, if id 12 has children 13 and
     * 14, those two are listed; if id 12 has none, the message appears.
     */
    private fun setCategoryFilter(data: List<CategoryFDS>?, activity: FdActivity) {
        val listCategory = data?.getOrNull(0)?.childsCategory ?: listOf()
        val categoryByApi = findChildCategory(listCategory)

        when {
            categoryId != 0 -> {
                // means delegate to BE to get category Details
                if (categoryByApi == null) {
                    categoryVM?.getCategoriesById(categoryId.toString())
                } else if (categoryByApi.isEmpty()) {
                    viewError(
                        true,
                        errorFilterCategory,
                        meta = MetaResponse(
                            code = 204,
                            message = FDString.fdsDescriptionNoAvailableFilter(),
                            error = FDString.fdsTitleNoAvailableFilter()
                        )
                    )
                } else {
                    showListCategoryAvailable(categoryByApi)
                }
            }
            else -> {
                showListCategoryAvailable(listCategory)
            }
        }
    }

    /**
     * Each category is mapped to a FilterFDS and marked active when its id matches any selected
     * filter. The result is then appended to the adapter with add.
     */
    private fun showListCategoryAvailable(data: List<CategoryFDS>) {
        val mData = arrayListOf<FilterFDS>()
        data.forEach {
            mData.add(it.mapToFilter())
        }

        if (itemsSelected.isNotEmpty()) {
            mData.forEach { filterActive ->
                itemsSelected.forEach { filterSelected ->
                    if (filterSelected.id == filterActive.id) {
                        filterActive.isActive = true
                    }
                }
            }
        }

        filterAdapter?.add(mData)
    }

    /**
     * This is a level-by-level search. It scans one level for entityId equal to categoryId and
     * returns that node's children, which may be empty; otherwise it gathers every child and
     * recurses one level down, returning null once no level is left. Example: with roots A(1)
     * holding B(5) and C(6), plus D(2), id 6 misses the first level, then the search over B and C
     * returns C's children.
     */
    private fun findChildCategory(items: List<CategoryFDS>): List<CategoryFDS>? {
        val newChildCategory = mutableListOf<CategoryFDS>()
        for (category in items) {
            // find categoryId
            if (category.entityId == categoryId) {
                return category.childsCategory
            } else {
                // collect children for the next level of the search
                if (category.childsCategory.isNotEmpty()) {
                    newChildCategory.addAll(category.childsCategory)
                }
            }
        }

        return if (newChildCategory.isNotEmpty()) {
            findChildCategory(newChildCategory)
        } else {
            null
        }
    }

    /**
     * The adapter passes the whole current selection, so it replaces the list rather than merging.
     * The label uses plural text above one item and singular text for zero or one, with the count
     * filled in by FDString.replace.
     */
    private fun setItemsSelected(list: List<FilterFDS>, context: Context) {
        itemsSelected.clear()
        itemsSelected.addAll(list)
        val infoCategorySelected =
            if (itemsSelected.size > 1) FDString.fdsCategoriesSelected() else FDString.fdsCategorySelected()
        textCategorySelectedValue?.text =
            FDString.replace(infoCategorySelected, itemsSelected.size.toString())
    }

    /**
     * The shimmer and the list are never shown together: the list is hidden while loading and
     * shown otherwise.
     */
    private fun showShimmerLoader(isLoading: Boolean) {
        shimmerFilterBy?.isVisible = isLoading
        listCategoryFilter?.isGone = isLoading
    }

    /**
     * The count is 0 until the adapter exists, which lets initProcess fetch.
     */
    private fun getAdapterCount(): Int = filterAdapter?.mDatas?.size ?: 0


    companion object {
        private const val KEY_LIST_CATEGORY = "list_category"
        private const val KEY_CATEGORY_ID = "category_id"
    }
}
