/*
 * Shows global search results for the keyword held by a view model shared with the parent
 * fragment, in one RecyclerView backed by a GroupieAdapter. The adapter holds three fixed sections
 * (result header, brands, product header), followed by product rows. initGroupieResult builds
 * those fixed sections once, while the adapter is empty. The observers then push filter, sort,
 * brand and product states from the view model into the sections. Products arrive either as
 * matched results or as the listProductYmlt list, and both append rows of two variants. Scrolling
 * to the last row requests another page, and back press hands control to the view model's
 * setToPreviousState.
 */
package com.galtania.fds.presentation.searchglobal.fragment

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsClickSearchResult
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.analytics.referral.fds.ProductDetailFDSReferral
import com.galtania.commons.enums.SearchGlobalStateEnum
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsSearchBrandsSection
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.bottom.sort.BottomSortFragment
import com.galtania.fdcore.util.groupie.GroupieExt
import com.galtania.fds.R
import com.galtania.fds.navigation.FdsNavigation
import com.galtania.fds.presentation.searchglobal.SearchGlobalFDSFragmentDirections
import com.galtania.fds.presentation.searchglobal.section.SearchBrandSection
import com.galtania.fds.presentation.searchglobal.section.SearchProductResultContentFDSSection
import com.galtania.fds.presentation.searchglobal.section.SearchProductResultFDSSection
import com.galtania.fds.presentation.searchglobal.section.SearchResultFDSSection
import com.galtania.fds.presentation.searchglobal.viewmodel.SearchFDSViewModel
import com.xwray.groupie.GroupieAdapter

class SearchResultFDSFragment : FdFragment(R.layout.view_search_child_fds) {

    /**
     * Scoped to the parent fragment, so keyword, page, filter and sort are shared with it and
     * outlive this fragment's view.
     */
    private val viewModel by viewModels<SearchFDSViewModel>({ requireParentFragment() })

    private var listSearchChildFds: RecyclerView? = null
    private var loaderBottom: FrameLayout? = null

    private var groupieAdapter: GroupieAdapter? = null
    private var resultSection: SearchResultFDSSection? = null
    private var brandSection: SearchBrandSection? = null
    private var productSection: SearchProductResultFDSSection? = null

    /**
     * Tracks only the product row sections, so they can be removed in bulk without touching the
     * three fixed sections.
     */
    private val listProductContentSection = mutableListOf<SearchProductResultContentFDSSection>()

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Created only once, so the same adapter and its sections are reused when the view is
        // rebuilt while the fragment instance lives on.
        if (groupieAdapter == null) {
            groupieAdapter = GroupieAdapter()
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Attaches the adapter only when the list has none yet; the safe calls do nothing if
        // initiateUiComponent has not found the list.
        if (listSearchChildFds?.adapter == null) {
            listSearchChildFds?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = groupieAdapter
            }
        }

        // An empty adapter means the fixed sections were never built; otherwise the existing
        // sections are kept and only refreshed below.
        if (groupieAdapter?.itemCount == 0) {
            initGroupieResult(context)
        }

        // Re-applies the view model's current keyword, filter and sort to sections that may be
        // reused from an earlier view.
        viewModel.apply {
            resultSection?.setKeyword(keyword)
            productSection?.setFilter(filterSearchFDSData)
            productSection?.setSort(sortLabel)
        }
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // Both views stay null until this runs, and every later use goes through safe calls.
        listSearchChildFds = view?.findViewById(R.id.listSearchChildFds)
        loaderBottom = view?.findViewById(R.id.loaderBottom)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // Null emissions of filter or sort are ignored, so the section keeps its last value.
        viewModel.flowFilterSearchFDSData.observeIn(viewLifecycleOwner) {
            it?.let { filterData ->
                productSection?.setFilter(filterData)
            }
        }

        viewModel.flowSort.observeIn(viewLifecycleOwner) {
            it?.let { sort ->
                productSection?.setSort(sort)
            }
        }

        // Maps each state of the brand request onto the brand section: data, loading flag or error
        // meta.
        viewModel.listBrand.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                brandSection?.setData(it.payload.data?.brands)
            } else if (it is FDLoading) {
                brandSection?.setLoading(it.isLoading)
            } else if (it is FDError) {
                brandSection?.setError(it.meta)
            }
        }

        viewModel.listProduct.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                val listProduct = it.payload.data?.results?.products.orEmpty()
                // An empty first page with an active filter shows a 204 "no product available"
                // error instead of results. The return skips setResult and row adding. Without a
                // filter, an empty page still goes through setResult.
                if (listProduct.isEmpty() && viewModel.page == 1 && viewModel.filterSearchFDSData.isFilterEmpty().not()) {
                    productSection?.setError(
                        MetaShared(
                            204,
                            getString(R.string.text_error_no_product_available),
                            getString(R.string.text_error_no_product_available_message)
                        )
                    )
                    return@observeIn
                }

                resultSection?.setResult()
                // A missing pagination or totalItem counts as 0.
                productSection?.setData(it.payload.pagination?.totalItem.orZero())
                addMultipleProductSection(it.payload.data?.results?.products.orEmpty())
            } else if (it is FDLoading) {
                showLoadingProductSection(it.isLoading)
            } else if (it is FDError) {
                showErrorProductSection(it.meta)
            }
        }

        // The listProductYmlt list switches the header to its no-result state. On page 1 it first
        // removes old rows, and on later pages it appends.
        viewModel.listProductYmlt.observeIn(viewLifecycleOwner) {
            if (it is FDSuccess) {
                resultSection?.setNoResult()
                productSection?.setYmltData()

                if (it.payload.pagination?.page == 1) {
                    with(GroupieExt) {
                        groupieAdapter?.safeRemoveAll(listProductContentSection)
                    }
                    listProductContentSection.clear()
                }
                addMultipleProductSection(it.payload.data?.results?.products.orEmpty())
            } else if (it is FDLoading) {
                showLoadingProductSection(it.isLoading)
            } else if (it is FDError) {
                showErrorProductSection(it.meta)
            }
        }
    }

    /**
     * Errors on later pages are dropped, so rows already loaded stay on screen.
     */
    private fun showErrorProductSection(meta: MetaShared?) {
        if (viewModel.page == 1) {
            meta?.let { productSection?.setError(it) }
        }
    }

    /**
     * Page-one loading resets the header, removes all product rows and shows the section loader.
     * The bottom loader is only for later pages: while page 3 loads it is visible and rows stay,
     * and it is hidden again once isLoading is false.
     */
    private fun showLoadingProductSection(isLoading: Boolean) {
        if (isLoading && viewModel.page == 1) {
            resultSection?.setDefault()
            with(GroupieExt) {
                groupieAdapter?.safeRemoveAll(listProductContentSection)
            }
            listProductContentSection.clear()

            productSection?.setLoading()
        }

        loaderBottom?.isVisible = isLoading && viewModel.page > 1
    }

    private fun addMultipleProductSection(data: List<Variant>) {
        // Groups variants in pairs, one section per row: 5 variants give rows of 2, 2 and 1.
        val listProduct = data.chunked(2)

        for (product in listProduct) {
            addProductSection(product)
        }
    }

    private fun addProductSection(data: List<Variant>) {
        // Without an attached context no row is created, and the variants are not added.
        context?.let {
            val section = SearchProductResultContentFDSSection(it, data) { variant ->
                with(FdsNavigation) {
                    navigateToProductDetailFDS(this@SearchResultFDSFragment, variant.id.toString(), variant.product.typeId, ProductDetailFDSReferral.SearchResultFDS())
                }
                // Records the click with the variant name after starting navigation to its detail
                // screen.
                sendAnalyticClickSearchResult("productname", variant.name)
            }

            groupieAdapter?.add(section)
            listProductContentSection.add(section)
        }
    }

    override fun listener() {
        super.listener()
        // The callback is bound to this fragment's lifecycle and created enabled. While the
        // fragment is active, back press goes to the view model instead of popping the screen.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.setToPreviousState()
            }
        })

        listSearchChildFds?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (groupieAdapter == null) return

                // The scroll check stops early when the adapter is null or empty, or when the
                // layout manager is not a LinearLayoutManager.
                val itemCount = groupieAdapter?.itemCount.orZero()

                if (itemCount <= 0) return

                val layoutManager =
                    listSearchChildFds?.layoutManager as LinearLayoutManager? ?: return
                val lastItemVisiblePosition = layoutManager.findLastVisibleItemPosition()

                // Load the next page once the last item is visible
                if (layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
                    if (lastItemVisiblePosition + 8 < itemCount) {
                        return
                    }

                    // Asks for another page, passing false, while the sort callback passes true
                    // after a new sort.
                    viewModel.getListProduct(false)
                }
            }
        })
    }

    private fun initGroupieResult(context: Context) {
        // Clearing first keeps the order fixed as result header, brands, product header, with
        // product rows always appended after them.
        groupieAdapter?.clear()

        val section = SearchResultFDSSection(context)
        groupieAdapter?.add(section)
        resultSection = section

        val sectionBrand =
            SearchBrandSection(this, context, title = FDString.fdsSearchBrandsSection(), onItemClick = { brand ->
                with(FdsNavigation) {
                    navigateToBrandDetailFDS(
                        this@SearchResultFDSFragment,
                        brand.slug,
                        BrandDetailFDSReferral.SearchResultFDS()
                    )
                }
                sendAnalyticClickSearchResult("brandname", brand.name)
            })
        groupieAdapter?.add(sectionBrand)
        brandSection = sectionBrand

        // This local shadows the field, so the sort callback and the assignment below use
        // this.productSection to reach the field.
        val productSection = SearchProductResultFDSSection(
            this, context, onClickFilter = {
                navigateForResultWithBundleData(
                    2001,
                    SearchGlobalFDSFragmentDirections.actionToFilterSearchFDS(),
                    data = bundleOf(
                        "filter" to viewModel.filterSearchFDSData.copy()
                    )
                )
            }, onClickSort = {
                val bottomFragment = BottomSortFragment.newInstance(
                    7,
                    viewModel.sortType,
                    true
                ) { sort: String, sortLabel: String?, _: String? ->
                    viewModel.sortType = sort
                    // A null label keeps the previous label in the view model, but the section is
                    // still given an empty string. The list is then reloaded with the new sort
                    // type.
                    if (sortLabel != null) {
                        viewModel.sortLabel = sortLabel
                    }
                    this.productSection?.setSort(sortLabel.orEmpty())
                    viewModel.getListProduct(true)
                }

                bottomFragment.show(childFragmentManager, "BottomSortFDSFragment")
            }
        )
        groupieAdapter?.add(productSection)
        this.productSection = productSection
    }

    private fun sendAnalyticClickSearchResult(
        sectionName: String,
        sectionValue: String?
    ) {
        // Tags the click with the state the search came from. Only the default and quick states
        // map to a value, and any other state sends an empty string.
        val fromValue = when (viewModel.previousState) {
            SearchGlobalStateEnum.STATE_DEFAULT -> "fromsearchdefaultfds"
            SearchGlobalStateEnum.STATE_QUICK -> "fromquicksearchfds"
            else -> emptyString()
        }
        AnalyticsModule.sendAnalytics(
            AnalyticsClickSearchResult(
                sectionName,
                sectionValue.orEmpty(),
                viewModel.keyword,

                fromValue
            )
        )
    }
}
