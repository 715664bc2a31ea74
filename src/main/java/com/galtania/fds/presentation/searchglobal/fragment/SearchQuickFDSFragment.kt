/*
 * Shows quick-search results from a view model shared with the parent fragment as a list of
 * Groupie sections. initUI attaches the adapter only if initiateUiComponent has already found the
 * RecyclerView; otherwise the null-aware calls skip the binding. observer watches the quick-search
 * stream on the view lifecycle. A loading result swaps in a shimmer placeholder, and a success
 * result rebuilds the list as suggestion, brand and product sections, in that order. Each click
 * inside a section also sends a quick-search analytics event tagged with a section name.
 */
package com.galtania.fds.presentation.searchglobal.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsClickQuickSearch
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.commons.ext.observeIn
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsSearchSuggestionBrandsSection
import com.galtania.domainkmp.stringres.data.fdsSearchSuggestionProductsSection
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fds.R
import com.galtania.fds.navigation.FdsNavigation
import com.galtania.fds.presentation.searchglobal.section.SearchBrandSection
import com.galtania.fds.presentation.searchglobal.section.SearchProductFDSSection
import com.galtania.fds.presentation.searchglobal.section.SearchSuggestionFDSSection
import com.galtania.fds.presentation.searchglobal.section.ShimmerSearchQuickFDSSection
import com.galtania.fds.presentation.searchglobal.viewmodel.SearchFDSViewModel
import com.xwray.groupie.GroupieAdapter

class SearchQuickFDSFragment : FdFragment(R.layout.view_search_child_fds) {
    /**
     * Stays null until initiateUiComponent looks it up in the inflated view.
     */
    private var listSearchChildFds: RecyclerView? = null

    // Shared with the parent search fragment
    private val viewModel: SearchFDSViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Held on the fragment rather than the view, so a recreated RecyclerView is bound to the same
     * adapter and keeps its groups.
     */
    private var groupieAdapter: GroupieAdapter? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // The guard keeps the existing adapter and its groups if initialize runs again.
        if (groupieAdapter == null) groupieAdapter = GroupieAdapter()
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Binds only when no adapter is set yet, so repeated initUI calls don't reset the layout
        // manager.
        if (listSearchChildFds?.adapter == null) {
            listSearchChildFds?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = groupieAdapter
            }
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        listSearchChildFds = view?.findViewById(R.id.listSearchChildFds)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Results that are neither loading nor success fall through the when and leave the list
        // unchanged.
        viewModel.quickSearch.observeIn(viewLifecycleOwner) { result ->
            when (result) {
                is FDLoading -> setLoading(result.isLoading)
                is FDSuccess<*> -> {
                    // Unchecked casts: the payload must be a PayloadShared whose data is a
                    // QuickSearch or null, otherwise a ClassCastException is thrown.
                    val quickSearch = (result.payload as PayloadShared<*>).data as QuickSearch?
                    setSuccess(quickSearch)
                }
            }
        }
    }

    private fun setSuccess(data: QuickSearch?) {
        // Null data leaves the current content in place, such as an empty list after loading
        // ended.
        if (data == null) return
        // Context is null once the fragment is detached, and then nothing is rebuilt.
        context?.let { context ->
            setGroupieQuick(context, data)
        }
    }

    private fun setGroupieQuick(context: Context, data: QuickSearch) {
        // Clearing first makes each success replace the list instead of appending to it, and the
        // add order below fixes the on-screen order.
        groupieAdapter?.clear()
        setSuggestionSection(context, data)
        setBrandSection(context, data)
        setProductSection(context, data)
    }

    private fun setSuggestionSection(context: Context, data: QuickSearch) {
        // Empty lists add no section, so a result with only products shows a single product
        // section.
        if (data.suggestions.isEmpty()) return
        groupieAdapter?.add(
            SearchSuggestionFDSSection(
                context = context,
                data = data.suggestions,
                onItemClick = { suggestion ->
                    viewModel.setSearchResultKeyword(suggestion)
                    clickQuickSearchAnalytics("keywordsuggest", suggestion)
                },
            ),
        )
    }

    /**
     * Its view-all action searches with the current keyword rather than a chosen brand, and it
     * logs that keyword as the value.
     */
    private fun setBrandSection(context: Context, data: QuickSearch) {
        if (data.results.productBrands.isEmpty()) return
        groupieAdapter?.add(
            SearchBrandSection(
                context = context,
                fragment = this,
                title = FDString.fdsSearchSuggestionBrandsSection(),
                data = data.results.productBrands.toMutableList(),
                onItemClick = { brand ->
                    FdsNavigation.navigateToBrandDetailFDS(
                        this,
                        brand.slug,
                        referral = BrandDetailFDSReferral.QuickSearchFDS(),
                    )
                    clickQuickSearchAnalytics("brandname", brand.name)
                },
                onViewAllClick = {
                    viewModel.setSearchResultKeyword(isKeywordFromSearch = true)
                    clickQuickSearchAnalytics("viewallbrand", viewModel.keyword)
                },
            ),
        )
    }

    private fun setProductSection(context: Context, data: QuickSearch) {
        if (data.results.products.isEmpty()) return
        groupieAdapter?.add(
            SearchProductFDSSection(
                context = context,
                data = data.results.products.toMutableList(),
                title = FDString.fdsSearchSuggestionProductsSection(),
                onItemClick = { product ->
                    FdsNavigation.navigateToProductDetailFDS(
                        fragment = this,
                        id = product.id.toString(),
                        typeId = product.product.typeId,
                        referral = ProductDetailFDSReferral.QuickSearchFDS(),
                    )
                    clickQuickSearchAnalytics("productname", product.name)
                },
                onViewAllClick = {
                    viewModel.setSearchResultKeyword(isKeywordFromSearch = true)
                    clickQuickSearchAnalytics("viewallproduct", viewModel.keyword)
                },
            ),
        )
    }

    /**
     * The list is cleared for both states, so loading set to false empties it until a success
     * arrives.
     */
    private fun setLoading(isLoading: Boolean) {
        groupieAdapter?.clear()
        if (!isLoading) return
        groupieAdapter?.add(ShimmerSearchQuickFDSSection())
    }

    /**
     * A null value is sent as an empty string, and the keyword and referral are read from the view
     * model at click time.
     */
    private fun clickQuickSearchAnalytics(sectionName: String, sectionValue: String?) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickQuickSearch(
                viewModel.keyword,
                sectionName,
                sectionValue ?: "",
                viewModel.referral,
            ),
        )
    }
}
