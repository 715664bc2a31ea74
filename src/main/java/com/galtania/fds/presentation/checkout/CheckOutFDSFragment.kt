/*
 * Runs a checkout screen. It reads a customer address from the fragment arguments, then fetches
 * the cart items, order summary, shipping methods for the chosen address and payment methods
 * through several view models, and shows each in its own RecyclerView. A shimmer covers the page
 * while any request is loading, and it stays up until isShimmerShowed reports that every required
 * piece has arrived. Choosing a shipping method, applying or removing a coupon, or returning from
 * the promotion browser all go through calculateShipping. When a calculation succeeds, the summary
 * is dropped and reloadDataCheckout refetches only the pieces that are empty or null. The payment
 * button first validates the order and then opens PaymentFDSActivity; a separate link picks
 * another payment method and returns through onResult.
 */
package com.galtania.fds.presentation.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fds.AnalyticsClickCheckout
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.DetailPromotionFDSReferral
import com.galtania.commons.enums.SectionProductDetail
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.getParcelableData
import com.galtania.commons.ext.observeFreshly
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.state.Status
import com.galtania.components.message.ResultType
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fds.model.AppliedPromotionFDS
import com.galtania.domain.fds.model.CalculateShippingFDS
import com.galtania.domain.fds.model.CustomerAddressFDS
import com.galtania.domain.fds.model.PaymentMethodFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.fds.model.ShippingMethodFDS
import com.galtania.domain.fds.model.Summary
import com.galtania.domain.fds.model.SummaryOrderFDS
import com.galtania.domain.fds.request.CalculateShippingRequest
import com.galtania.domain.fds.request.OrderInformation
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.isLoading
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaApply
import com.galtania.domainkmp.stringres.data.ctaContinueToPayment
import com.galtania.domainkmp.stringres.data.ctaShowMoreProducts
import com.galtania.domainkmp.stringres.data.fdsAppliedPromotion
import com.galtania.domainkmp.stringres.data.fdsBrowseAllPromotion
import com.galtania.domainkmp.stringres.data.fdsChooseShippingMethod
import com.galtania.domainkmp.stringres.data.fdsItems
import com.galtania.domainkmp.stringres.data.fdsOrderDetails
import com.galtania.domainkmp.stringres.data.fdsOrderSummary
import com.galtania.domainkmp.stringres.data.fdsPaymentMethod
import com.galtania.domainkmp.stringres.data.fdsPlaceholderInputPromotion
import com.galtania.domainkmp.stringres.data.fdsPromotion
import com.galtania.domainkmp.stringres.data.fdsPromotionDiscount
import com.galtania.domainkmp.stringres.data.fdsSeeOtherPaymentMethod
import com.galtania.domainkmp.stringres.data.fdsShippingAddress
import com.galtania.domainkmp.stringres.data.fdsShippingDiscount
import com.galtania.domainkmp.stringres.data.fdsShippingFee
import com.galtania.domainkmp.stringres.data.fdsShippingMethod
import com.galtania.domainkmp.stringres.data.fdsSubtotal
import com.galtania.domainkmp.stringres.data.fdsTotal
import com.galtania.domainkmp.stringres.data.fdsVoucherCode
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.messageInvalidInputPromotion
import com.galtania.domainkmp.stringres.data.titleCheckout
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.AddressFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.MagentoViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.ProductFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.PromotionFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.ShippingFDSViewModel
import com.galtania.fdcore.util.extension.showSnackBarMessageApp
import com.galtania.fdcore.util.extension.viewError
import com.galtania.fdcore.util.view.addFilterSpaceTextListener
import com.galtania.fdcore.util.view.clearText
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.transparentView
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.R
import com.galtania.fds.adapter.AddressFDSAdapter
import com.galtania.fds.adapter.OrderSummaryAdapter
import com.galtania.fds.adapter.PaymentMethodAdapter
import com.galtania.fds.adapter.ProductOrderAdapter
import com.galtania.fds.adapter.PromotionAdapter
import com.galtania.fds.adapter.ShippingMethodAdapter
import com.galtania.fds.constants.CommonsConstant
import com.galtania.fds.enum_.SummaryType
import com.galtania.fds.presentation.payment.PaymentFDSActivity
import com.galtania.fds.presentation.promotion.BrowsePromotionFDSFragmentDirections
import com.galtania.retinol.feedback.StickyBanner
import com.galtania.retinol.util.AlertBanner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Implements BackNavigationListener so that results from the address list and the promotion
 * browser come back through onNavigationResult. Activity results from PaymentFDSActivity arrive
 * through onResult.
 */
class CheckOutFDSFragment : FdFragment(R.layout.view_check_out_fds), BackNavigationListener {
    private var listShippingAddress: RecyclerView? = null
    private var listShippingMethod: RecyclerView? = null
    private var textBrowseAllPromotion: TextView? = null
    private var textTotalPriceValue: TextView? = null
    private var textChooseShippingTitle: TextView? = null
    private var textShippingAddress: TextView? = null
    private var textShippingMethod: TextView? = null
    private var layoutError: ConstraintLayout? = null
    private var layoutShippingError: ConstraintLayout? = null
    private var listOrderDetails: RecyclerView? = null
    private var buttonShowMore: TextView? = null
    private var buttonToPayment: AppCompatButton? = null
    private var textOrderDetail: TextView? = null
    private var textOrderSummary: TextView? = null
    private var labelPromotionCart: TextView? = null
    private var labelVoucherCode: TextView? = null
    private var inputVoucherCode: EditText? = null
    private var browserPromotion: LinearLayout? = null
    private var buttonApplyPromotion: AppCompatButton? = null
    private var listPromotionApplied: RecyclerView? = null
    private var labelAppliedPromotion: TextView? = null
    private var containerPromotionApplied: LinearLayout? = null
    private var textErrorInputPromotion: TextView? = null
    private var textTotalPriceTitle: TextView? = null
    private var listPaymentMethod: RecyclerView? = null
    private var seeOtherPayment: TextView? = null
    private var containerCheckout: NestedScrollView? = null
    private var containerStickyButton: ConstraintLayout? = null
    private var shimmerCheckout: ShimmerFrameLayout? = null
    private var listSummaryOrder: RecyclerView? = null
    private var summaryAdapter: OrderSummaryAdapter? = null
    private var containerShipping: LinearLayout? = null
    private var textPaymentMethod: TextView? = null
    private var containerOtherPromotion: LinearLayout? = null
    private var listOtherPromotion: RecyclerView? = null
    private var layoutShippingNotAvailable: StickyBanner? = null
    private var otherPromotionAdapter: OrderSummaryAdapter? = null

    /**
     * Read from the "address" argument and replaced by any address returned in a navigation
     * result. Its getSelectedAddress supplies selectedAddress.
     */
    private var customerAddress: CustomerAddressFDS? = null
    /**
     * Its id is the address id for fetching shipping methods, calculating shipping, building
     * OrderInformation and opening the address list. Missing ids become 0 through orZero.
     */
    private var selectedAddress: Address? = null
    private var orderDetailAdapter: ProductOrderAdapter? = null
    /**
     * An empty list also means "not loaded yet". reloadDataCheckout refetches the cart while it is
     * empty, and isShimmerShowed waits for it to be non-empty.
     */
    private var productsCheckout: List<ProductFDS> = emptyList()
    /**
     * Null means the summary must be fetched. Several paths set it to null on purpose so that the
     * next reloadDataCheckout requests a fresh summary, for example after shipping is calculated
     * or the address changes.
     */
    private var summaryOrder: SummaryOrderFDS? = null
    private var promoVM: PromotionFDSViewModel? = null
    private var shippingMethodAdapter: ShippingMethodAdapter? = null
    private var promotionAdapter: PromotionAdapter? = null
    /**
     * Mirrors the appliedPromo list of the latest summary. applyPromotion sends their coupon codes
     * together with a new code, and the browse-promotion screen receives them as its starting
     * selection.
     */
    private var promotionSelected = mutableSetOf<PromotionFDS>()
    /**
     * Holds at most the first method from the latest successful shipping response. Clearing it
     * makes reloadDataCheckout fetch shipping methods again.
     */
    private var shippingMethodList = mutableListOf<ShippingMethodFDS>()
    private var shippingVM: ShippingFDSViewModel? = null
    /**
     * The method sent to calculateShipping. It is cleared when a calculation fails.
     */
    private var shippingMethodChoose: ShippingMethodFDS? = null
    private var magentoVm: MagentoViewModel? = null
    private var productVm: ProductFDSViewModel? = null
    private var paymentMethodAdapter: PaymentMethodAdapter? = null
    /**
     * An empty list triggers a payment-method fetch in reloadDataCheckout and keeps
     * isShimmerShowed false.
     */
    private var paymentsMethod: List<PaymentMethodFDS> = emptyList()
    /**
     * Holds at most one entry: the first payment method flagged isSelected, rebuilt by
     * renderPaymentMethod.
     */
    private val paymentSelected = mutableListOf<PaymentMethodFDS>()
    /**
     * Decides three things: whether calculateShipping sends a request or only reloads the summary,
     * which total is shown, and whether the shipping fee row is a price or a hyphen. Every
     * shipping-method response resets it to false.
     */
    private var isShippingMethodChoose: Boolean = false
    private var addressBSVm: AddressFDSViewModel? = null
    private var addressFDSAdapter: AddressFDSAdapter? = null
    /**
     * Starts true so that, for carts with physical items, isShimmerShowed keeps the shimmer up
     * until a shipping-method response arrives. After that it follows the loading status.
     */
    private var isShippingMethodLoading: Boolean = true

    /**
     * View models are scoped to this fragment through ViewModelProvider(this). The arguments are
     * read afterwards.
     */
    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        magentoVm = ViewModelProvider(this)[MagentoViewModel::class.java]
        addressBSVm = ViewModelProvider(this)[AddressFDSViewModel::class.java]
        productVm = ViewModelProvider(this)[ProductFDSViewModel::class.java]
        promoVM = ViewModelProvider(this)[PromotionFDSViewModel::class.java]
        shippingVM = ViewModelProvider(this)[ShippingFDSViewModel::class.java]
        onHandleIntent()
    }

    /**
     * Takes the argument address only while none is set, so an address already received through
     * onNavigationResult is not replaced by the original argument.
     */
    private fun onHandleIntent() {
        arguments?.run {
            if (customerAddress == null) {
                customerAddress = getParcelableData("address", CustomerAddressFDS::class.java)
            }
        }
    }

    /**
     * If the view is null, every reference stays null, and the later safe calls on them do
     * nothing.
     */
    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.run {
            listShippingAddress = findViewById(R.id.listShippingAddress)
            labelPromotionCart = findViewById(R.id.labelPromotionCart)
            labelAppliedPromotion = findViewById(R.id.labelAppliedPromotion)
            textBrowseAllPromotion = findViewById(R.id.textBrowseAllPromotion)
            textShippingAddress = findViewById(R.id.textShippingAddress)
            textShippingMethod = findViewById(R.id.textShippingMethod)
            labelVoucherCode = findViewById(R.id.labelVoucherCode)
            listOrderDetails = findViewById(R.id.listOrderDetails)
            buttonShowMore = findViewById(R.id.buttonShowMore)
            listSummaryOrder = findViewById(R.id.listSummaryOrder)
            inputVoucherCode = findViewById(R.id.inputVoucherCode)
            browserPromotion = findViewById(R.id.browserPromotion)
            buttonApplyPromotion = findViewById(R.id.buttonApplyPromotion)
            listPromotionApplied = findViewById(R.id.listPromotionApplied)
            containerPromotionApplied = findViewById(R.id.containerPromotionApplied)
            textErrorInputPromotion = findViewById(R.id.textErrorInputPromotion)
            buttonToPayment = findViewById(R.id.buttonToPayment)
            layoutShippingNotAvailable = findViewById(R.id.layoutShippingNotAvailable)
            listShippingMethod = findViewById(R.id.listShippingMethod)
            textTotalPriceValue = findViewById(R.id.textTotalPriceValue)

            textChooseShippingTitle = findViewById(R.id.textChooseShippingTitle)
            textPaymentMethod = findViewById(R.id.textPaymentMethod)
            textTotalPriceTitle = findViewById(R.id.textTotalPriceTitle)
            textOrderDetail = findViewById(R.id.textOrderDetail)
            textOrderSummary = findViewById(R.id.textOrderSummary)
            layoutError = findViewById(R.id.layoutError)
            layoutShippingError = findViewById(R.id.layoutShippingError)
            shimmerCheckout = findViewById(R.id.shimmerCheckout)
            containerCheckout = findViewById(R.id.containerCheckout)
            containerStickyButton = findViewById(R.id.containerStickyButton)
            seeOtherPayment = findViewById(R.id.seeOtherPayment)
            listPaymentMethod = findViewById(R.id.listPaymentMethod)
            containerShipping = findViewById(R.id.containerShipping)
            containerOtherPromotion = findViewById(R.id.containerOtherPromotion)
            listOtherPromotion = findViewById(R.id.listOtherPromotion)
        }
    }

    /**
     * Starts the first data load: renderShippingAddress picks the address and calls
     * reloadDataCheckout.
     */
    override fun initProcess(context: Context) {
        super.initProcess(context)
        renderShippingAddress()
    }

    /**
     * Each adapter is built only while its field is null, so a repeat call keeps the existing
     * adapter and its items and skips the RecyclerView setup inside that block.
     */
    override fun initUI(context: Context) {
        super.initUI(context)
        //text
        buttonToPayment?.text = FDString.ctaContinueToPayment()
        textTotalPriceTitle?.text = FDString.fdsTotal()
        textOrderSummary?.text = FDString.fdsOrderSummary()
        textOrderDetail?.text = FDString.fdsOrderDetails()
        seeOtherPayment?.text = FDString.fdsSeeOtherPaymentMethod()
        textPaymentMethod?.text = FDString.fdsPaymentMethod()
        textChooseShippingTitle?.text = FDString.fdsChooseShippingMethod()
        textShippingMethod?.text = FDString.fdsShippingMethod()
        textShippingAddress?.text = FDString.fdsShippingAddress()
        labelPromotionCart?.text = FDString.fdsPromotion()
        labelVoucherCode?.text = FDString.fdsVoucherCode()
        inputVoucherCode?.hint = FDString.fdsPlaceholderInputPromotion()
        buttonApplyPromotion?.text = FDString.ctaApply()
        textErrorInputPromotion?.text = FDString.messageInvalidInputPromotion()
        textBrowseAllPromotion?.text = FDString.fdsBrowseAllPromotion()
        labelAppliedPromotion?.text = FDString.fdsAppliedPromotion()

        fdActivity?.pageTitle(FDString.titleCheckout())
        if (addressFDSAdapter == null) {
            addressFDSAdapter = AddressFDSAdapter(
                context,
                mutableListOf(),
                isHeader = true,
            ) {
                // Opens the address list with the current address id as text. A null id is passed
                // as the string "null" because toString is called on a nullable value.
                navigate(
                    directions = CheckOutFDSFragmentDirections.actionToListAddress(
                        selectedAddress?.id.toString()
                    )
                )
            }
            listShippingAddress?.setHasFixedSize(false)
            listShippingAddress?.isNestedScrollingEnabled = false
            listShippingAddress?.layoutManager = LinearLayoutManager(context)
            listShippingAddress?.adapter = addressFDSAdapter
        }

        if (shippingMethodAdapter == null) {
            shippingMethodAdapter = ShippingMethodAdapter(
                context,
                mutableListOf(),
                Glide.with(this)
            ) { position ->
                if (shippingMethodList[position].isSelected != true) {
                    // A tap on the method that is already selected does nothing. Otherwise every
                    // flag is cleared, the tapped method is marked, and the choice flag is set so
                    // that calculateShipping sends a request instead of only reloading.
                    shippingMethodList.map { shipping ->
                        shipping.isSelected = false
                    }
                    shippingMethodList[position].isSelected = true
                    shippingMethodChoose = shippingMethodList[position]
                    isShippingMethodChoose = true
                    calculateShipping()
                }
            }
            listShippingMethod?.setHasFixedSize(false)
            listShippingMethod?.isNestedScrollingEnabled = false
            listShippingMethod?.layoutManager = LinearLayoutManager(context)
            listShippingMethod?.adapter = shippingMethodAdapter
        }

        if (orderDetailAdapter == null) {
            orderDetailAdapter = ProductOrderAdapter(
                context,
                mutableListOf(),
                Glide.with(this),
                typeItem = ProductOrderAdapter.TYPE_ORDER_DETAIL,
            )
            listOrderDetails?.setHasFixedSize(false)
            listOrderDetails?.isNestedScrollingEnabled = false
            listOrderDetails?.layoutManager = LinearLayoutManager(context)
            listOrderDetails?.adapter = orderDetailAdapter
        }

        if (summaryAdapter == null) {
            // The adapter needs the hosting FdActivity. Without one the field stays null, so a
            // later initUI call builds it again.
            summaryAdapter = fdActivity?.let {
                OrderSummaryAdapter(it, context, mutableListOf())
            }
            listSummaryOrder?.layoutManager = LinearLayoutManager(context)
            listSummaryOrder?.setHasFixedSize(true)
            listSummaryOrder?.isNestedScrollingEnabled = false
            listSummaryOrder?.adapter = summaryAdapter
        }

        if (otherPromotionAdapter == null) {
            otherPromotionAdapter = fdActivity?.let {
                OrderSummaryAdapter(it, context, mutableListOf())
            }
            listOtherPromotion?.layoutManager = LinearLayoutManager(context)
            listOtherPromotion?.setHasFixedSize(true)
            listOtherPromotion?.isNestedScrollingEnabled = false
            listOtherPromotion?.adapter = otherPromotionAdapter
        }

        if (promotionAdapter == null) {
            // Removing a row deletes that promotion's first coupon code through removePromo.
            promotionAdapter = PromotionAdapter(
                context,
                mutableListOf(),
                Glide.with(this),
                itemRemove = {
                    removePromo(it)
                });

            listPromotionApplied?.setHasFixedSize(true)
            listPromotionApplied?.isNestedScrollingEnabled = false
            listPromotionApplied?.layoutManager = LinearLayoutManager(context)
            listPromotionApplied?.adapter = promotionAdapter
        }

        if (paymentMethodAdapter == null) {
            // Built only when fdActivity is present. Otherwise the list gets a null adapter.
            fdActivity?.let {
                paymentMethodAdapter = PaymentMethodAdapter(
                    context,
                    mutableListOf(), isHeader = true, activity = it
                )
            }
            listPaymentMethod?.layoutManager = LinearLayoutManager(context)
            listPaymentMethod?.setHasFixedSize(false)
            listPaymentMethod?.adapter = paymentMethodAdapter
        }
        // Clears any voucher error left from before, so the apply button starts enabled.
        resetInputCodeState()
    }

    /**
     * Reverses what showErrorApply sets: hides the error text, clears the input's selected state
     * and re-enables the apply button.
     */
    private fun resetInputCodeState() {
        textErrorInputPromotion?.gone()
        inputVoucherCode?.isSelected = false
        buttonApplyPromotion?.isEnabled = true
    }

    /**
     * With a chosen method, this sends the address id (0 when none) plus the method and carrier
     * codes ("" when absent), and the result arrives in the calculatedShipping observer. Without
     * one, it drops the summary and reloads, so only a fresh summary is fetched.
     */
    private fun calculateShipping() {
        if (isShippingMethodChoose)
            shippingVM?.calculateShipping(
                CalculateShippingRequest(
                    addressId = selectedAddress?.id.orZero(),
                    shippingMethodCode = shippingMethodChoose?.methodCode.orEmpty(),
                    shippingCarrierCode = shippingMethodChoose?.carrierCode.orEmpty(),
                )
            )
        else {
            summaryOrder = null
            reloadDataCheckout()
        }
    }

    /**
     * Every source is observed with observeFreshly on viewLifecycleOwner. Loading states toggle
     * the shimmer, and successes store data before checking whether the page is complete.
     */
    override fun observer(activity: FdActivity) {
        super.observer(activity)

        // On error, layoutError is shown, and its retry calls reloadDataCheckout, which refetches
        // only the pieces still missing.
        magentoVm?.summaryOrder?.observeFreshly(viewLifecycleOwner) {
            showLoadingCheckout(it.status.isLoading())
            when (it.status) {
                Status.ERROR -> {
                    viewError(
                        state = true,
                        layoutCustom = layoutError,
                        meta = it.meta,
                        actionRetry = {
                            reloadDataCheckout()
                        }
                    )
                }

                Status.SUCCESS -> {
                    // A null payload stores null, so the next reload requests the summary again.
                    summaryOrder = it.payload?.data
                    showSummary()
                    // Keeps the shimmer while anything is still missing. For example, if the
                    // summary arrives before the cart, productsCheckout is empty, isShimmerShowed
                    // is false, and loading stays true.
                    showLoadingCheckout(isShimmerShowed().not())
                    sendAnalyticCheckout()
                }

                else -> {}
            }
        }

        addressBSVm?.shippingMethod?.observeFreshly(viewLifecycleOwner) {
            // Any state of this response clears the choice, so until a new calculation succeeds
            // the summary shows the fee as a hyphen and the total without shipping.
            isShippingMethodChoose = false
            showLoadingCheckout(it.status.isLoading())
            isShippingMethodLoading = it.status.isLoading()

            when (it.status) {
                Status.ERROR -> {
                    // On failure the list is emptied and re-rendered, the "not available" banner
                    // is hidden, and for physical carts the payment button is disabled. Retry
                    // refetches the methods because the list is now empty.
                    shippingMethodList.clear()
                    handleShippingAvailable(true)
                    handleVisibleShippingChoose(true)
                    renderShippingMethod()
                    viewError(
                        state = true,
                        layoutCustom = layoutShippingError,
                        meta = it.meta,
                        actionRetry = {
                            layoutShippingError?.gone()
                            listShippingMethod?.visible()
                            reloadDataCheckout()
                        }
                    )
                }

                Status.SUCCESS -> {
                    // Only the first returned method is kept and auto-selected through
                    // defaultChooseShipping, which starts a calculation. The payment button stays
                    // disabled until that calculation succeeds. An empty result shows the "not
                    // available" banner.
                    it.payload?.data?.let { shippingList ->
                        if (shippingList.isNotEmpty()) {
                            shippingMethodList.clear()
                            shippingMethodList.add(shippingList.first())
                            renderShippingMethod()
                            defaultChooseShipping()
                        }
                        handleShippingAvailable(shippingList.isNotEmpty())
                        handleVisibleShippingChoose(true)
                    }
                    showLoadingCheckout(isShimmerShowed().not())
                }

                else -> {}
            }
        }

        // Same error handling as the summary: layoutError with a retry that reloads only the
        // missing pieces.
        magentoVm?.cartItems?.observeFreshly(viewLifecycleOwner) {
            showLoadingCheckout(it.status.isLoading())
            when (it.status) {
                Status.ERROR -> {
                    viewError(
                        state = true,
                        layoutCustom = layoutError,
                        meta = it.meta,
                        actionRetry = {
                            reloadDataCheckout()
                        }
                    )
                }

                Status.SUCCESS -> {
                    // The analytics call fires only once the summary, payment methods and, for
                    // physical carts, shipping have also arrived.
                    it.payload?.data?.let { carts ->
                        productsCheckout = carts
                        showCarts()
                        sendAnalyticCheckout()
                    }
                    showLoadingCheckout(isShimmerShowed().not())
                }

                else -> {}
            }
        }

        // Stores the methods and renders only the one flagged as selected.
        magentoVm?.paymentMethod?.observeFreshly(viewLifecycleOwner) {
            showLoadingCheckout(it.status.isLoading())
            when (it.status) {
                Status.ERROR -> {
                    viewError(
                        state = true,
                        layoutCustom = layoutError,
                        meta = it.meta,
                        actionRetry = {
                            reloadDataCheckout()
                        }
                    )
                }

                Status.SUCCESS -> {
                    it.payload?.data?.let { data ->
                        paymentsMethod = data
                        renderPaymentMethod()
                        sendAnalyticCheckout()
                    }
                    showLoadingCheckout(isShimmerShowed().not())
                }

                else -> {}
            }
        }

        // A null payload counts as invalid. An error shows its meta message without leaving the
        // screen.
        magentoVm?.isValidOrder?.observeFreshly(viewLifecycleOwner) {
            showDialogLoaderActivity(it.status.isLoading())

            when (it.status) {
                Status.SUCCESS -> {
                    isValidOrder(it.payload?.data ?: false, activity)
                }

                Status.ERROR -> {
                    fdActivity?.showSnackBarMessageApp(
                        message = it.meta?.message.orEmpty(),
                        resultType = ResultType.ERROR
                    )
                }

                else -> {}
            }
        }

        // The payload is cast to PayloadShared<AppliedPromotionFDS>. A response flagged isHasError
        // shows its message under the input. Otherwise calculateShipping either recalculates with
        // the chosen method (its success then reloads the summary) or reloads the summary
        // directly.
        promoVM?.appliedCoupons?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    @Suppress("UNCHECKED_CAST")
                    val message = (it.payload as PayloadShared<AppliedPromotionFDS>).data
                    if (message != null && message.isHasError) {
                        showErrorApply(message.message)
                    } else {
                        calculateShipping()
                    }
                }

                is FDError -> {
                    fdActivity?.showSnackBarMessageApp(
                        message = it.meta.message,
                        resultType = ResultType.ERROR
                    )
                }

                is FDLoading -> {
                    showDialogLoaderActivity(it.isLoading)
                }

                else -> {}
            }
        }

        promoVM?.deleteCoupon?.observeFreshly(viewLifecycleOwner) {

            when (it) {

                is FDSuccess -> {
                    // Clearing the list makes the reload after a successful calculation refetch
                    // shipping methods. That response auto-selects the first method and calculates
                    // again, and the second pass does not refetch because the list is filled by
                    // then.
                    shippingMethodList.clear()
                    calculateShipping()
                }

                is FDError -> {
                    fdActivity?.showSnackBarMessageApp(
                        message = it.meta.message,
                        resultType = ResultType.ERROR
                    )
                }

                is FDLoading -> activity.dialogLoader(it.isLoading)
                else -> {}
            }
        }

        // Success of a calculation enables the payment button, forces a fresh summary, clears the
        // voucher input and re-renders the methods. A response with successfullyCalculated false
        // disables the button and resets the choice.
        shippingVM?.calculatedShipping?.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is FDSuccess -> {
                    @Suppress("UNCHECKED_CAST")
                    val message = (it.payload as PayloadShared<CalculateShippingFDS>).data
                    if (message != null && message.successfullyCalculated) {
                        handleVisibleShippingChoose(false)
                        summaryOrder = null
                        reloadDataCheckout()
                        inputVoucherCode?.clearText()
                        renderShippingMethod()
                    } else {
                        handleVisibleShippingChoose(true)
                        handleOnFailCalculateShipping(it.meta?.message.orEmpty())
                    }
                }

                is FDError -> {
                    handleOnFailCalculateShipping(it.meta?.message.orEmpty())
                }

                is FDLoading -> {
                    showDialogLoaderActivity(it.isLoading)
                }

                is FDErrorMeta -> {
                    handleOnFailCalculateShipping(it.meta.message.orEmpty())
                }

                else -> {}
            }
        }
    }

    /**
     * Only the first method is touched. Its price becomes free only if it is selected, but the
     * adapter is updated with it either way.
     */
    private fun updateListShippingCostIntoFree() {
        shippingMethodList.firstOrNull()?.let {
            val isSelected = it.isSelected == true
            if (isSelected) it.setFreeShippingPrice()
            shippingMethodAdapter?.addOrUpdate(listOf(it))
        }
    }

    /**
     * Unavailable shows a sticky banner with an empty action text and a click that does nothing,
     * and hides the method list. Available hides the banner and shows the list. The
     * choose-shipping title is hidden in both cases.
     */
    private fun handleShippingAvailable(isAvailable: Boolean) {
        if (isAvailable.not()) {
            layoutShippingNotAvailable?.initStickyBanner(
                type = AlertBanner().apply {
                    description = getString(com.galtania.components.R.string.desc_shipping_not_available)
                    isIconVisible = true
                    title = getString(com.galtania.components.R.string.title_shipping_not_available)
                    textAction = emptyString()
                },
                actionClick = {

                }
            )
            layoutShippingNotAvailable?.visible()
            listShippingMethod?.gone()
            textChooseShippingTitle?.gone()
        } else {
            layoutShippingNotAvailable?.gone()
            listShippingMethod?.visible()
            textChooseShippingTitle?.gone()
        }
    }

    /**
     * Marks only the first method as chosen and starts its calculation. It is called only after
     * the list has been filled with one method.
     */
    private fun defaultChooseShipping() {
        shippingMethodList.map {
            it.isSelected = false
        }
        shippingMethodList.firstOrNull()?.run { isSelected = true }
        shippingMethodChoose = shippingMethodList.firstOrNull()
        isShippingMethodChoose = true
        calculateShipping()
    }

    /**
     * Clearing the choice means the next calculateShipping only reloads the summary. The message
     * may be empty when the response carries none.
     */
    private fun handleOnFailCalculateShipping(message: String) {
        shippingMethodList.map {
            it.isSelected = false
        }
        shippingMethodChoose = null
        isShippingMethodChoose = false
        renderShippingMethod()
        fdActivity?.showSnackBarMessageApp(
            message = message,
            resultType = ResultType.ERROR
        )
    }

    /**
     * Called from three observers, so the event is sent once everything the page waits for has
     * loaded (isShimmerShowed), shipping methods or not. Each later success of those calls sends
     * it again.
     */
    private fun sendAnalyticCheckout() {
        // discountPrice is sent as empty text when the discount is exactly 0.0; otherwise it is
        // the Double's text, for example "-5000.0" for -5000.0.
        if (
            isShimmerShowed()
        ) {
            AnalyticsModule.sendAnalytics(
                AnalyticsClickCheckout(
                    qty = summaryOrder?.itemsQty.toString(),
                    numberOfItem = productsCheckout.size.toString(),
                    totalOrder = summaryOrder?.grandTotal.toString(),
                    discountPrice = if (summaryOrder?.discount != 0.0) summaryOrder?.discount.toString() else emptyString(),
                )
            )
        }
    }

    private fun isValidOrder(isValid: Boolean, context: Context) {
        if (isValid) {
            // After a valid check the button stays enabled for virtual-only carts or when a
            // shipping method is chosen.
            buttonToPayment?.isEnabled = isOnlyVirtual || isShippingMethodChoose
            // Shipping method and carrier are null for virtual-only carts and otherwise default to
            // "". The payment code comes from the first selected entry in paymentSelected and may
            // be null.
            productVm?.insertOrUpdateCart(0)
            val addressId = selectedAddress?.id.orZero()
            val shippingMethod = if (isOnlyVirtual) null else shippingMethodChoose?.methodCode.orEmpty()
            val carrier = if (isOnlyVirtual) null else shippingMethodChoose?.carrierCode.orEmpty()
            val paymentCode = paymentSelected.filter { it.isSelected == true }.firstOrNull()?.code
            val paymentData = OrderInformation(addressId, shippingMethod, carrier, paymentCode)
            val data = Intent()
            data.putExtra("paymentData", paymentData)
            // Uses request code 8888. onResult in this class reacts only to 8889.
            fdActivity?.startActivityWithResult(
                PaymentFDSActivity::class.java,
                data = data,
                requestCode = 8888
            )
        } else {
            // An invalid order shows a generic error and leaves the checkout through
            // onBackPressed.
            fdActivity?.showSnackBarMessageApp(
                message = FDString.generalSomethingWentWrong(),
                resultType = ResultType.ERROR
            )
            fdActivity?.onBackPressed()
        }
    }

    /**
     * Hides both error layouts, then requests only what is missing: cart when empty, summary when
     * null, shipping methods when the list is empty and an address id exists, and payment methods
     * when empty.
     */
    private fun reloadDataCheckout() {
        layoutError?.gone()
        layoutShippingError?.gone()
        //cart item
        if (productsCheckout.isEmpty()) {
            magentoVm?.getCartItems()
        }
        //summary order
        if (summaryOrder == null) {
            magentoVm?.getSummaryOrder()
        }
        //shipping method
        if (shippingMethodList.isEmpty()) {
            selectedAddress?.id?.let {
                addressBSVm?.getShippingMethod(it)
            }
        }

        //payment method
        if (paymentsMethod.isEmpty()) {
            magentoVm?.getPaymentMethod()
        }
    }

    /**
     * True means every required piece has loaded, which is when the shimmer may go away.
     * Virtual-only carts skip the shipping condition, while other carts also need the shipping
     * request to be finished.
     */
    private fun isShimmerShowed(): Boolean =
        if (isOnlyVirtual) {
            productsCheckout.isNotEmpty() && summaryOrder != null && paymentsMethod.isNotEmpty()
        } else {
            productsCheckout.isNotEmpty() && summaryOrder != null && paymentsMethod.isNotEmpty() && isShippingMethodLoading.not()
        }

    /**
     * Content and sticky button are hidden while the shimmer shows, and shown again when it is
     * hidden.
     */
    private fun showLoadingCheckout(isLoading: Boolean) {
        containerCheckout?.visibility = if (isLoading) View.GONE else View.VISIBLE
        containerStickyButton?.visibility = if (isLoading) View.GONE else View.VISIBLE
        shimmerCheckout?.isVisible = isLoading
    }

    /**
     * Set to true only in showCarts when every product is digital. Nothing shown here sets it back
     * to false.
     */
    private var isOnlyVirtual: Boolean = false

    override fun listener() {
        super.listener()
        inputVoucherCode?.addFilterSpaceTextListener()
        buttonShowMore?.setOnClickListener { showAllListProduct() }
        // The voucher text is trimmed before it is sent; an empty result shows the default invalid
        // message.
        buttonApplyPromotion?.setOnClickListener { applyPromotion(inputVoucherCode?.text.toString().trim()) }
        // Passes the currently applied promotions and the checkout referral key. The result comes
        // back through onNavigationResult with the PROMOTION request code.
        browserPromotion?.setOnClickListener {
            val data = Bundle()
            data.putParcelableArrayList("list_promotion", ArrayList(promotionSelected))
            data.putString("referral", DetailPromotionFDSReferral.CheckOut().key)
            navigateForResultWithBundleData(
                CommonsConstant.REQUEST_CODE.PROMOTION,
                navDirections = BrowsePromotionFDSFragmentDirections.actionBrowsePromotion(),
                data = data
            )
        }
        // Only starts validation; the isValidOrder observer opens the payment screen.
        buttonToPayment?.setOnClickListener { magentoVm?.isValidOrder() }
        // Passes the currently selected method, which may be null. Request code 8889 is handled in
        // onResult.
        seeOtherPayment?.setOnClickListener {
            val intent = Intent()
            val selected = paymentSelected.filter { it.isSelected == true }.firstOrNull()
            intent.putExtra("selectedPayment", selected)
            fdActivity?.startActivityWithResult(
                PaymentFDSActivity::class.java,
                intent,
                8889
            )
        }
    }

    /**
     * Has no effect for virtual-only carts. For other carts, true disables the payment button and
     * false enables it.
     */
    private fun handleVisibleShippingChoose(isNotChoose: Boolean) {
        if (isOnlyVirtual.not()) {
            textChooseShippingTitle?.visibility = View.GONE
            buttonToPayment?.isEnabled = isNotChoose.not()
        }
    }

    /**
     * When the customer has no selected address, selectedAddress keeps its earlier value. The
     * reload runs in both cases.
     */
    private fun renderShippingAddress() {
        customerAddress?.getSelectedAddress()?.let {
            selectedAddress = it
            addressFDSAdapter?.addAndClear(arrayListOf(it))
        }
        reloadDataCheckout()
    }

    /**
     * Also called from showCarts for virtual-only carts. Before the summary arrives, every amount
     * falls back to 0 through orZero.
     */
    private fun showSummary() {
        textTotalPriceValue?.text = formatCurrency(getTotalPriceValue())
        val appliedPromo = summaryOrder?.appliedPromo ?: emptyList()
        showPromotionApplied(appliedPromo)
        showOrderSummary(isShippingMethodChoose, isOnlyVirtual)
        showOtherPromotion(isShippingMethodChoose)
        checkFreeShipping()
    }

    /**
     * Matches the fee row by the title text from the shared string resource label_shipping_fee, a
     * value of exactly 0.0 and the PRICE type. The fee row has that type only while a method is
     * chosen.
     */
    private fun checkFreeShipping() {
        summaryAdapter?.mDatas?.forEach { summary ->
            if (summary.title == getString(com.galtania.components.R.string.label_shipping_fee)
                && summary.value == 0.0
                && summary.type == SummaryType.PRICE.value
            ) {
                updateListShippingCostIntoFree()
            }
        }
    }

    /**
     * Example: with grandTotal 150000 and grandTotalWithoutShipping 130000, a physical cart with
     * no chosen method shows 130000, and 150000 once a method is chosen.
     */
    private fun getTotalPriceValue(): Double = if (isOnlyVirtual || isShippingMethodChoose) {
        summaryOrder?.grandTotal.orZero()
    } else summaryOrder?.grandTotalWithoutShipping.orZero()

    /**
     * Only while no method is chosen, a shipping discount is shown in its own box as an absolute
     * value; once a method is chosen, it moves into the main summary with its sign kept. A null
     * discount also passes the != 0.0 check and shows as 0.
     */
    private fun showOtherPromotion(isShippingMethodChoose: Boolean) {
        val data = mutableListOf<Summary>()

        if (isShippingMethodChoose.not()) {
            if (summaryOrder?.shippingDiscount != 0.0) {
                data.add(
                    Summary(
                        title = FDString.fdsShippingDiscount(),
                        type = SummaryType.PRICE.value,
                        value = abs(summaryOrder?.shippingDiscount.orZero()),
                    )
                )
            }
        }

        val isVisible = data.isNotEmpty()
        containerOtherPromotion?.visibility = if (isVisible) View.VISIBLE else View.GONE
        otherPromotionAdapter?.addAndClear(data)
    }

    /**
     * Rows in order: item count, subtotal, shipping fee (left out for virtual-only carts),
     * promotion discount when it is not 0.0, and shipping discount when a method is chosen.
     * Example: quantity 2, subtotal 100000, no method chosen gives the fee row type HYPHEN.
     */
    private fun showOrderSummary(isShippingMethodChoose: Boolean, isOnlyVirtual: Boolean) {
        val data = mutableListOf<Summary>()
        data.add(
            Summary(
                title = FDString.fdsItems(),
                type = SummaryType.ITEM.value,
                value = summaryOrder?.itemsQty.orZero().toDouble(),
            )
        )
        data.add(
            Summary(
                title = FDString.fdsSubtotal(),
                type = SummaryType.PRICE.value,
                value = summaryOrder?.subtotal.orZero()
            )
        )
        // Without a chosen method, the fee row still carries summaryOrder.shipping, but its type
        // is HYPHEN.
        if (isOnlyVirtual.not()) {
            data.add(
                Summary(
                    title = FDString.fdsShippingFee(),
                    type = getShippingFeeType(isShippingMethodChoose),
                    value = summaryOrder?.shipping.orZero()
                )
            )
        }
        if (summaryOrder?.discount != 0.0) {
            data.add(
                Summary(
                    title = FDString.fdsPromotionDiscount(),
                    type = SummaryType.PRICE.value,
                    value = summaryOrder?.discount.orZero()
                )
            )
        }

        if (isShippingMethodChoose && summaryOrder?.shippingDiscount != 0.0) {
            data.add(
                Summary(
                    title = FDString.fdsShippingDiscount(),
                    type = SummaryType.PRICE.value,
                    value = summaryOrder?.shippingDiscount.orZero(),
                )
            )
        }

        summaryAdapter?.addAndClear(data)
    }

    private fun getShippingFeeType(isShippingMethodChoose: Boolean): String {
        return if (isShippingMethodChoose) SummaryType.PRICE.value else SummaryType.HYPHEN.value
    }

    private fun showCarts() {
        val carts = productsCheckout
        // More than three products shows the first three and a button text with the remainder.
        // Example: 5 products show 3 and "2" in the text.
        if (carts.size > 3) {
            buttonShowMore?.text = FDString.replace(
                FDString.ctaShowMoreProducts(),
                (carts.size - 3).toString()
            )
            orderDetailAdapter?.addAll(carts.take(3))
        } else {
            buttonShowMore?.gone()
            orderDetailAdapter?.addAll(carts)
        }
        // A virtual-only cart hides the shipping section, rebuilds the summary without a fee row
        // and enables the payment button.
        if (isOnlyVirtualProduct(carts)) {
            isOnlyVirtual = true
            containerShipping?.gone()
            showSummary()
            buttonToPayment?.isEnabled = isOnlyVirtual
        }
    }

    /**
     * True only if every typeId equals the DIGITAL value; an empty list gives true. return@forEach
     * ends just the current lambda call, so the loop still visits every item, which leaves the
     * result unchanged.
     */
    private fun isOnlyVirtualProduct(items: List<ProductFDS>): Boolean {
        var isOnlyVirtual = true
        items.forEach { product ->
            if (product.typeId != SectionProductDetail.DIGITAL.value) {
                isOnlyVirtual = false
                return@forEach
            }
        }
        return isOnlyVirtual
    }

    /**
     * The list holds at most one method, so refreshing position 0 redraws it.
     */
    private fun renderShippingMethod() {
        shippingMethodAdapter?.addAndClear(shippingMethodList)
        shippingMethodAdapter?.notifyItemChanged(0)
    }

    /**
     * Fades out the button over 500 ms and replaces the first three items with the full list.
     */
    private fun showAllListProduct() {
        buttonShowMore?.transparentView(isTransparent = true, 500L)
        orderDetailAdapter?.clear()
        orderDetailAdapter?.addAll(productsCheckout)
    }

    /**
     * Sends every applied coupon code together with the new one. Example: applied "A" plus input
     * "B" sends ["A","B"]. A promotion without a coupon contributes "". Nothing is sent while the
     * fragment has no context.
     */
    private fun applyPromotion(couponCode: String) {
        context?.run {
            if (couponCode.isEmpty()) {
                showErrorApply(emptyString())
            } else {
                val existingCoupon =
                    promotionSelected.map { it.coupon.firstOrNull()?.code.orEmpty() }
                val newCoupon = existingCoupon.toMutableList().apply {
                    add(couponCode)
                }

                promoVM?.applyCoupon(newCoupon)
            }
        }
    }

    /**
     * Shows the given message, or the default invalid-input text when it is empty. Disables apply
     * and marks the input as selected.
     */
    private fun showErrorApply(message: String) {
        buttonApplyPromotion?.isEnabled = false
        inputVoucherCode?.isSelected = true
        textErrorInputPromotion?.run {
            visible()
            transparentView(isTransparent = false, 500L)
            text = message.ifEmpty {
                FDString.messageInvalidInputPromotion()
            }
        }

        // Hide the error after a while and re-enable the voucher input
        viewLifecycleOwner.lifecycleScope.launch {
            delay(4000L)
            textErrorInputPromotion?.transparentView(
                isTransparent = true,
                500L
            )

            delay(500L)
            inputVoucherCode?.isSelected = false
            buttonApplyPromotion?.isEnabled = true
        }
    }

    /**
     * Ignores anything except RESULT_OK. The promotion browser's result recalculates or reloads.
     * Any other result may carry a new address or a list of payment methods.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.resultCode == FragmentActivity.RESULT_OK) {
            if (result.requestCode == CommonsConstant.REQUEST_CODE.PROMOTION) {
                calculateShipping()
            } else {
                val address = result.data?.getParcelable<CustomerAddressFDS?>("address")
                val paymentMethod =
                    result.data?.getParcelableArrayList<PaymentMethodFDS>("payment_method")

                address?.let {
                    // A new address drops the shipping list and summary, so the reload fetches
                    // methods and a summary for it.
                    customerAddress = it
                    shippingMethodList.clear()
                    summaryOrder = null
                    renderShippingAddress()
                }

                paymentMethod?.let {
                    paymentsMethod = it
                    renderPaymentMethod()
                }
            }
        }
    }

    /**
     * Only the first method flagged isSelected is shown, grouped by its group. The group keys
     * become the adapter items. Example: a selected card method in group "card" gives one item,
     * "card".
     */
    private fun renderPaymentMethod() {
        paymentSelected.clear()
        paymentsMethod.find { it.isSelected == true }?.let { paymentSelected.add(it) }
        val groupedPaymentMethod = paymentSelected.groupBy { it.group }
        val dataItems = groupedPaymentMethod.keys.toList()
        paymentMethodAdapter?.addDataPayment(groupedPaymentMethod)
        paymentMethodAdapter?.addAndClear(dataItems)
    }

    /**
     * Marks every applied promotion as selected, mirrors them into promotionSelected and hides the
     * section when there are none.
     */
    private fun showPromotionApplied(promotions: List<PromotionFDS>) {
        promotionSelected.clear()
        promotions.forEach { promo ->
            promo.isSelected = true
            promotionSelected.add(promo)
        }
        containerPromotionApplied?.visibility =
            if (promotions.isNotEmpty()) View.VISIBLE else View.GONE
        promotionAdapter?.addAndClear(promotions)
    }

    private fun removePromo(data: PromotionFDS) {
        // Sends the promotion's first coupon code, or null when it has none.
        promoVM?.deleteCoupon(data.coupon.firstOrNull()?.code)
    }


    /**
     * Lets the window resize for the keyboard only while this screen is resumed.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Switches the keyboard back to not resizing once this screen pauses.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onResult(activityResult: ActivityResult, requestCode: Int) {
        super.onResult(activityResult, requestCode)
        // Marks as selected only the method whose code matches the returned one and redraws.
        // Results with code 8888 are not handled here.
        if (activityResult.resultCode == FragmentActivity.RESULT_OK && requestCode == 8889) {
            activityResult.data?.getParcelableData("selectedPayment", PaymentMethodFDS::class.java)?.let {
                paymentsMethod.forEach { payment ->
                    payment.isSelected = (payment.code == it.code)
                }
                renderPaymentMethod()
            }
        }
    }
}
