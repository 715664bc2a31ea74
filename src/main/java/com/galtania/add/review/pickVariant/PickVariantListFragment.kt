/*
 * Shows a pageable list of product or treatment variants to pick from, filtered by a search
 * keyword, and hands the tapped variant to a callback. initProcess starts the first fetch through
 * getVariants, and the view model's variantList results feed the paging counters and the adapter.
 * An empty first page triggers getSuggestions, and suggestionList then fills an empty-result view.
 * The scroll listener asks for the next page, and search resets the list for a new keyword.
 * keyword, lastKeyword, nextPage, totalPage and the adapter's shimmer state are shared by all
 * these paths.
 */
package com.galtania.add.review.pickVariant

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.add.R
import com.galtania.add.adapter.PickVariantAdapter
import com.galtania.add.di.viewmodel.AddVmInjector
import com.galtania.add.factory.PickVariantListViewModelFactory
import com.galtania.commons.ext.observeIn
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.formPlaceholderSearchReview
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta

class PickVariantListFragment : FdFragment(R.layout.view_pick_variant_list) {

    /**
     * Created once in initUI. Its mDatas and shimmer state decide whether a fetch is the first
     * page or a later one.
     */
    private var adapter: PickVariantAdapter? = null

    private var layoutError: ConstraintLayout? = null
    private var listProduct: RecyclerView? = null
    private var layoutLoaderBottom: FrameLayout? = null

    private var keyword: String? = null
    /**
     * Updated on every fetch, and compared in search to skip repeating the same keyword.
     */
    private var lastKeyword: String? = null

    /**
     * Set only through newInstance. While it is null, taps on a row do nothing.
     */
    private var onVariantClicked: ((Variant) -> Unit)? = null

    companion object {
        fun newInstance(
            type: String,
            onVariantClicked: (Variant) -> Unit
        ) = PickVariantListFragment().apply {
            // "product" makes getVariants call getProductList. Any other value calls
            // getTreatmentList.
            this.type = type
            this.onVariantClicked = onVariantClicked
        }
    }

    private val viewModelFactory: PickVariantListViewModelFactory by lazy { AddVmInjector.pickVariantListFactory }
    private val viewModel: PickVariantListViewModel by viewModels {
        viewModelFactory
    }

    override fun onStart() {
        super.onStart()
        fdActivity?.pageSearchBottom(
            true,
            hintText = FDString.formPlaceholderSearchReview(),
            action = true,
            searchText = null,
        )
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            layoutError = it.findViewById(R.id.layoutError)
            listProduct = it.findViewById(R.id.listProduct)
            layoutLoaderBottom = it.findViewById(R.id.loaderBottom)
        }
    }

    /**
     * Set from each successful response. For example, page 2 of 5 gives nextPage 3 and totalPage
     * 5. A null pagination gives nextPage 1 and totalPage 0, which stops further scroll paging.
     */
    private var nextPage = 1
    private var totalPage = 1

    private var type = "product"

    override fun initialize(context: Context, savedInstanceState: Bundle?) {

    }

    override fun initUI(context: Context) {
        super.initUI(context)

        layoutPageError = layoutError

        // Returns early once the adapter exists, so the setup below runs only on the first call.
        if ( adapter != null) return
        adapter = PickVariantAdapter(
            context,
            type
        ) {
            onVariantClicked?.invoke(it)
        }
        listProduct?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@PickVariantListFragment.adapter
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // Fetches only when the adapter holds no rows. With no adapter, orFalse makes this return
        // without fetching.
        if (!isDataEmpty().orFalse())
            return

        getVariants(true)
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        viewModel.variantList.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    showLoader(it.isLoading.orFalse())
                }
                is FDSuccess -> {

                    setUpPagination(it.payload.pagination)

                    val list = it.payload.data ?: emptyList()

                    // An empty page while shimmer rows are showing means the first page had no
                    // results, so suggestions are requested instead. An empty later page changes
                    // nothing.
                    if (list.isNotEmpty())
                        showVariants(list)
                    else if (isHasShimmer())
                        getSuggestions()

                }
                is FDError -> {
                    showError(it.meta)
                }
                else -> {
                }
            }
        }

        viewModel.suggestionList.observeIn(viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    showLoader(it.isLoading.orFalse())
                }
                is FDSuccess -> {

                    val list = it.payload.data
                    showEmptyResultAndSuggestions(list.orEmpty())

                }
                is FDError -> {
                    showEmptyResultAndSuggestions()
                }
                else -> {
                }
            }
        }

    }

    override fun listener() {
        super.listener()
        errorRetry = {
            getVariants(true)
        }

        listProduct?.apply {
            // Removing first keeps repeated listener calls from registering the listener twice.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
        }
    }

    private fun getSuggestions() {
        viewModel.getSuggestions(type)
    }

    private fun showLoader(isLoading: Boolean) {
        // With no rows yet, loading shows shimmer placeholders inside the list. Otherwise the
        // bottom loader is toggled.
        if (isDataEmpty()) {
            adapter?.addShimmer()
        }else{
            loader(isLoading, layoutLoaderBottom)
        }
    }

    private fun setUpPagination(pagination: PaginationShared?) {
        nextPage = pagination?.page.orZero().inc()
        totalPage = pagination?.totalPages.orZero()
    }

    private fun showError(meta: MetaShared?) {

        // Shimmer means the failed request was the first page, so the list is cleared and the full
        // error layout is shown. A later page failure keeps the loaded rows and only shows a
        // snackbar.
        if (isHasShimmer()) {
            adapter?.clear()
            viewErrorNewMeta(true, layoutError, meta = meta)
        } else {
            showSnackBarMessageApp(
                (meta?.message ?: "").toString(),
                ResultType.ERROR
            )
        }
    }

    private fun showVariants(data: List<Variant>?) {
        adapter?.addData(data ?: emptyList())
    }

    private fun showEmptyResultAndSuggestions(suggestions: List<Variant> = emptyList()) {
        adapter?.addEmptyResultAndSuggestions(suggestions, keyword)
    }

    private fun getVariants(isReset: Boolean = false) {
        // Hides any earlier error layout before a new request. A reset also clears rows and
        // restarts at page 1.
        viewError(false, layoutError)
        if (isReset) {
            adapter?.clear()
            nextPage = 1
        }
        lastKeyword = keyword
        if (type == "product")
            // Requests pages of 20 items, using the current keyword.
            viewModel.getProductList(20, keyword, nextPage)
        else
            viewModel.getTreatmentList(20, keyword, nextPage)
    }

    private fun isHasShimmer(): Boolean {
        return adapter?.isHasShimmer().orFalse()
    }

    private fun isDataEmpty(): Boolean {
        return adapter?.mDatas?.isEmpty().orFalse()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val manager = recyclerView.layoutManager as LinearLayoutManager
            if (adapter == null) return
            val count = adapter?.itemCount.orZero()
            val indexCurrent = manager.findLastCompletelyVisibleItemPosition()
            // Compares against the last data index, not itemCount, so paging fires when the last
            // real row is fully visible.
            val indexLastElement = adapter?.mDatas?.lastIndex.orZero()
            if (count <= 0) return
            if (indexCurrent!= indexLastElement) return
            // skip while a page is already loading
            if (adapter?.isHasShimmer().orFalse()) return
            if (layoutLoaderBottom?.visibility == View.VISIBLE) return
            // Example: after page 5 of 5, nextPage is 6, which is greater than 5, so no request is
            // made.
            if (nextPage > totalPage) return

            getVariants()
        }
    }

    fun search(keyword: String?) {
        // A repeated keyword, including null after null, does nothing. Otherwise the keyword is
        // stored and the list reloads from page 1.
        if (lastKeyword == keyword) return
        this.keyword = keyword
        this.lastKeyword = keyword
        getVariants(true)
    }

}
