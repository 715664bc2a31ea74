/*
 * Shows a category browser made of a tab list and a content list, loads the categories through
 * CategoryFDSViewModel, and opens a product catalog when a content row is picked. The view model's
 * allCategories result drives the screen. A loading status shows the shimmer, success stores the
 * list and rebuilds the tabs, and an error shows a retry view that fetches again. The tabs are the
 * children of the first loaded category, and picking a tab stores it in dataSelectedCategory and
 * rebuilds the content list from it. The view lookups must have run before initUI, because each
 * list gets its adapter only inside the same null-guarded block that creates the adapter.
 */
package com.galtania.fds.presentation.category

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.referral.fdbr.SearchGlobalReferral
import com.galtania.analytics.referral.fds.ProductCatalogFDSReferral
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.state.Status
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domain.fds.model.ProductCatalogFDS
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.titleCategoryHomeFds
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.CategoryFDSViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.commons.ext.isError
import com.galtania.fdcore.util.view.gone
import com.galtania.fds.R
import com.galtania.fds.adapter.CategoryFDSTabAdapter
import com.galtania.fds.adapter.ParentCategoryAdapter
import com.galtania.fds.navigation.FdsNavigation

class CategoryFDSFragment : FdFragment(R.layout.view_category_fds) {

    private var errorCategories: ConstraintLayout? = null
    private var shimmerCategories: ShimmerFrameLayout? = null

    private var listContentCategory: RecyclerView? = null
    private var lisTabCategory: RecyclerView? = null
    private var viewTabCategory: View? = null

    private var categoryVM: CategoryFDSViewModel? = null

    /**
     * Holds the last category list from a successful load; initProcess fetches only while this is
     * null or empty.
     */
    private var dataCategory: List<CategoryFDS>? = null
    /**
     * Holds the tab whose children fill the content list; a tab click replaces it, and each
     * successful load resets it to the first tab.
     */
    private var dataSelectedCategory: CategoryFDS? = null

    private var categoryTabAdapter: CategoryFDSTabAdapter? = null
    private var parentCategoryAdapter: ParentCategoryAdapter? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        categoryVM = ViewModelProvider(this)[CategoryFDSViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            listContentCategory = it.findViewById(R.id.listContentCategory)
            lisTabCategory = it.findViewById(R.id.lisTabCategory)
            shimmerCategories = it.findViewById(R.id.shimmerCategories)
            errorCategories = it.findViewById(R.id.errorCategories)
            viewTabCategory = it.findViewById(R.id.viewTabCategory)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageTitle(
            FDString.titleCategoryHomeFds()
        )
        // The adapter and its list are set up together only while the adapter is null, so later
        // calls keep the existing adapter and skip the list setup.
        if (categoryTabAdapter == null) {
            categoryTabAdapter = CategoryFDSTabAdapter(
                context,
                arrayListOf()
            ) {
                // A tab click records the picked category and refills the content list from its
                // children.
                dataSelectedCategory = it
                updateContentCategory()
            }
            lisTabCategory?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = categoryTabAdapter
            }
        }

        if (parentCategoryAdapter == null) {
            parentCategoryAdapter = ParentCategoryAdapter(
                context,
                arrayListOf()
            ) {
                // Each content row click opens the product catalog for that row's category.
                navigationContent(it)
            }
            listContentCategory?.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = parentCategoryAdapter
            }
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // It fetches only when no categories are held, and it hides any earlier error view first;
        // after a successful non-empty load, later calls reuse the held list.
        if (dataCategory.isNullOrEmpty()) {
            viewError(false, errorCategories)
            categoryVM?.getAllCatgories()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        categoryVM?.allCategories?.observeFreshly(
            viewLifecycleOwner,
            {
                // Any status other than loading hides the shimmer and shows the tab view, so both
                // success and error reveal it.
                showShimmerLoader(it.status.isLoading())
                when (it.status) {
                    Status.SUCCESS -> {
                        // A null payload leaves dataCategory null, and setupTabCategory then
                        // empties both lists.
                        dataCategory = it.payload?.data
                        setupTabCategory()
                    }

                    Status.ERROR -> {
                        it.meta.isError()
                        viewError(
                            true,
                            errorCategories,
                            meta = it.meta,
                        ) {
                            // The retry action hides the error view before requesting the
                            // categories again.
                            errorCategories?.gone()
                            categoryVM?.getAllCatgories()
                        }
                    }

                    else -> {

                    }
                }
            })
    }

    override fun listener() {
        super.listener()
        fdActivity?.apply {
            // Rebinds the activity's search action so that it opens global search tagged with the
            // category page referral.
            actionSearchBS = {
                FdsNavigation.navigateToSearchGlobalFds(this, SearchGlobalReferral.CategorypageFDS())
            }
        }
    }

    /**
     * used for show loading
     * @param isLoading is used for boolean check
     * */
    private fun showShimmerLoader(isLoading: Boolean) {
        shimmerCategories?.isVisible = isLoading
        viewTabCategory?.isVisible = isLoading.not()
    }

    /**
     * used setup category tab
     * */
    private fun setupTabCategory() {
        // Only the first top-level category is used, and its children become the tabs. For
        // example, [A(B, C), D] gives tabs B and C, with B marked selected and shown, and D is
        // ignored.
        val data = dataCategory?.getOrNull(0)
        val tabCategory = data?.childsCategory
        // Clearing first stops tabs from a previous load from piling up; with no first category or
        // no children, the tab list stays empty.
        categoryTabAdapter?.clear()

        if (tabCategory != null) {
            tabCategory.firstOrNull()?.isSelected = true
            categoryTabAdapter?.add(tabCategory)
        }

        // This is null when there are no tabs, so updateContentCategory then leaves the content
        // list empty.
        dataSelectedCategory = tabCategory?.firstOrNull()
        updateContentCategory()
    }

    /**
     * used for update content category
     * */
    private fun updateContentCategory() {
        // The list is cleared before any check, so a null selection leaves it empty.
        parentCategoryAdapter?.clear()

        val selectedCategory = dataSelectedCategory
        if (selectedCategory != null) {
            // Copies the children so that inserting the header does not change the category's own
            // list; the selected category object itself is still changed by the itemType
            // assignment.
            val childs = selectedCategory.childsCategory.toMutableList()
            selectedCategory.itemType = 3
            // The selected category goes first as a header row with itemType 3; for example, B
            // with children E and F becomes [B, E, F].
            childs.add(0, selectedCategory)

            parentCategoryAdapter?.add(childs)
        }
    }

    /**
     * used for navigation
     * */
    private fun navigationContent(data: CategoryFDS) {
        // Navigation is skipped while no FdActivity is attached.
        if (fdActivity != null) {
            // The catalog is built from the category's id, name and banner, with the fourth
            // argument left null.
            val productCatalog = ProductCatalogFDS(
                data.entityId,
                data.categoryName,
                data.bannerCategory,
                null
            )
            val bundle = Bundle()
            // The bundle carries the category referral key, the fixed type "general" and the
            // catalog object for the navigationProductCatalogFDS destination.
            bundle.putString("referral", ProductCatalogFDSReferral.Category().key)
            bundle.putString("type", "general")
            bundle.putParcelable("product_catalog", productCatalog)
            findNavController().navigate(com.galtania.fdcore.R.id.navigationProductCatalogFDS, bundle)
        }
    }
}
