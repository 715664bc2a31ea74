/*
 * Shows the shopping cart and lets the user change quantities, tick and remove items, apply or
 * drop promotion codes, and go to checkout. Each action calls one of four view models, and the
 * observers in observer route the results into handlers that refresh the adapters and the local
 * item list. Every cart change ends by asking for a new order summary, and the summary fills in
 * the total and the applied promotions. The checkout button stays disabled while the cart, the
 * price or an update is loading, and also while the stock rules fail. Removing several ticked
 * items is a chain: each confirmed delete starts the next one.
 */
package com.galtania.fds.presentation.cart

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.analytics.event.fds.AnalyticsViewMyCart
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.analytics.referral.fds.DetailPromotionFDSReferral
import com.galtania.commons.constants.ConfigureConstant
import com.galtania.commons.ext.*
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.state.Status
import com.galtania.components.base.CustomError
import com.galtania.components.message.ResultType
import com.galtania.domain.fds.model.CustomerAddressFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domain.fds.model.SummaryOrderFDS
import com.galtania.domain.utils.*
import com.galtania.domainkmp.stringres.data.*
import com.galtania.fdcore.application.base.BackNavigationListener
import com.galtania.fdcore.application.base.BackNavigationResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.femaledailystudio.viewmodel.AddressFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.MagentoViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.ProductFDSViewModel
import com.galtania.fdcore.femaledailystudio.viewmodel.PromotionFDSViewModel
import com.galtania.fdcore.util.dialog.FdDialog
import com.galtania.fdcore.util.extension.*
import com.galtania.fdcore.util.view.*
import com.galtania.fds.R
import com.galtania.fds.adapter.ProductOrderAdapter
import com.galtania.fds.adapter.PromotionAdapter
import com.galtania.fds.constants.CommonsConstant
import com.galtania.fds.presentation.cart.dialog.OrderSummaryFDSFragment
import com.galtania.fds.presentation.promotion.BrowsePromotionFDSFragmentDirections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.galtania.components.R as ComponentsR
import com.galtania.fdcore.R as CoreR

class CartFDSFragment : FdFragment(R.layout.view_cart_fds), BackNavigationListener {

    private var magentoVm: MagentoViewModel? = null
    private var addressVm: AddressFDSViewModel? = null
    private var productVm: ProductFDSViewModel? = null
    private var promoVM: PromotionFDSViewModel? = null
    private var shimmerCart: ShimmerFrameLayout? = null
    private var buttonCheckout: AppCompatButton? = null
    private var buttonApplyPromotion: AppCompatButton? = null
    private var buttonRemove: TextView? = null
    private var labelPromotionCart: TextView? = null
    private var textBrowseAllPromotion: TextView? = null
    private var labelAppliedPromotion: TextView? = null
    private var labelVoucherCode: TextView? = null
    private var inputVoucherCode: EditText? = null
    private var textTotalPriceValue: TextView? = null
    private var listPromotionApplied: RecyclerView? = null
    private var containerPromotionApplied: LinearLayout? = null
    private var containerCart: NestedScrollView? = null
    private var textErrorInputPromotion: TextView? = null
    private var browserPromotion: LinearLayout? = null
    private var listCart: RecyclerView? = null
    private var listBonusItem: RecyclerView? = null
    private var checkboxSelectAll: AppCompatCheckBox? = null
    private var layoutError: ConstraintLayout? = null
    private var dividerBonus: View? = null
    private var textBonusItemsTitle: TextView? = null
    private var textTotalPriceTitle: TextView? = null
    private var loaderCart: ConstraintLayout? = null
    private var shimmerPrice: ShimmerFrameLayout? = null

    /**
     * Set when the user unticks one item while "select all" is ticked, so the checkbox listener
     * skips its bulk untick when validateItemsCart clears the checkbox.
     */
    private var isSelectItem: Boolean = false
    private var promotionAdapter: PromotionAdapter? = null
    private var cartAdapter: ProductOrderAdapter? = null
    private var bonusAdapter: ProductOrderAdapter? = null
    /**
     * The item whose quantity change was last sent; updateCart writes the server's quantity back
     * onto it.
     */
    private var currentProduct: ProductFDS? = null
    /**
     * Applied promotions, rebuilt from each order summary; applyPromotion sends their codes again
     * along with a new code.
     */
    private val promotionSelected: MutableSet<PromotionFDS> = mutableSetOf()
    /**
     * Mirrors the cart adapter's items along with their tick state; after an update or delete it
     * is rebuilt from the adapter's list.
     */
    private val cartProducts: MutableList<ProductFDS> = mutableListOf()
    /**
     * Latest order summary; while it is null, tapping the total does nothing.
     */
    private var summary: SummaryOrderFDS? = null
    /**
     * Read from the "referral" argument and sent with the view-cart analytics event.
     */
    private var referral: String = emptyString()
    /**
     * Item sent for deletion; deleteCart removes it from the adapter only after the server reports
     * success.
     */
    private var cartItemDeleted: ProductFDS? = null
    /** True when the Remove button started the delete, so deleteCart goes on with the next ticked item. */
    private var isRemoveSelected: Boolean = false

    override fun initialize(context: Context, savedInstanceState: Bundle?) {
        magentoVm = ViewModelProvider(this)[MagentoViewModel::class.java]
        addressVm = ViewModelProvider(this)[AddressFDSViewModel::class.java]
        productVm = ViewModelProvider(this)[ProductFDSViewModel::class.java]
        promoVM = ViewModelProvider(this)[PromotionFDSViewModel::class.java]
        onHandleIntent()
    }

    /**
     * The analytics event is sent only when the fragment has arguments, and a missing "referral"
     * value is sent as an empty string.
     */
    private fun onHandleIntent() {
        val args = arguments
        if (args != null) {
            referral = args.getString("referral") ?: ""
            sendAnalyticCart()
        }
    }

    private fun sendAnalyticCart() {
        AnalyticsModule.sendAnalytics(AnalyticsViewMyCart(referral))
    }


    override fun initiateUiComponent() {
        super.initiateUiComponent()
        view?.let {
            shimmerCart = it.findViewById(R.id.shimmerCart)
            labelPromotionCart = it.findViewById(R.id.labelPromotionCart)
            labelAppliedPromotion = it.findViewById(R.id.labelAppliedPromotion)
            textBrowseAllPromotion = it.findViewById(R.id.textBrowseAllPromotion)
            labelVoucherCode = it.findViewById(R.id.labelVoucherCode)
            textTotalPriceValue = it.findViewById(R.id.textTotalPriceValue)
            buttonCheckout = it.findViewById(R.id.buttonCheckout)
            inputVoucherCode = it.findViewById(R.id.inputVoucherCode)
            browserPromotion = it.findViewById(R.id.browserPromotion)
            buttonApplyPromotion = it.findViewById(R.id.buttonApplyPromotion)
            listPromotionApplied = it.findViewById(R.id.listPromotionApplied)
            containerPromotionApplied = it.findViewById(R.id.containerPromotionApplied)
            textErrorInputPromotion = it.findViewById(R.id.textErrorInputPromotion)
            listCart = it.findViewById(R.id.listCart)
            listBonusItem = it.findViewById(R.id.listBonusItem)
            checkboxSelectAll = it.findViewById(R.id.checkboxSelectAll)
            buttonRemove = it.findViewById(R.id.buttonRemove)
            layoutError = it.findViewById(R.id.layoutError)
            dividerBonus = it.findViewById(R.id.dividerBonus)
            textBonusItemsTitle = it.findViewById(R.id.textBonusItemsTitle)
            textTotalPriceTitle = it.findViewById(R.id.textTotalPriceTitle)
            containerCart = it.findViewById(R.id.containerCart)
            loaderCart = it.findViewById(R.id.loaderCart)
            shimmerPrice = it.findViewById(R.id.shimmerPrice)
        }
    }

    /**
     * The cart is reloaded on every start, so it is fresh again whenever the fragment comes back
     * into view.
     */
    override fun onStart() {
        super.onStart()
        loadCartItems()
    }

    private fun loadCartItems() {
        magentoVm?.getCartItems()
    }

    /**
     * Sets all visible texts from FDString, then creates and attaches the three adapters.
     */
    override fun initUI(context: Context) {
        super.initUI(context)

        val strings = FDString
        buttonCheckout?.text = strings.ctaCheckout()
        textTotalPriceTitle?.text = strings.fdsTotal()
        textBonusItemsTitle?.text = strings.fdsBonusItems()
        buttonRemove?.text = strings.ctaRemove()
        checkboxSelectAll?.text = strings.fdsSelectAll()
        labelPromotionCart?.text = strings.fdsPromotion()
        labelVoucherCode?.text = strings.fdsVoucherCode()
        inputVoucherCode?.hint = strings.fdsPlaceholderInputPromotion()
        buttonApplyPromotion?.text = strings.ctaApply()
        textErrorInputPromotion?.text = strings.messageInvalidInputPromotion()
        textBrowseAllPromotion?.text = strings.fdsBrowseAllPromotion()
        labelAppliedPromotion?.text = strings.fdsAppliedPromotion()
        fdActivity?.pageTitle(strings.titleMyCart())

        layoutPageError = layoutError

        // Each adapter is built and attached to its list only while its field is still null.
        if(promotionAdapter == null) {
            promotionAdapter = PromotionAdapter(
                context,
                ArrayList(),
                Glide.with(this),
                itemRemove = {
                    removePromo(it)
                }
            )
            listPromotionApplied?.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = promotionAdapter
            }
        }

        if(cartAdapter == null) {
            cartAdapter = ProductOrderAdapter(
                context,
                ArrayList(),
                Glide.with(this),
                actionRemove = {
                    showDialogRemove(it)
                },
                actionSelect = { item, isSelect ->
                    updateSelection(item, isSelect)
                },
                actionQuantity = {
                    updateQuantityItem(it)
                },
                forceQuantity = {
                    fdActivity?.apply {
                        // When an item is pushed past its stock, the error is shown and the
                        // quantity update is still sent.
                        showSnackBarMessageApp(FDString.messageNotEnoughProductsInStock(), ResultType.ERROR)
                    }
                    updateQuantityItem(it)
                }
            )
            listCart?.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = cartAdapter
            }
        }

        // Bonus items use the bonus row type and get no remove, select or quantity callbacks.
        if(bonusAdapter == null) {
            bonusAdapter = ProductOrderAdapter(
                context,
                ArrayList(),
                Glide.with(this),
                ProductOrderAdapter.TYPE_BONUS
            )
            listBonusItem?.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = bonusAdapter
            }
        }
        // Starts with no error text shown and the apply button enabled.
        resetInputCodeState()
    }

    private fun resetInputCodeState() {
        textErrorInputPromotion?.gone()
        inputVoucherCode?.isSelected = false
        buttonApplyPromotion?.isEnabled = true
    }

    /**
     * Deletes a promotion by its first coupon's code; a promotion without coupons passes null.
     */
    private fun removePromo(data: PromotionFDS) {
        promoVM?.deleteCoupon(data.coupon.firstOrNull()?.code)
    }

    override fun listener() {
        super.listener()
        inputVoucherCode?.addFilterSpaceTextListener()

        // Checkout first loads the addresses; the getAddress observer then chooses where to
        // navigate.
        buttonCheckout?.setOnClickListener {
            addressVm?.getAddress()
        }

        // The typed code is trimmed; an empty result is rejected in applyPromotion without a
        // request.
        buttonApplyPromotion?.setOnClickListener {
            applyPromotion(inputVoucherCode?.text.toString().trim())
        }

        browserPromotion?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("referral", DetailPromotionFDSReferral.Cart().key)
            // 1003 is the request code of the browse promotion result
            navigateForResultWithBundleData(
                CommonsConstant.REQUEST_CODE.PROMOTION,
                BrowsePromotionFDSFragmentDirections.actionBrowsePromotion(),
                data = bundle
            )
        }

        // A user tap ticks or unticks every item and checks the rules again. When
        // validateItemsCart changed the checkbox after a single untick, isSelectItem skips that
        // step and is reset here.
        checkboxSelectAll?.setOnCheckedChangeListener { _, isVisible ->
            if(!isSelectItem) {
                cartAdapter?.selectList(isVisible)
                cartProducts.forEach { productFDS ->
                    productFDS.isSelect = isVisible
                }
                validateItemsCart(cartProducts)
            }
            isSelectItem = false
            // This can briefly disable Remove after a single untick; validateItemsCart sets Remove
            // again from the real selection right after it changes the checkbox.
            buttonRemove?.isEnabled = isVisible
        }

        textTotalPriceValue?.setOnClickListener {
            showSummaryDialog()
        }

        buttonRemove?.setOnClickListener {
            showDialogRemove(null)
        }
    }

    override fun observer(activity: FdActivity) {
        super.observer(activity)
        // Cart load: the shimmer hides the cart while loading, success fills the list, and an
        // error shows the page error with a retry that reloads the cart.
        magentoVm?.cartItems?.observeFreshly(viewLifecycleOwner, { result ->
            showShimmerCart(result.status.isLoading())
            when (result.status) {
                Status.SUCCESS -> {
                    showCarts(result.payload?.data)
                }
                Status.ERROR -> {
                    viewError(true,
                              layoutPageError,
                              meta = result.meta,
                              actionRetry = {
                                  layoutPageError?.gone()
                                  loadCartItems()
                              }
                    )
                }
                else -> {}
            }
        })

        // Quantity update: the overlay loader covers the request; success writes the new quantity
        // through updateCart and errors show a snackbar.
        magentoVm?.updateCart?.observeFreshly(viewLifecycleOwner, { result ->
            showLoader(result.status.isLoading())
            when (result.status) {
                Status.SUCCESS -> {
                    updateCart(result.payload?.data)
                }
                Status.ERROR -> {
                    fdActivity?.apply { showSnackBarMessageApp(result.meta?.message.orEmpty(), ResultType.ERROR) }
                }
                else -> {}
            }
        })

        // Item delete: success goes to deleteCart, which can start the next delete in a
        // Remove-button chain.
        magentoVm?.deleteCart?.observeFreshly(viewLifecycleOwner, { result ->
            showLoader(result.status.isLoading())
            when (result.status) {
                Status.SUCCESS -> {
                    deleteCart(result.payload?.data)
                }
                Status.ERROR -> {
                    fdActivity?.apply { showSnackBarMessageApp(result.meta?.message.orEmpty(), ResultType.ERROR) }
                }
                else -> {}
            }
        })

        // Order summary: only the price area shimmers while it loads, and success refreshes the
        // total and the applied promotions.
        magentoVm?.summaryOrder?.observeFreshly(viewLifecycleOwner, { result ->
            showShimmerPrice(result.status.isLoading())
            when (result.status) {
                Status.SUCCESS -> {
                    showPriceItems(result.payload?.data)
                }
                Status.ERROR -> {
                    fdActivity?.apply { showSnackBarMessageApp(result.meta?.message.orEmpty(), ResultType.ERROR) }
                }
                else -> {}
            }
        })

        // The address result decides the checkout route; a failure shows the page error, and its
        // retry loads the addresses again.
        addressVm?.getAddress?.observeFreshly(viewLifecycleOwner, { result ->
            showLoader(result.status.isLoading())
            when (result.status) {
                Status.SUCCESS -> {
                    result.payload?.also { mData ->
                        mData.data?.also {
                             onHandleNavigationCheckout(it)
                        }
                    }
                }
                Status.ERROR -> {
                    viewError(
                        true,
                        layoutPageError,
                        meta = result.meta,
                        actionRetry = {
                            layoutPageError?.gone()
                            addressVm?.getAddress()
                        }
                    )
                }

                else -> {}
            }
        })

        // Removing a coupon reloads the summary, which rebuilds the applied promotion list.
        promoVM?.deleteCoupon?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> magentoVm?.getSummaryOrder()
                is FDError -> {
                    fdActivity?.apply { showSnackBarMessageApp(it.meta.message, ResultType.ERROR) }
                }
            }
        })

        // A success can still carry a rejection in isHasError; in that case the message is shown
        // and the input keeps its text.
        promoVM?.appliedCoupons?.observeFreshly(viewLifecycleOwner, {
            when (it) {
                is FDLoading -> activity.dialogLoader(it.isLoading)
                is FDSuccess -> {
                    val appliedPromotion = it.payload.data
                    if(appliedPromotion != null && appliedPromotion.isHasError) {
                        showErrorApply(appliedPromotion.message)
                    } else {
                        inputVoucherCode?.clearText()
                        magentoVm?.getSummaryOrder()
                    }
                }
                is FDError -> {
                    fdActivity?.apply { showSnackBarMessageApp(it.meta?.message.orEmpty(), ResultType.ERROR) }
                }
            }
        })
    }

    /**
     * Picks a default shipping address when none is set, then opens the address form or checkout.
     */
    private fun onHandleNavigationCheckout(data: CustomerAddressFDS) {
        // With no default set and at least one address, the first address becomes the default and
        // is marked main. For example, addresses with ids 7 and 9 give the default "7".
        if(data.defaultShipping.isNullOrEmpty()) {
            data.address?.also {
                if(it.isNotEmpty()) {
                    data.defaultShipping = data.address?.firstOrNull()?.id.toString()
                    data.address?.firstOrNull()?.also { addrs ->
                        addrs.main = true
                    }
                }
            }
        }

        val bundle = Bundle()
        bundle.putParcelable("address", data)
        // An empty address list leads to the address form; any other case leads to checkout with
        // the address data.
        navigate(
            if (data.address?.isEmpty() == true) CoreR.id.actionToFormFDSAddress else CoreR.id.actionCheckout,
            args = bundle
        )
    }

    /**
     * Needs currentProduct to be set by updateQuantityItem before the update result arrives.
     */
    private fun updateCart(data: ProductFDS?) {
        data?.also {
            currentProduct?.quantity = data.quantity
            cartAdapter?.updateCartItem(currentProduct!!)
            cartProducts.clear()
            // Rebuilds the local list from the adapter so the stock and selection checks see the
            // new quantity.
            cartProducts.addAll(cartAdapter?.mDatas ?: listOf())
            magentoVm?.getSummaryOrder()
        }
    }

    /**
     * Only a true result removes the item; false or null leaves the list untouched. After a delete
     * started by the Remove button, the next ticked item is deleted in turn.
     */
    private fun deleteCart(isSuccess: Boolean?) {
        if (isSuccess == true) {
            cartItemDeleted?.also {
                cartAdapter?.removeCartItem(it)
                cartProducts.clear()
                cartProducts.addAll(cartAdapter?.mDatas ?: listOf())
                magentoVm?.getSummaryOrder()
                isEmptyCart()
                if (isRemoveSelected) checkBonusItemAndRemoveItem(null)
            }
        }
    }

    /**
     * A null list changes nothing. Otherwise the adapter and local list are replaced, the summary
     * is requested, the item count is stored and the checkout rule is checked.
     */
    private fun showCarts(data: List<ProductFDS>?) {
        data?.also {
            cartAdapter?.apply {
                clear()
                addAll(it)
            }
            cartProducts.clear()
            cartProducts.addAll(it)
            magentoVm?.getSummaryOrder()
            isEmptyCart()
            validateButton()
        }
    }

    /**
     * Opens the order summary dialog from the last loaded summary.
     */
    private fun showSummaryDialog() {
        val summaryOrder = summary ?: return
        fdActivity?.apply {
            val summary = OrderSummaryFDSFragment.newInstance(summaryOrder)
            summary.show(
                this.supportFragmentManager,
                OrderSummaryFDSFragment::class.simpleName
            )
        }
    }

    /**
     * Sends every applied code plus the new one in a single request. For example, applied codes A
     * and B with input C send [A, B, C].
     */
    private fun applyPromotion(couponCode: String) {
        // An empty input shows the default invalid-code message through showErrorApply.
        if(couponCode.isEmpty()) {
            showErrorApply(emptyString())
        } else {
            val listCode: MutableList<String> = arrayListOf()
            promotionSelected.forEach {
                listCode.add(it.coupon.firstOrNull()?.code ?: emptyString())
            }
            listCode.add(couponCode)
            promoVM?.applyCoupon(listCode)
        }
    }

    /**
     * Stores the summary and shows the grand total without shipping. An empty cart shows "-" and
     * no side icon instead. The checkout rule is checked even when the data is null.
     */
    private fun showPriceItems(data: SummaryOrderFDS?) {
        data?.also { summaryData ->
            summary = data
            if (cartProducts.isNotEmpty()) {
                textTotalPriceValue?.text = formatCurrency(summaryData.grandTotalWithoutShipping)
            } else {
                textTotalPriceValue?.apply {
                    text = "-"
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }

            // The applied promotions come from the server summary, not from local state.
            showPromotionApplied(summaryData.appliedPromo)
        }
        validateButton()
    }

    /**
     * Marks each promotion as selected, replaces the set and the adapter contents, and hides the
     * applied section when the list is empty.
     */
    private fun showPromotionApplied(promotions: List<PromotionFDS>) {
        promotionSelected.clear()
        promotions.forEach {
            it.isSelected = true
            promotionSelected.add(it)
        }
        containerPromotionApplied?.setVisibility(if (promotions.isNotEmpty()) View.VISIBLE else View.GONE)
        promotionAdapter?.addAndClear(promotions)
    }

    /**
     * When the promotion browser returns OK, the cart scrolls down by the applied-promotion list's
     * top offset so that list comes into view.
     */
    override fun onNavigationResult(result: BackNavigationResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            containerCart?.smoothScrollBy(0, listPromotionApplied?.top ?: 0)
        }
    }

    /**
     * Updates the tick on the matching product by productId, then checks the select-all box,
     * Remove and checkout.
     */
    private fun updateSelection(data: ProductFDS, isSelect: Boolean) {
        if(isSelect == false && checkboxSelectAll?.isChecked == true) {
            isSelectItem = true
        }
        cartProducts.firstOrNull { it.productId == data.productId }.also {
            it?.isSelect = isSelect
        }
        validateItemsCart(cartProducts)
    }

    /**
     * With isOnlyCheckButton true, only the checkout rule is checked. Otherwise select-all is
     * ticked only when no item is unticked, so an empty list counts as all selected, and Remove is
     * enabled when any item is ticked.
     */
    private fun validateItemsCart(cartProducts: List<ProductFDS>, isOnlyCheckButton: Boolean = false) {
        if(!isOnlyCheckButton) {
            val isSelectedAll = cartProducts.firstOrNull { !it.isSelect } == null
            val isSelected = cartProducts.firstOrNull { it.isSelect } != null
            checkboxSelectAll?.isChecked = isSelectedAll
            buttonRemove?.isEnabled = isSelected
        }

        // Checkout is blocked only by a ticked item that is out of stock or has quantity 0;
        // unticked items are ignored here.
        val unavailable = cartProducts.filter { it.isSelect }.firstOrNull { !it.isInStock || it.quantity == 0 } != null
        buttonCheckout?.isEnabled = !unavailable
    }

    /**
     * Remembers the item so the update result can be written back onto it.
     */
    private fun updateQuantityItem(data: ProductFDS) {
        currentProduct = data
        magentoVm?.updateCart(data)
    }

    /**
     * With data null the dialog confirms removing the ticked items; otherwise it confirms removing
     * that one item.
     */
    private fun showDialogRemove(data: ProductFDS?) {
        fdActivity?.apply {
            // The title uses the item's quantity. A quantity of 3 gives the plural title with "3",
            // while a quantity of 1, or the Remove button's null item, gives the single-item
            // title.
            val total = data?.quantity ?: 1
            val dialogTitle = if (total != 1) {
                FDString.replace(FDString.dialogTitleRemoveItemsFromCart(), total.toString())
            } else {
                FDString.dialogTitleRemoveOneItemsFromCart()
            }

            FdDialog.showDialogRemoveItem(this, {
                cartAdapter?.apply {
                    checkBonusItemAndRemoveItem(data)
                }
            }, dialogTitle, FDString.ctaRemove(), textNo = FDString.ctaCancel()).show()
        }
    }

    /**
     * Stores the total number of units for a non-empty cart. For example, quantities 2 and 3 give
     * 5. An empty cart shows the empty-state page and stores 0.
     */
    private fun isEmptyCart() {
        if(!cartAdapter?.mDatas.isNullOrEmpty()) {
            var itemCount = 0
            cartProducts.forEach {
                itemCount += it.quantity
            }
            productVm?.insertOrUpdateCart(itemCount)
        } else if (fdActivity != null) {
            val customError = CustomError(
                imageError = ComponentsR.drawable.ic_empty_data,
                title = FDString.fdsTitleEmptyCart(),
                message = FDString.fdsFdsDescriptionEmptyCart(),
                textButton = FDString.ctaStartShopping(),
            )
            // The empty state's button closes this activity and opens the beauty studio module.
            viewError(
                true,
                layoutPageError,
                meta = MetaResponse(1028),
                customError = customError,
                actionRetry = {navigateToBeautyStudio()}
            )
            productVm?.insertOrUpdateCart(0)
        }
    }

    /**
     * For null, the first ticked item is deleted, and deleteCart goes on with the next ticked one
     * until none is left. The item is remembered so deleteCart can remove it from the adapter once
     * the server confirms.
     */
    private fun checkBonusItemAndRemoveItem(data: ProductFDS?) {
        isRemoveSelected = data == null
        (data ?: cartProducts.firstOrNull { it.isSelect })?.also { products ->
            magentoVm?.deleteCart(products.productId)
            // Kept until the next delete replaces it, and read by deleteCart when the server
            // confirms.
            cartItemDeleted = products
        }
    }

    private fun navigateToBeautyStudio() {
        fdActivity?.let {
            it.finish()
            it.loadAndLaunchModule(
                ConfigureConstant.Feature(it).moduleBeautyStudio
            )
        }
    }

    /**
     * While the cart is showing, the window resizes for the soft keyboard, which keeps the voucher
     * input above it, and the page bottom line is hidden.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        fdActivity?.pageBottomLine(false)
    }

    /**
     * Puts back the no-resize keyboard mode and the bottom line for the screens that follow.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        fdActivity?.pageBottomLine(true)
    }

    /**
     * showShimmerCart re-enables checkout whenever loading ends, without checking stock;
     * showLoader and showShimmerPrice run validateButton instead.
     * The stock rule is applied again afterwards by validateButton in showCarts and
     * showPriceItems.
     */
    private fun showShimmerCart(isShow:Boolean) {
        shimmerCart?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        containerCart?.setVisibility(if (isShow) View.GONE else View.VISIBLE)
        buttonCheckout?.isEnabled = !isShow
    }

    /**
     * The overlay loader disables checkout while it shows, and the stock rule is checked again
     * when it hides.
     */
    private fun showLoader(isShow: Boolean) {
        loaderCart?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        if (isShow) buttonCheckout?.isEnabled = false else validateButton()
    }

    /**
     * Hides the total while the price loads; checkout stays disabled until the price has loaded.
     */
    private fun showShimmerPrice(isShow: Boolean) {
        shimmerPrice?.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        textTotalPriceValue?.setVisibility(if (isShow) View.GONE else View.VISIBLE)
        if (isShow) buttonCheckout?.isEnabled = false else validateButton()
    }

    /**
     * Unlike validateItemsCart, this checks every item, not just ticked ones, and uses maxQuantity
     * instead of quantity. Any out-of-stock item, or any item with maxQuantity 0 or less, disables
     * checkout.
     */
    private fun validateButton() {
        val unavailable = cartProducts.firstOrNull { !it.isInStock || it.maxQuantity <= 0 } != null
        buttonCheckout?.isEnabled = !unavailable
    }

    /**
     * Shows the error with a 500 ms fade and locks the apply button, so a code cannot be sent
     * again while the message is up. An empty message falls back to the default invalid-code text.
     */
    private fun showErrorApply(message: String) {
        buttonApplyPromotion?.isEnabled = false
        inputVoucherCode?.isSelected = true
        textErrorInputPromotion?.apply {
            visible()
            transparentView(false, 500L, true)
            text = message.ifEmpty { FDString.messageInvalidInputPromotion() }
        }
        // After 4 s the error fades out over 500 ms, and then the input and the button are
        // restored. The coroutine is tied to the view lifecycle, so it stops if the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(4000)
            textErrorInputPromotion?.transparentView(true, 500L, true)
            delay(500)
            inputVoucherCode?.isSelected = false
            buttonApplyPromotion?.isEnabled = true
        }
    }
}
