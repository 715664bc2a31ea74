/*
 * Displays a paged list of orders fetched through MagentoViewModel, with a shimmer for the first
 * load, a bottom loader for later pages, an error or empty state, and pull-to-refresh.
 * initiateList resets the page counters and requests page 1. Each FDSuccess from listMyOrder first
 * updates the counters from the returned pagination and then appends its items to the adapter.
 * Scrolling to the last row calls loadMore for the next page, and currentPage and nextPage
 * together keep a second request from starting while one is pending. Tapping an order opens its
 * detail screen.
 */
package com.galtania.fds.presentation.order

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.components.base.CustomError
import com.galtania.components.message.ResultType
import com.galtania.domain.fds.model.MyOrderFDS
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PaginationShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaBrowseProduct
import com.galtania.domainkmp.stringres.data.fdsDescriptionEmptyOrder
import com.galtania.domainkmp.stringres.data.fdsTitleEmptyOrder
import com.galtania.domainkmp.stringres.data.titleMyOrder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.MagentoViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.FemaleDailyStudioActivity
import com.galtania.fds.R
import com.galtania.fds.adapter.MyOrderAdapter

class MyOrderFDSFragment : FdFragment(R.layout.view_my_order_fds){

    // viewmodel
    private var magentoVm: MagentoViewModel? = null

    // adapter
    private var myOrderAdapter: MyOrderAdapter? = null

    // view
    private var listMyOrder: RecyclerView? = null
    private var shimmerMyOrderList: ShimmerFrameLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var loaderBottom: FrameLayout? = null
    private var swipeMyOrder: SwipeRefreshLayout? = null

    // state
    private var currentPage = 0
    /**
     * Total number of orders reported by the server; once the adapter holds this many, the scroll
     * listener requests no further page.
     */
    private var totalCount = 0
    private var isShouldRefresh = true
    /**
     * One past the last page received. The scroll listener loads only while nextPage >
     * currentPage, and loadMore closes that gap by setting currentPage to nextPage until a success
     * or an error reopens it.
     */
    private var nextPage = 1

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        magentoVm = ViewModelProvider(this)[MagentoViewModel::class.java]
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            listMyOrder = findViewById(R.id.listMyOrder)
            shimmerMyOrderList = findViewById(R.id.shimmerMyOrderList)
            layoutError = findViewById(R.id.layoutError)
            loaderBottom = findViewById(R.id.loaderBottom)
            swipeMyOrder = findViewById(R.id.swipeMyOrder)
        }
    }

    /**
     * A fresh load starts only when the adapter is empty, so a list that is already loaded is kept
     * and no request is made.
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)

        // if items empty, initiate list
        if (getItemsOrder() == 0) initiateList()
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        fdActivity?.pageBottomLine(false)
        fdActivity?.pageTitle(FDString.titleMyOrder())
        layoutPageError = layoutError
        // The adapter is built only once per fragment instance, so items appended earlier stay in
        // it. A row click calls navigateDetailOrder.
        if (myOrderAdapter == null){
            myOrderAdapter = MyOrderAdapter(context, arrayListOf(), Glide.with(this), ::navigateDetailOrder)
            listMyOrder?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = myOrderAdapter
            }
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        magentoVm?.listMyOrder?.observeFreshly(viewLifecycleOwner, {
            when(it){
                is FDLoading -> showLoader(it.isLoading)
                is FDError -> {
                    // With nothing on screen, a failure shows the error layout. Its retry hides
                    // that layout and restarts from page 1.
                    if (getItemsOrder() == 0) {
                        viewErrorNewMeta(true, layoutError, false, it.meta){
                            layoutError?.gone()
                            initiateList()
                        }
                    }
                    else {
                        // With orders already shown, the failed page is dropped and currentPage
                        // goes back to the last received page, so the next scroll to the bottom
                        // retries it. For example, after page 2 has loaded, loadMore sets
                        // currentPage to 3 and this line resets it to 2.
                        currentPage = nextPage - 1
                        fdActivity?.showSnackBarMessageApp(it.meta.message, ResultType.ERROR)
                    }
                }
                is FDSuccess -> {
                    // Pagination is applied before the items are appended. A null pagination
                    // leaves the counters unchanged, but its items are still added.
                    setupPagination(it.payload.pagination)
                    showListMyOrder(it.payload.data.orEmpty(), activity)
                }
            }
        })
    }

    /**
     * Paging is reset and the adapter emptied before page 1 is requested, so the first success
     * starts a new list instead of extending the old one.
     */
    private fun initiateList() {
        currentPage = 0
        nextPage = 1
        totalCount = 0
        isShouldRefresh = false
        myOrderAdapter?.clear()
        magentoVm?.getMyOrder(nextPage)
    }

    private fun setupPagination(pagination: PaginationShared?){
        pagination?.let {
            // For example, a response with page 2 and totalItem 45 gives currentPage 2, nextPage 3
            // and totalCount 45.
            currentPage = pagination.page
            nextPage = pagination.page+1
            totalCount = pagination.totalItem
        }
    }

    override fun listener() {
        super.listener()

        listMyOrder?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (myOrderAdapter == null) return
                if (getItemsOrder() == 0) return
                val layoutManager = (listMyOrder?.layoutManager as LinearLayoutManager?) ?: return
                // Continues only when the last visible row is the last item in the adapter.
                val currentPosition = layoutManager.findLastVisibleItemPosition() != getItemsOrder() - 1
                if (currentPosition) return
                val currentProductIndex = layoutManager.findLastVisibleItemPosition()
                val tenLeftProduct = getItemsOrder() > currentProductIndex + 8
                if (tenLeftProduct) return
                // Stops once every reported order is loaded, or while a page is pending. For
                // example, with 20 items, totalCount 45, currentPage 1, nextPage 2 and row 19
                // visible, this calls loadMore for page 2.
                if (getItemsOrder() >= totalCount) return
                if (nextPage <= currentPage) return

                loadMore()
            }
        })

        swipeMyOrder?.setOnRefreshListener {
            // The swipe spinner is turned off at once. Progress for the reload then appears
            // through showLoader, because the adapter has just been cleared.
            swipeMyOrder?.isRefreshing = false
            initiateList()
        }
    }

    /**
     * currentPage is set to the requested page before the call, which blocks the scroll listener's
     * nextPage > currentPage check until a response arrives.
     */
    private fun loadMore(){
        currentPage = nextPage
        magentoVm?.getMyOrder(currentPage)
    }

    private fun showListMyOrder(list: List<MyOrderFDS>, context: Context) {
        // handle showing list
        listMyOrder?.visible()
        // Each page extends the list. The empty state is shown only when the adapter is still
        // empty after the items are added.
        myOrderAdapter?.addAll(list)

        // handle empty list
        if (getItemsOrder() == 0) showEmptyOrder(context)
    }

    private fun showEmptyOrder(context: Context) {
        val customError = CustomError(com.galtania.components.R.drawable.ic_empty_data,
                FDString.fdsTitleEmptyOrder(),
                FDString.fdsDescriptionEmptyOrder(),
                FDString.ctaBrowseProduct(),
                true)
        // Shows the empty-order message in layoutPageError, with a button that asks the host
        // FemaleDailyStudioActivity to open its home page.
        viewError(true, layoutPageError, false, MetaResponse(1028), customError){
            (fdActivityCastTo() as FemaleDailyStudioActivity?)?.openHomePage()
        }
    }

    /**
     * The shimmer covers the first load while the list is empty, and the bottom loader covers
     * later pages, so at most one is visible. Both hide when loading ends.
     */
    private fun showLoader(loading: Boolean) {
        // handle shimmer loader
        shimmerMyOrderList?.visibility = if (loading && getItemsOrder() == 0) View.VISIBLE else View.GONE
        // handle pagination loader
        loaderBottom?.visibility = if (loading && getItemsOrder() > 0) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        isShouldRefresh = true
        super.onPause()
    }

    //region Helper Method
    private fun getItemsOrder() = myOrderAdapter?.mDatas?.size ?: 0

    //endregion

    //region Navigation
    private fun navigateDetailOrder(data: MyOrderFDS) {
        // action fragment to detail order
        val bundle = bundleOf("orderBS" to data)
        // The order travels in the bundle under the key orderBS, which the detail destination must
        // read with the same key.
        navigate(com.galtania.fdcore.R.id.navigationDetailOrderFDS, args = bundle)
    }
    //endregion

}
