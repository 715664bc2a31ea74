/*
 * Shows a paged list of POS promotions and opens a detail screen when one is tapped. The view
 * model fetches each page, and the observer turns every loading, error or success state into a
 * bottom loader, an error layout or adapter rows. The lifecycle hooks find the views, build the
 * adapter once, and request the first page only while the adapter is empty. A scroll listener asks
 * for the next page once the last row is visible. The page number in viewModel.query decides
 * whether a result replaces the rows or is appended, and whether an error fills the screen or
 * shows a snackbar.
 */
package com.galtania.main.ui.pos.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.analytics.event.fdbr.AnalyticsPromotionPOS
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.observeIn
import com.galtania.components.base.CustomError
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrDescriptionEmptyPromotion
import com.galtania.domainkmp.stringres.data.fdsTitleEmptyPromotion
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrongTryAgain
import com.galtania.domainkmp.stringres.data.titlePromotionPOS
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.main.R
import com.galtania.main.adapter.pos.VoucherPOSAdapter
import com.galtania.main.di.viewmodel.MainVmInjector
import com.galtania.main.factory.VoucherPOSViewModelFactory
import com.galtania.retinol.feedback.SnackBar
import com.galtania.retinol.util.FailedSnackBar

class VoucherPOSFragment: FdFragment(R.layout.view_voucher_pos) {

    /**
     * These view references stay null until initiateUiComponent looks them up in the inflated
     * layout, so every later use goes through a safe call.
     */
    private var listVoucherPos : RecyclerView? = null
    private var loaderBottom : FrameLayout? = null
    private var layoutError: ConstraintLayout? = null
    private var adapter : VoucherPOSAdapter? = null
    /**
     * The factory comes from MainVmInjector on first access, which happens when the viewModels
     * delegate first builds the view model.
     */
    private val viewModelFactory: VoucherPOSViewModelFactory by lazy { MainVmInjector.voucherPOSViewModelFactory}
    private val viewModel : VoucherPOSViewModel by viewModels {viewModelFactory}


    override fun initialize(context: Context, savedInstanceState: Bundle?) {}

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.apply {
            listVoucherPos = findViewById(R.id.listVoucherPos)
            loaderBottom = findViewById(R.id.loaderBottom)
            layoutError = findViewById(R.id.layoutError)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        // Creating the adapter only once keeps its rows when this hook runs again, so the list is
        // not rebuilt or refetched.
        if (adapter == null) {
            // Tapping a row navigates to the detail destination and passes the tapped promotion as
            // its argument.
            adapter = VoucherPOSAdapter(context, mutableListOf(), onCLickToDetail = { promotion ->
                val directions = VoucherPOSFragmentDirections.actionToDetailVoucherPOS(promotion)
                navigate(directions = directions)
            })
            listVoucherPos?.layoutManager = LinearLayoutManager(context)
            listVoucherPos?.setHasFixedSize(false)
            listVoucherPos?.adapter = adapter
        }
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)

        fdActivity?.apply {
            pageTitle(FDString.titlePromotionPOS())
            pageBack(true)
        }

        // An empty adapter means nothing has loaded yet, so a shimmer placeholder row goes in and
        // the first page is requested. When rows already exist, no request is made.
        if (adapter?.itemCount == 0) {
            adapter?.add(viewModel.itemShimmer)
            viewModel.getPromotionsPOS()
        }

    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)

        viewModel.promotionsPOS.observeIn(owner = viewLifecycleOwner) {
            when (it) {
                is FDLoading -> {
                    // The bottom loader appears only for pages after the first. For the first page
                    // the shimmer row already shows loading, so the loader stays hidden.
                    loaderBottom?.visibility =
                        if (it.isLoading && viewModel.query.page > 0) View.VISIBLE else View.GONE
                }

                is FDError<*> -> {
                    // On the first page the list is cleared and the error layout is shown. Its
                    // retry action hides the layout, adds the shimmer row back and fetches again.
                    if (viewModel.query.page == 0) {
                        adapter?.clear()
                        viewErrorNewMeta(
                            state = true,
                            layoutCustom = layoutError,
                            meta = it.meta
                        ) {
                            viewErrorNewMeta(layoutCustom = layoutError, state = false)
                            adapter?.add(viewModel.itemShimmer)
                            viewModel.getPromotionsPOS()
                        }
                    } else {
                        // On later pages the loaded rows stay in place and only a snackbar reports
                        // the failure.
                        showFailedSnackBar(activity, FDString.generalSomethingWentWrongTryAgain())
                    }
                }

                is FDSuccess<*> -> {
                    sendAnalytic()
                    // The payload is cast to PayloadShared holding a list of PromotionPOS. Null
                    // data is rendered as an empty list.
                    @Suppress("UNCHECKED_CAST")
                    val data = (it.payload as PayloadShared<*>).data as List<PromotionPOS>?
                    renderListPromotion(activity, data ?: listOf())
                }
            }
        }
    }

    override fun listener() {
        super.listener()

        listVoucherPos?.apply {
            // Removing the listener before adding it means repeated calls to listener() leave a
            // single registration, so one scroll cannot trigger duplicate page loads.
            removeOnScrollListener(onScrollListener)
            addOnScrollListener(onScrollListener)
        }
    }

    private fun sendAnalytic() {
        AnalyticsModule.sendAnalytics(AnalyticsPromotionPOS())
    }

    private fun renderListPromotion(activity: FdActivity, list: List<PromotionPOS>) {

        // An empty first page clears the shimmer and shows the error layout with the empty-data
        // image and the empty-promotion title and message.
        if (list.isEmpty() && viewModel.query.page == 1) {
            adapter?.clear()
            viewErrorNewMeta(
                state = true,
                layoutCustom = layoutError,
                meta = MetaShared(
                    1028,
                    error = emptyString(),
                    message = emptyString()
                ),
                customError = CustomError(
                    imageError = com.galtania.components.R.drawable.ic_empty_data,
                    title = FDString.fdsTitleEmptyPromotion(),
                    message = FDString.fdbrDescriptionEmptyPromotion()
                )
            )
        } else {
            // A first page replaces the shimmer or old rows with the header row before its items
            // are added. Later pages are only appended.
            if (viewModel.query.page == 1) {
                adapter?.clear()
                adapter?.add(viewModel.itemHeader)
            }

            adapter?.add(list)
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // This runs on every scroll event. With five rows, for example, a load is requested only
        // when findLastVisibleItemPosition returns 4. An itemCount of one or less means only the
        // shimmer or nothing is shown, so no request is made.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            //Checking RecyclerView already bottom
            val layoutManager = listVoucherPos?.layoutManager as LinearLayoutManager? ?: return
            adapter?.apply {

                //Checking only shimmer shown or empty
                if (itemCount <= 1) {
                    return
                }

                //Checking Last Item Already Displayed
                if (layoutManager.findLastVisibleItemPosition() < (itemCount - 1)) {
                    return
                }

                //Hit API Load More
                viewModel.getPromotionsPOS()
            }

        }
    }

    /**
     * Shows a failed-style snackbar on the given activity, with the passed text as its
     * description.
     */
    private fun showFailedSnackBar(activity: FdActivity, title: String) {
        val snackBar = FailedSnackBar()
        snackBar.description = title
        SnackBar.showSnackBar(activity, snackBar)
    }

}
