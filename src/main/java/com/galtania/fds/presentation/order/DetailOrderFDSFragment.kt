/*
 * Shows the details of one order received through the fragment arguments: status banner, status
 * steps, purchased products, info rows, a price summary and, for unpaid orders, pay and cancel
 * buttons. initialize reads the order into myOrder and statusOrder, initiateUiComponent binds the
 * views, initUI creates the three adapters, and initProcess fills them once from myOrder. That
 * order matters: initUI reads statusOrder, and the adapters must exist before initProcess, since
 * every call on them is null-safe and would otherwise add nothing. Pay now starts the payment
 * activity, and a successful result with the matching request code resets the host's navigation.
 */
package com.galtania.fds.presentation.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fds.AnalyticsViewMyOrderDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.enums.SectionProductDetail
import com.galtania.commons.ext.*
import com.galtania.components.customstepview.CustomStepView
import com.galtania.components.message.ResultType
import com.galtania.components.model.OrderFDSStatus
import com.galtania.components.model.StatusStepOrderFDS
import com.galtania.domain.fds.model.InfoOrderFDS
import com.galtania.domain.fds.model.MyOrderFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.StatusHistory
import com.galtania.domain.fds.model.Summary
import com.galtania.domainkmp.stringres.data.*
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.business.viewmodel.FileDownloadViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.MagentoViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fds.FemaleDailyStudioActivity
import com.galtania.fds.R
import com.galtania.fds.adapter.InfoOrderAdapter
import com.galtania.fds.adapter.OrderSummaryAdapter
import com.galtania.fds.adapter.ProductOrderAdapter
import com.galtania.fds.enum_.SummaryType
import com.galtania.fds.presentation.payment.PaymentFDSActivity
import java.util.ArrayList

class DetailOrderFDSFragment :
    FdFragment(R.layout.view_detail_order_fds) {

    companion object {
        /**
         * Sent with the payment activity launch and checked in onResult, so only results from that
         * launch trigger navigation.
         */
        private const val REQUEST_CODE_PAYMENT_ORDER = 8888
    }

    private var customStatusOrder: FdStatusOrder? = null
    private var shimmerOrderDetail: ShimmerFrameLayout? = null
    /**
     * Guards initProcess so the adapters are filled once per fragment instance; without it a
     * repeated initProcess would add the products and info rows again.
     */
    private var isLoaded = false
    private var listInfoOrder: RecyclerView? = null
    /**
     * Filled by initializeInfoOrder in display order and then handed to infoOrderAdapter.
     */
    private var infoOrder: MutableList<InfoOrderFDS> = arrayListOf()
    private var customStepOrder: CustomStepView? = null
    /**
     * Stays null when the arguments are missing; every reader uses a safe call or an early return,
     * so the screen then stays empty.
     */
    private var myOrder: MyOrderFDS? = null
    /**
     * Copied from myOrder.status and compared with OrderFDSStatus values to decide whether the
     * payment buttons and the tracking row appear.
     */
    private var statusOrder: String? = null
    private var infoOrderAdapter: InfoOrderAdapter? = null
    private var listProductPurchase: RecyclerView? = null
    private var productPurchaseAdapter: ProductOrderAdapter? = null
    private var listSummaryOrder: RecyclerView? = null
    private var summaryAdapter: OrderSummaryAdapter? = null
    /**
     * Set in initProcess before showListInfOrder runs, because initializeInfoOrder reads it to
     * drop the courier and tracking rows.
     */
    private var isOnlyVirtualProduct: Boolean = false
    private var buttonCancelOrder: AppCompatButton? = null
    private var containerButton: LinearLayout? = null
    private var textTotalPriceValue: TextView? = null
    private var buttonPayNow: AppCompatButton? = null

    private var fileDownloadVM: FileDownloadViewModel? = null
    private var labelProductPurchased: TextView? = null
    private var labelOrderSummary: TextView? = null
    private var textTotalPriceTitle: TextView? = null

    private var magentoVm: MagentoViewModel? = null

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        // Both view models are scoped to this fragment, so they live as long as it does.
        fileDownloadVM = ViewModelProvider(this).get(FileDownloadViewModel::class.java)
        magentoVm = ViewModelProvider(this).get(MagentoViewModel::class.java)
        onHandleIntent()
    }

    private fun onHandleIntent() {
        arguments?.let {
            // The key must match the one the caller used; if it is absent, myOrder and statusOrder
            // both stay null.
            myOrder = it.getParcelableData("orderBS", MyOrderFDS::class.java)
            statusOrder = myOrder?.status
            // The template turns a missing order into the text "null", so analytics still gets an
            // event with orderId "null".
            sendAnalyticOrderDetails("${myOrder?.incrementId}")
        }
    }

    private fun sendAnalyticOrderDetails(orderId: String) {
        AnalyticsModule.sendAnalytics(AnalyticsViewMyOrderDetail(orderId = orderId))
    }

    override fun initiateUiComponent() {
        super.initiateUiComponent()
        // If the view is not yet created, nothing is bound and all the view fields stay null.
        view?.let {
            shimmerOrderDetail = it.findViewById(R.id.shimmerOrderDetail)
            customStatusOrder = it.findViewById(R.id.customStatusOrder)
            listInfoOrder = it.findViewById(R.id.listInfoOrder)
            customStepOrder = it.findViewById(R.id.customStepOrder)
            listProductPurchase = it.findViewById(R.id.listProductPurchase)
            listSummaryOrder = it.findViewById(R.id.listSummaryOrder)
            buttonCancelOrder = it.findViewById(R.id.buttonCancelOrder)
            containerButton = it.findViewById(R.id.containerButton)
            textTotalPriceValue = it.findViewById(R.id.textTotalPriceValue)
            buttonPayNow = it.findViewById(R.id.buttonPayNow)
            labelProductPurchased = it.findViewById(R.id.labelProductPurchased)
            labelOrderSummary = it.findViewById(R.id.labelOrderSummary)
            textTotalPriceTitle = it.findViewById(R.id.textTotalPriceTitle)
        }
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        labelProductPurchased?.text = FDString.fdsProductPurchased()
        labelOrderSummary?.text = FDString.fdsOrderSummary()
        textTotalPriceTitle?.text = FDString.fdsTotal()
        buttonPayNow?.text = FDString.ctaPayNow()
        buttonCancelOrder?.text = FDString.ctaCancelOrder()

        fdActivity?.pageTitle(FDString.titleOrderDetail())

        // The elvis-run creates the adapter only when none exists, so a recreated view reuses the
        // existing adapter and its rows.
        infoOrderAdapter ?: run {
            infoOrderAdapter = InfoOrderAdapter(
                context,
                mutableListOf(),
                { invoiceUrl, invoiceNumber ->
                    fileDownloadVM?.startDownloadInvoice(invoiceUrl.orEmpty(), invoiceNumber.orEmpty(), context)
                },
                {
                    // Copies the tapped value, then confirms it with a success snackbar on the
                    // host activity.
                    it?.setClipboard(activity)
                    fdActivity?.showSnackBarMessageApp(
                        message = FDString.messageCopiedToClipboard(),
                        resultType = ResultType.SUCCESS
                    )
                }
            )

            listInfoOrder?.setHasFixedSize(false)
            listInfoOrder?.isNestedScrollingEnabled = false
            listInfoOrder?.layoutManager = LinearLayoutManager(context)
            listInfoOrder?.adapter = infoOrderAdapter
        }

        productPurchaseAdapter ?: run {
            productPurchaseAdapter = ProductOrderAdapter(
                context = context,
                data = mutableListOf(),
                glide = Glide.with(this),
                typeItem = ProductOrderAdapter.TYPE_ORDER_DETAIL,
                myOrder = myOrder,
                actionToDigital = { urlList ->
                    navigateProductsDigital(urlList)
                }
            )
            listProductPurchase?.setHasFixedSize(false)
            listProductPurchase?.isNestedScrollingEnabled = false
            listProductPurchase?.layoutManager = LinearLayoutManager(context)
            listProductPurchase?.adapter = productPurchaseAdapter
        }

        summaryAdapter ?: run {
            // Without a host fdActivity the adapter stays null, and showSummaryOrder's rows then
            // go nowhere.
            summaryAdapter = fdActivity?.let { OrderSummaryAdapter(it, context, arrayListOf()) }
            listSummaryOrder?.layoutManager = LinearLayoutManager(context)
            listSummaryOrder?.setHasFixedSize(true)
            listSummaryOrder?.isNestedScrollingEnabled = false
            listSummaryOrder?.adapter = summaryAdapter
        }


        // Pay now and cancel share one container; it appears only for the waiting-payment and
        // pending-payment statuses, so a completed order hides both.
        containerButton?.visibility =
            if (statusOrder == OrderFDSStatus.WAITING_PAYMENT.value || statusOrder == OrderFDSStatus.PENDING_PAYMENT.value) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun navigateProductsDigital(items: List<String>) {
        // Copied into a java.util.ArrayList because putStringArrayList accepts only that type.
        val productsDigitalId = ArrayList<String>().apply {
            addAll(items)
        }

        val bundle = Bundle().apply {
            putStringArrayList("productsDigital", productsDigitalId)
        }

        // The destination id comes from the core module's resources, not this module's R.
        this.navigate(com.galtania.fdcore.R.id.navigationProductsDigital, args = bundle)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        if (!isLoaded) {
            isLoaded = true
            showDetailOrder(myOrder?.items)
            // Must run before showListInfOrder; the info rows depend on this flag.
            isOnlyVirtualProduct = isOnlyVirtualProduct(myOrder?.items)
            showSummaryOrder()
            initStepView(myOrder?.statusHistories, context)
            initStatusOrder(
                myOrder?.status ?: "",
                myOrder?.state ?: "",
                myOrder?.createdAt ?: "",
                myOrder?.expiryTime ?: 0
            )
            showListInfOrder()
        }
    }

    private fun showSummaryOrder() {
        // The local copy is non-null for the rest of the method; with no order, no rows are built
        // and the total text stays unchanged.
        val myOrder = myOrder ?: return

        val listSummary: MutableList<Summary> = java.util.ArrayList()
        // Item count and subtotal are always listed; shipping, promotion discount and shipping
        // discount only when not exactly 0.0. For example, shipping 0.0 and discount 5000.0 give
        // three rows: items, subtotal, promotion discount.
        listSummary.add(
            Summary(
                title = FDString.fdsItems(),
                type = SummaryType.ITEM.value,
                value = myOrder.totalQty.toDouble()
            )
        )
        listSummary.add(
            Summary(
                title = FDString.fdsSubtotal(),
                type = SummaryType.PRICE.value,
                value = myOrder.subtotal
            )
        )

        if (myOrder.shipping != 0.0) {
            listSummary.add(
                Summary(
                    title = FDString.fdsShippingFee(),
                    type = SummaryType.PRICE.value,
                    value = myOrder.shipping
                )
            )
        }

        if (myOrder.discount != 0.0) {
            listSummary.add(
                Summary(
                    title = FDString.fdsPromotionDiscount(),
                    type = SummaryType.PRICE.value,
                    value = myOrder.discount
                )
            )
        }

        if (myOrder.shippingDiscount != 0.0) {
            listSummary.add(
                Summary(
                    title = FDString.fdsShippingDiscount(),
                    type = SummaryType.PRICE.value,
                    value = myOrder.shippingDiscount
                )
            )
        }

        summaryAdapter?.addAndClear(listSummary)

        // The total shown is grandTotal as stored on the order, not a sum of the rows above.
        textTotalPriceValue?.text = formatCurrency(myOrder.grandTotal)
    }

    private fun showDetailOrder(items: List<ProductFDS>?) {
        items?.let {
            productPurchaseAdapter?.addAll(it)
        }
    }

    /**
     * Returns true for a null or empty list as well, because the loop then never finds a
     * non-digital item.
     */
    private fun isOnlyVirtualProduct(items: List<ProductFDS>?): Boolean {
        items?.let {
            for (item in it) {
                if (item.typeId != SectionProductDetail.DIGITAL.value)
                    // The labeled return leaves the whole function from inside the let lambda, at
                    // the first non-digital item; for example, [DIGITAL, other] returns false on
                    // the second item.
                    return@isOnlyVirtualProduct false
            }
        }
        return true
    }

    override fun listener() {
        super.listener()

        buttonCancelOrder?.setOnClickListener {

        }

        buttonPayNow?.setOnClickListener {
            // The payment activity receives only the order's entity id.
            Intent().apply {
                putExtra("entity_id", myOrder?.entityId)
            }.let {
                // Launched through the host activity with the request code, so the result comes
                // back through onResult.
                fdActivity?.startActivityWithResult(
                    PaymentFDSActivity::class.java,
                    it,
                    REQUEST_CODE_PAYMENT_ORDER
                )
            }
        }

    }

    private fun initStatusOrder(status: String, state: String, time: String, expiry: Int) {
        customStatusOrder?.let {
            it.initStyleStatus(
                status = status,
                state = state,
                textDescription = time.addExpiryTime(expiry, false),

                displayTimeZone = displayTimeZone
            )
        }
    }

    private fun showListInfOrder() {
        // Rows are built first, then passed to the adapter in one call.
        initializeInfoOrder()
        infoOrderAdapter?.addAndClear(infoOrder)
    }

    private fun initializeInfoOrder() {
        myOrder?.apply {
            // Rows are appended in display order: invoice, order id, payment method, total,
            // courier, tracking number, address; only order id and total are always present.
            if (invoiceNumber.isNotEmpty()) {
                infoOrder.add(
                    InfoOrderFDS(
                        7,
                        FDString.fdsOrderDetailInvoice(),
                        "$invoiceNumber ",
                        invoiceUrl
                    )
                )
            }

            infoOrder.add(
                InfoOrderFDS(
                    1,
                    FDString.fdsOrderDetailOrderId(),
                    incrementId
                )
            )

            // Added only when the payment info is non-null and non-empty.
            if (paymentFDS?.additionalInformation.isNullOrEmpty().not()) {
                infoOrder.add(
                    InfoOrderFDS(
                        1,
                        FDString.fdsOrderDetailPaymentMethod(),
                        paymentFDS?.additionalInformation.orEmpty()
                    )
                )
            }

            infoOrder.add(
                InfoOrderFDS(
                    1,
                    FDString.fdsOrderDetailTotal(),
                    String.format("%s,-", formatCurrency(paymentFDS?.amountOrdered ?: 0.0))
                )
            )

            // All-digital orders never show a courier row, even when shippingDesc is set.
            if (!isOnlyVirtualProduct && shippingDesc.isNotEmpty()) {
                infoOrder.add(
                    InfoOrderFDS(
                        1,
                        FDString.fdsOrderDetailCourier(),
                        shippingDesc
                    )
                )
            }

            // A tracking number appears only while the order is in delivery or completed, only for
            // orders with physical items, and only when it is non-empty.
            if (statusOrder == OrderFDSStatus.IN_DELIVERY.value ||
                statusOrder == OrderFDSStatus.COMPLETED.value
            ) {
                if (!isOnlyVirtualProduct && trackingNumber.isNotEmpty()) {
                    infoOrder.add(
                        InfoOrderFDS(
                            8,
                            FDString.fdsOrderDetailTrackingNumber(),
                            "$trackingNumber  "
                        )
                    )
                }
            }

            // The address row is skipped when the mapped address text is empty.
            if (address.mapAddressDetailOrder().isNotEmpty()) {
                infoOrder.add(
                    InfoOrderFDS(
                        1,
                        FDString.fdsOrderDetailAddress(),
                        address.mapAddressDetailOrder()
                    )
                )
            }
        }
    }


    /**
     * Builds one step per history entry, keeping the order of statusHistories.
     */
    private fun initStepView(statusHistories: List<StatusHistory>?, context: Context) {
        val list: MutableList<StatusStepOrderFDS> = arrayListOf()
        statusHistories?.let {
            for (statusHistory in it) {

                val statusLower = statusHistory.status.lowercase()
                // The match ignores case, so any status containing "canceled" shows the localized
                // cancelled title; every other status text is shown as received.
                val title = if (statusLower.contains("canceled")) {
                    FDString.fdsOrderCancelled()
                } else {
                    statusHistory.status
                }


                // The history time goes through addExpiryTime with no added expiry; its commas are
                // then removed and the text is uppercased, so "mar, 10" would become "MAR 10".
                list.add(
                    StatusStepOrderFDS(
                    title,
                    (statusHistory.createdAt.addExpiryTime(
                        0,
                        useRawTimestamp = false
                    ))
                        .replace(oldValue = ",", newValue = "").uppercase()
                    )
                )
            }
        }
        // Called even when the histories are null, in which case an empty list is rendered.
        customStepOrder?.renderStepOrder(list)
    }

    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        // Both RESULT_OK and this fragment's request code are required; a cancelled payment leaves
        // the screen as it is.
        if (activityResult.resultCode == Activity.RESULT_OK &&
            requestCode == REQUEST_CODE_PAYMENT_ORDER
        ) {
            // Navigation runs only when the result carries a data intent; a missing "my_order"
            // extra is read as false.
            activityResult.data?.getBooleanExtra("my_order", false)?.let {
                navigateToBeautyStudio(isMyOrder = it)
            }
        }
    }

    private fun navigateToBeautyStudio(isMyOrder: Boolean = false) {
        // Nothing happens when the fragment has no host fdActivity; otherwise the host's
        // navigation is reset with the isMyOrder flag.
        fdActivity?.let {
            FemaleDailyStudioActivity.resetNavigation(
                it,
                isMyOrder
            )
        }

    }
}
