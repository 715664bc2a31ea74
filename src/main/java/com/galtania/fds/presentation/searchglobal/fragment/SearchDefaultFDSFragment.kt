/*
 * Shows the default search list and rebuilds it from the shared view model's searchDefault stream.
 * A loading result clears the list and, while loading is true, shows a shimmer placeholder. A
 * success result rebuilds the list of sections in a fixed order and skips any section whose data
 * is empty. Item clicks do one of three things: navigate to a product or brand page, pass a
 * keyword to the view model, or open a deeplink. Each click also sends a click analytics event
 * tagged with a section name and the view model's referral.
 */
package com.galtania.fds.presentation.searchglobal.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsClickSearchDefault
import com.galtania.analytics.event.fdbr.AnalyticsViewSearchDefault
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.commons.ext.observeIn
import com.galtania.domain.fdbr.model.search.searchdefault.SearchDefault
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsPopularProducts
import com.galtania.domainkmp.stringres.data.fdsSearchBrandsSection
import com.galtania.domainkmp.stringres.data.fdsSearchHistory
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.groupie.GroupieExt.safeRemove
import com.galtania.fds.FemaleDailyStudioActivity
import com.galtania.fds.R
import com.galtania.fds.navigation.FdsNavigation
import com.galtania.fds.presentation.searchglobal.section.SearchBrandSection
import com.galtania.fds.presentation.searchglobal.section.SearchHistoryFDSSection
import com.galtania.fds.presentation.searchglobal.section.SearchProductFDSSection
import com.galtania.fds.presentation.searchglobal.section.SearchPromotionFDSSection
import com.galtania.fds.presentation.searchglobal.section.SearchTrendingFDSSection
import com.galtania.fds.presentation.searchglobal.section.ShimmerSearchDefaultFDSSection
import com.galtania.fds.presentation.searchglobal.viewmodel.SearchFDSViewModel
import com.xwray.groupie.GroupieAdapter

class SearchDefaultFDSFragment : FdFragment(R.layout.view_search_child_fds) {

    /**
     * Created once in initialize and kept for the fragment instance, so it is reattached rather
     * than rebuilt.
     */
    private var groupieAdapter: GroupieAdapter? = null
    /**
     * Looked up in initiateUiComponent; while it is still null, initUI's safe call skips all list
     * setup.
     */
    private var listSearchDefaultFds: RecyclerView? = null

    // Shared with the parent search fragment
    private val viewModel: SearchFDSViewModel by viewModels({ requireParentFragment() })
    /**
     * Latest history section added, so the clear callbacks can remove it from the adapter later.
     */
    private var searchHistoryFDSSection: SearchHistoryFDSSection? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        if (groupieAdapter == null) groupieAdapter = GroupieAdapter()
    }

    override fun initUI(context: Context) {
        super.initUI(context)

        // The adapter is attached only when the list has none, so repeated initUI calls keep the
        // existing layout manager and adapter.
        if (listSearchDefaultFds?.adapter == null) listSearchDefaultFds?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = groupieAdapter
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        listSearchDefaultFds = view?.findViewById(R.id.listSearchChildFds)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Emissions other than FDLoading and FDSuccess match no branch and are ignored.
        viewModel.searchDefault.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // Both true and false loading states clear the list first, inside setLoading.
                    setLoading(it.isLoading)
                }
                is FDSuccess -> {
                    setSuccess(it.payload.data)

                    // The view event is sent on every success emission, even when the payload data
                    // is null and nothing is drawn.
                    AnalyticsModule.sendAnalytics(
                        AnalyticsViewSearchDefault(viewModel.referral
)
                    )
                }
            }
        }
    }

    private fun setSuccess(data: SearchDefault?) {
        // A null payload leaves the adapter exactly as the last loading state left it.
        data ?: return

        // Context is null when the fragment is detached, and then the rebuild is skipped.
        context?.let {
            setGroupieDefault(it, data)
        }
    }

    /**
     * Clearing first and then adding in this call order sets the on-screen order, with history on
     * top and products last. For example, with empty history and promotions, trending becomes the
     * first section.
     */
    private fun setGroupieDefault(context: Context, data: SearchDefault) {
        groupieAdapter?.clear()
        setSearchHistorySection(context, data)
        setPromotionSection(context, data)
        setTrendingSection(data, context)
        setBrandSection(context, data)
        setProductSection(context, data)
    }

    private fun setProductSection(context: Context, data: SearchDefault) {
        if (data.popularSection.products.isEmpty()) return

        // toMutableList gives the section its own copy of the products.
        val productSection = SearchProductFDSSection(
            context = context,
            data = data.popularSection.products.toMutableList(),
            title = FDString.fdsPopularProducts(),
            onItemClick = {
                FdsNavigation.navigateToProductDetailFDS(
                    this@SearchDefaultFDSFragment,
                    it.id.toString(),
                    it.product.typeId,
                    ProductDetailFDSReferral.SearchDefaultFDS()
                )

                clickSearchDefaultAnalytics("productname", it.name)
            }
        )
        groupieAdapter?.add(productSection)
    }

    private fun setBrandSection(context: Context, data: SearchDefault) {
        // No brand section is added when the brand list is empty.
        if (data.popularSection.brands.isEmpty()) return

        val brandSection = SearchBrandSection(
            fragment = this,
            context = context,
            title = FDString.fdsSearchBrandsSection(),
            data = data.popularSection.brands.toMutableList(),
            onItemClick = {
                FdsNavigation.navigateToBrandDetailFDS(
                    fragment = this@SearchDefaultFDSFragment,
                    slug = it.slug,
                    referral = BrandDetailFDSReferral.SearchDefaultFDS()
                )

                clickSearchDefaultAnalytics("brandname", it.name)
            }
        )

        groupieAdapter?.add(brandSection)
    }

    private fun setTrendingSection(data: SearchDefault, context: Context) {
        // Trending clicks send the keyword to the shared view model instead of navigating from
        // here.
        if (data.trending.trendings.isEmpty()) return

        SearchTrendingFDSSection(
            data = data.trending,
            context = context,
            onTrendingClicked = {
                viewModel.setSearchResultKeyword(it)
                clickSearchDefaultAnalytics("trendingkeyword", it)
            }
        ).also { groupieAdapter?.add(it) }
    }

    private fun setPromotionSection(context: Context, data: SearchDefault) {
        if (data.promotionSection.promotions.isEmpty()) return

        SearchPromotionFDSSection(
            context = context,
            data = data.promotionSection,
            onItemClick = {
                fdActivityCastTo<FemaleDailyStudioActivity>()?.handleDeeplink(it.url)
                clickSearchDefaultAnalytics("promotionname", it.title)
            }
        ).also { groupieAdapter?.add(it) }
    }

    private fun setSearchHistorySection(context: Context, data: SearchDefault) {
        if (data.history.isEmpty()) return

        val keywords = data.history.toMutableList()

        val historySection = SearchHistoryFDSSection(
            title = FDString.fdsSearchHistory(),
            histories = keywords,
            context = context,
            onItemClick = { keyword ->
                viewModel.setSearchResultKeyword(keyword)
                clickSearchDefaultAnalytics("historyname", keyword)
            },
            onItemClear = { keyword, currentListHistory ->
                viewModel.deleteHistory(mutableListOf(keyword))

                if (currentListHistory.size <= 1) {
                    // Removes the section stored in the field, which is the one most recently
                    // added by this method.
                    groupieAdapter?.safeRemove(searchHistoryFDSSection)
                }
            },
            onClearAll = {
                viewModel.deleteAllHistory()
                groupieAdapter?.safeRemove(searchHistoryFDSSection)
            }
        )

        groupieAdapter?.add(historySection)
        // The field is assigned after the add. The callbacks read it when they run, so they see
        // this section.
        searchHistoryFDSSection = historySection
    }

    private fun setLoading(isLoading: Boolean) {
        // Stale sections are always removed, and a false state leaves the list empty.
        groupieAdapter?.clear()

        if (isLoading.not()) return

        groupieAdapter?.add(ShimmerSearchDefaultFDSSection())
    }

    /**
     * A null sectionValue is sent as an empty string, and the referral is read from the view model
     * at click time.
     */
    private fun clickSearchDefaultAnalytics(sectionName: String, sectionValue: String?) {
        AnalyticsModule.sendAnalytics(
            AnalyticsClickSearchDefault(
                sectionName = sectionName,
                sectionValue = sectionValue.orEmpty(),
                referral = viewModel.referral

            )
        )
    }

}
