/*
 * Shows a two-pane category browser, with parent categories in one list and the selected parent's
 * child categories in the other. createList builds both adapters and asks the view model for
 * parents. observer feeds each view model flow into its adapter and sends loading and error states
 * to the shared page loader and error layout. Tapping a parent calls loadData, which rebuilds
 * variantReferral and requests that parent's children. Tapping a child navigates to the variants
 * screen with that referral.
 */
package com.galtania.main.ui.product.category

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsViewCategory
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fdbr.VariantsReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getScreenWidth
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalEmptyValue
import com.galtania.domainkmp.stringres.data.titleCategory
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.main.R
import com.galtania.main.adapter.product.menu.CategoryMenuAdapter
import com.galtania.main.di.viewmodel.FDBRVmInjector
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CategoryListFragment : FdFragment(R.layout.view_category) {
    /**
     * The adapters are created lazily in createList. Once an adapter is non-null, createList
     * neither builds nor attaches it again.
     */
    private var parentAdapter: CategoryMenuAdapter? = null
    private var childAdapter: CategoryMenuAdapter? = null
    private var listParent: RecyclerView? = null
    private var listChild: RecyclerView? = null
    private var layoutLoader: ConstraintLayout? = null
    private var layoutError: ConstraintLayout? = null

    /**
     * loadData sets this to true only when the slug is exactly "skincare". It stays true until a
     * parent is loaded.
     */
    private var isSkinCare: Boolean = true
    /**
     * This is rebuilt on every parent selection, so a child tap passes the referral of the parent
     * loaded last. It is empty if no parent was loaded.
     */
    private var variantReferral: String = emptyString()
    private var referral: String = emptyString()

    private val categoryV2Factory by lazy { FDBRVmInjector.categoryFactory }
    private val categoryListViewModel by viewModels<CategoryListViewModel> { categoryV2Factory }

    override fun initialize(
        context: Context,
        savedInstanceState: Bundle?,
    ) {
        // Falls back to an empty string when the arguments bundle or the "referral" key is
        // missing.
        this.referral = arguments?.getString("referral", emptyString()) ?: ""
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is null, these fields stay null and every later ?.let step on them does
        // nothing.
        view?.let { view ->
            this.layoutLoader = view.findViewById(R.id.loader)
            this.layoutError = view.findViewById(R.id.error)
            this.listChild = view.findViewById(R.id.listChild)
            this.listParent = view.findViewById(R.id.listParent)
        }
    }

    override fun initUI(
        context: Context,
    ) {
        super.initUI(context)

        fdActivity?.pageTitle(FDString.titleCategory())

        // Handing these to the base fields lets loader() and viewErrorNewMeta use this screen's
        // layouts. They hold null unless initiateUiComponent has already bound them.
        layoutPageLoader = layoutLoader
        layoutPageError = layoutError

        initWidthParentCategory()
        createList(context)
    }

    // The parent list takes 31% of the screen width when it has no measured width yet.
    private fun initWidthParentCategory() {
        listParent?.let { recyclerView ->

            if (recyclerView.width == 0) {
                val layoutParams = recyclerView.layoutParams
                layoutParams?.let { lp ->

                    fdActivity?.let { f -> lp.width = (getScreenWidth(f) * 0.31).toInt() }
                }
            }
        }
    }

    override fun initAnalytics() {
        super.initAnalytics()
        // Sends the view event with the referral read from the arguments in initialize.
        AnalyticsModule.sendAnalytics(AnalyticsViewCategory(referral))
    }

    private fun createList(context: Context) {
        if (parentAdapter == null) {
            // Parents are requested only when the parent adapter is first built. The result
            // arrives through parentCategoryList in observer.
            categoryListViewModel.getParentCategoryList()
            parentAdapter = CategoryMenuAdapter(
                context,
                parentClick = { item ->
                    loadData(item.slug)
                },
            )
            listParent?.let { r ->
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                r.layoutManager = layoutManager
                r.setHasFixedSize(true)
                r.adapter = parentAdapter
            }
        }

        // The child list starts empty and is filled from childCategoryList after loadData asks for
        // a parent's children.
        if (childAdapter == null) {
            childAdapter = CategoryMenuAdapter(
                context,
                childClick = { item ->
                    navigateToProductList(item)
                },
            )

            listChild?.let { r ->
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                r.layoutManager = layoutManager
                r.setHasFixedSize(true)
                r.adapter = childAdapter
            }
        }
    }

    private fun navigateToProductList(categoryV2: CategoryV2?) {
        val direction =
            CategoryListFragmentDirections.actionToVariants(
                variantReferral,
                categoryV2?.type ?: "",
                false,
                categoryV2,
            )
        navigate(null, direction)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Collection runs only while the view lifecycle is at least STARTED, inside the fragment's
        // lifecycleScope.
        categoryListViewModel.parentCategoryList.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED,
        ).onEach { data ->
            when (data) {
                is FDLoading -> this@CategoryListFragment.loader(data.isLoading)

                is FDSuccess -> {
                    val dataResponse = data.payload.data ?: emptyList()
                    // The first parent is auto-selected only when the child list is empty, as on
                    // first load or after a retry cleared it. A null child adapter yields a null
                    // count, so no load happens then. An empty payload also skips the load.
                    if (childAdapter?.itemCount == 0) {
                        dataResponse.firstOrNull()?.slug?.let { _slug ->
                            loadData(_slug)
                        }
                    }
                    this@CategoryListFragment.parentAdapter?.addAndClear(
                        dataResponse,
                    )
                }

                is FDError -> {
                    // Both error variants show the same shared error layout with the response
                    // meta.
                    this@CategoryListFragment.viewErrorNewMeta(true, layoutPageError, meta = data.meta)
                }

                is FDErrorMeta -> {
                    this@CategoryListFragment.viewErrorNewMeta(true, layoutPageError, meta = data.meta)
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)

        categoryListViewModel.childCategoryList.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED,
        ).onEach { data ->
            when (data) {
                is FDLoading -> this@CategoryListFragment.loader(data.isLoading)

                is FDSuccess -> this@CategoryListFragment.childAdapter?.addAndClear(
                    data.payload.data ?: emptyList(),
                )

                is FDError -> {
                    this@CategoryListFragment.viewErrorNewMeta(true, layoutPageError, meta = data.meta)
                }

                is FDErrorMeta -> {
                    this@CategoryListFragment.viewErrorNewMeta(true, layoutPageError, meta = data.meta)
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    override fun listener() {
        super.listener()
        // Retry empties both adapters so that the next parent success finds a child count of 0 and
        // selects the first parent again.
        errorRetry = {
            layoutPageError?.gone()
            parentAdapter?.clear()
            childAdapter?.clear()

            categoryListViewModel.getParentCategoryList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would not be invoked to add the category menu
        // with its search item.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.category, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.toolbarSearch) {
            // Search always uses the fixed CategoryHome referral, not the per-category
            // variantReferral.
            val referral = VariantsReferral.CategoryHome().key
            val action = CategoryListFragmentDirections.actionToSearchAllVariant(referral)
            navigate(null, action)
        }
        // Returns the base result even when the search item was handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun loadData(slug: String) {
        // The slug is cleaned by removing every generalEmptyValue occurrence and all spaces, then
        // lowercasing with the default locale. For example, "Body Care" (with no generalEmptyValue
        // in it) becomes "bodycare", which is then formatted into label_referral_from_category.
        variantReferral =
            getString(
                com.galtania.components.R.string.label_referral_from_category,
                slug.replace(FDString.generalEmptyValue(), emptyString()).replace(" ", emptyString())
                    .lowercase(Locale.getDefault()),
            )

        isSkinCare = slug == "skincare"

        // Clearing first keeps the previous parent's children from showing while the new list
        // loads.
        childAdapter?.clear()
        categoryListViewModel.getChildCategoryList(slug)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so it is reapplied when the user returns to this screen.
        fdActivity?.pageBack(true)
    }
}
