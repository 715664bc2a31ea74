/*
 * Filters a locally held list of brands by a typed search query and shows the matches in a list,
 * with a loading shimmer and error or not-found states. The view model's cached brands fill
 * allBrands; if that cache is empty, a fetch is requested, and its successful result fills
 * allBrands only while it is still empty. loadDataProduct is called with each query; a query of
 * three or more characters that differs from the last one cancels any running filter and starts a
 * new one on the view lifecycle scope. Filtering runs on the IO dispatcher over a snapshot, and
 * results reach the adapter on the main dispatcher. Tapping a row opens brand detail with a search
 * referral and the brand slug.
 */
package com.galtania.fds.presentation.search

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.referral.fds.BrandDetailFDSReferral
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.components.base.CustomError
import com.galtania.components.ext.gone
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.fdcore.femaledailystudio.viewmodel.BrandFDSViewModel
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fds.R
import com.galtania.fds.adapter.SearchBrandAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchBrandFDSFragment : FdFragment(R.layout.view_search_brand_fds) {
    private var brandBSVm: BrandFDSViewModel? = null
    private var shimmerBrand: ShimmerFrameLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var listSearchBrand: RecyclerView? = null

    /**
     * Last query that started a filter, used to skip repeating the same query; reset to empty when
     * the query is cleared.
     */
    private var currentQuerySearch = emptyString()

    /**
     * Full brand list searched against, filled by either observer and read by filtering only
     * through a snapshot.
     */
    private val allBrands: MutableList<BrandFDS> = mutableListOf()

    private var searchBrandAdapter: SearchBrandAdapter? = null

    /**
     * Handle to the running filter, so a newer query can cancel it before it adds results for an
     * old query.
     */
    private var filterJob: Job? = null

    companion object {
        fun newInstance() = SearchBrandFDSFragment()
    }

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        brandBSVm = ViewModelProvider(this)[BrandFDSViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let { view ->
            shimmerBrand = view.findViewById(R.id.shimmerBrand)
            layoutError = view.findViewById(R.id.layoutError)
            listSearchBrand = view.findViewById(R.id.listSearchBrand)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        setLayoutPageError(layoutError)
        // Guard keeps a single adapter across repeated initUI calls, so the list's contents and
        // click handler are not rebuilt.
        if (searchBrandAdapter == null) {
            val glide = Glide.with(this)
            searchBrandAdapter = SearchBrandAdapter(context, glide, arrayListOf()) { brand ->
                val bundle = Bundle()
                bundle.putString("referral", BrandDetailFDSReferral.Search().key)
                bundle.putString("brandSlug", brand.slug)
                this.navigate(com.galtania.fdcore.R.id.navigationBrandDetailFDS, args = bundle)
            }
            listSearchBrand?.apply {
                setHasFixedSize(true)
                setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
                adapter = searchBrandAdapter
            }
        }
    }

    /**
     * Example: "ad" does nothing, "adi" starts a filter, a repeated "adi" is skipped because it
     * equals currentQuerySearch, and "" clears the list and the error page. One or two characters
     * after a longer query leave the earlier results shown.
     */
    fun loadDataProduct(query: String) {
        val isSearched = currentQuerySearch == query
        if (!isSearched && query.length >= 3) {
            this.currentQuerySearch = query
            searchBrandAdapter?.clear()
            showShimmer(true)
            // Cancelling first stops an older query's results from being added after the list was
            // cleared for this one.
            filterJob?.cancel()
            // Tied to the view lifecycle, so filtering stops when the view is destroyed.
            filterJob = viewLifecycleOwner.lifecycleScope.launch {
                filterProductBySearch(currentQuerySearch)
            }
        } else if (query.isEmpty()) {
            layoutPageError?.gone()
            currentQuerySearch = emptyString()
            searchBrandAdapter?.clear()
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // A null or empty cached list triggers getAllBrand, whose result arrives through the
        // allBrand observer below.
        brandBSVm?.all?.observeFreshly(viewLifecycleOwner, { brand ->
            if (brand.isNullOrEmpty()) {
                brandBSVm?.getAllBrand()
            } else {
                allBrands.clear()
                allBrands.addAll(brand)
            }
        })

        brandBSVm?.allBrand?.observeFreshly(viewLifecycleOwner, { resource ->
            showShimmer(resource.status?.isLoading() == true)
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.payload?.data?.let { data ->
                        if (allBrands.isNullOrEmpty()) {
                            allBrands.clear()
                            allBrands.addAll(data)
                        }
                    }
                }
                Status.ERROR -> {
                    // Retry hides the error page and requests the brands again.
                    viewError(true, layoutPageError, meta = resource.payload?.meta, actionRetry = {
                        layoutPageError?.gone()
                        brandBSVm?.getAllBrand()
                    })
                }
                else -> {
                    //do nothing
                }
            }
        })
    }

    private suspend fun filterProductBySearch(query: String) {
        // Copy taken on the calling thread so the IO work does not read allBrands while an
        // observer clears and refills it.
        val brands = allBrands.toList()
        //filter search query on background thread
        withContext(Dispatchers.IO) {
            // Case-insensitive substring match, then sorted by lowercase name; for example, "ad"
            // matches "Nomad" and "Adora", giving Adora before Nomad.
            val allFiltered = brands.filter { original ->
                original.name.contains(query, true)
            }.sortedBy { bs ->
                bs.name.lowercase()
            }.toList()

            //set on UI based on above filter result
            withContext(Dispatchers.Main) {
                showShimmer(false)
                // The adapter was cleared in loadDataProduct, so after this add it holds only
                // these results.
                showListSearchBrand(allFiltered)
                if (allFiltered.isNullOrEmpty()) {
                    showBrandNotFound()
                } else {
                    layoutPageError?.gone()
                }
            }
        }
    }

    private fun showShimmer(isLoading: Boolean) {
        shimmerBrand?.isVisible = isLoading
    }

    private fun showListSearchBrand(items: List<BrandFDS>) {
        searchBrandAdapter?.add(items)
    }

    private fun showBrandNotFound() {
        // Not-found content with no button, shown through the same viewError path that fetch
        // failures use.
        val error = CustomError(
            imageError = com.galtania.components.R.drawable.ic_empty,
            title = getString(com.galtania.fdcore.R.string.text_title_not_found),
            message = getString(com.galtania.fdcore.R.string.text_desc_not_found),
            needButton = false
        )

        val errorResponse = MetaResponse(1028)
        viewError(true, layoutPageError, meta = errorResponse, customError = error)

    }
}
