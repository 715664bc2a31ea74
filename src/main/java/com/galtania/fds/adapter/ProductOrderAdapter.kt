/*
 * Shows a list of ProductFDS items as rows in one of three fixed styles: editable cart rows,
 * read-only bonus rows and read-only order-detail rows. The style is chosen once through typeItem
 * in the constructor, not per item. Cart rows change the ProductFDS objects in the shared mDatas
 * list directly and report each change through the optional callbacks. The caller can then push
 * results back through updateCartItem or removeCartItem, which find the row by productId and
 * refresh or drop it. setVariants rebuilds a row's detail container on every bind, adding in order
 * an optional ticket line, then bundle lines, then attribute lines.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commons.ext.addUnderline
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.strikeThroughPrice
import com.galtania.components.model.OrderFDSStatus
import com.galtania.components.view.FdCheckBox
import com.galtania.domain.fds.model.AttributeFDS
import com.galtania.domain.fds.model.MyOrderFDS
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsBundleContains
import com.galtania.domainkmp.stringres.data.fdsCheckTicketPeriodically
import com.galtania.domainkmp.stringres.data.fdsFewStocksLeftOrderNow
import com.galtania.domainkmp.stringres.data.fdsMaxAmount
import com.galtania.domainkmp.stringres.data.fdsOffDiscount
import com.galtania.domainkmp.stringres.data.fdsOneBundle
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.domainkmp.stringres.data.fdsViewLinks
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.hiddenViewsItem
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.invisibleWithCondition
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fds.R
import com.galtania.components.R as ComponentsR
import com.galtania.retinol.R as RetinolR

/**
 * typeItem stays fixed for the adapter's lifetime. A null callback means that action is silently
 * ignored. myOrder is read only by setVariants, to decide whether the ticket line may appear.
 */
class ProductOrderAdapter(
    context: Context,
    data: List<ProductFDS>,
    private val glide: RequestManager,
    private val typeItem: Int = 0,
    private val actionRemove: ((ProductFDS) -> Unit)? = null,
    private val actionSelect: ((ProductFDS, isCheck: Boolean) -> Unit)? = null,
    private val actionQuantity: ((ProductFDS) -> Unit)? = null,
    private val forceQuantity: ((ProductFDS) -> Unit)? = null,
    private val actionToDigital: ((List<String>) -> Unit)? = null,
    private val myOrder: MyOrderFDS? = null,
) : FdRecyclerAdapter<ProductFDS>(
    context,
    data
) {

    /**
     * The viewType argument only reaches getView for inflation; the holder class depends on
     * typeItem alone, so every row in one adapter uses the same holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ProductFDS> {
        return when (typeItem) {
            TYPE_BONUS -> {
                BonusItemViewHolder(
                    context = mContext,
                    itemView = getView(parent, viewType),
                    itemClickListener = mItemClickListener,
                    longItemClickListener = mLongItemClickListener
                )
            }

            TYPE_ORDER_DETAIL -> {
                OrderDetailViewHolder(
                    context = mContext,
                    itemView = getView(parent, viewType),
                    itemClickListener = mItemClickListener,
                    longItemClickListener = mLongItemClickListener
                )
            }

            else -> {
                CartViewHolder(
                    context = mContext,
                    itemView = getView(parent, viewType),
                    itemClickListener = mItemClickListener,
                    longItemClickListener = mLongItemClickListener
                )
            }
        }
    }

    /**
     * Every branch returns item_product_cart. The bonus and detail holders hide the cart-only
     * views of that shared layout instead of inflating their own.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (typeItem) {
            TYPE_BONUS,
            TYPE_ORDER_DETAIL,
            -> R.layout.item_product_cart
            else -> R.layout.item_product_cart
        }
    }

    /**
     * Editable cart row. currentQty copies data.quantity at bind time and is read later by the
     * click listeners, so bind must reset it before the recycled holder's listeners can fire.
     */
    inner class CartViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<ProductFDS>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private val checkboxProduct: FdCheckBox? = itemView.findViewById(R.id.checkboxProduct)
        private val imageProduct: ImageView? = itemView.findViewById(R.id.imageProduct)
        private val textBrandNameValue: TextView? = itemView.findViewById(R.id.textBrandNameValue)
        private val textProductNameValue: TextView? = itemView.findViewById(R.id.textProductNameValue)
        private val containerVariantBundling: LinearLayout? =
            itemView.findViewById(R.id.containerVariantBundling)
        private val textWarningProductValue: TextView? =
            itemView.findViewById(R.id.textWarningProductValue)
        private val textPriceProductValue: TextView? =
            itemView.findViewById(R.id.textPriceProductValue)
        private val textPriceDiscountValue: TextView? =
            itemView.findViewById(R.id.textPriceDiscountValue)
        private val textInfoProductValue: TextView? =
            itemView.findViewById(R.id.textInfoProductValue)
        private val buttonMinusQuantity: ImageButton? =
            itemView.findViewById(R.id.buttonMinusQuantity)
        private val textQuantityProduct: TextView? = itemView.findViewById(R.id.textQuantityProduct)

        private val buttonPlusQuantity: ImageButton? =
            itemView.findViewById(R.id.buttonPlusQuantity)
        private val buttonTrash: ImageButton? = itemView.findViewById(R.id.buttonTrash)
        private val containerCounter: LinearLayout? = itemView.findViewById(R.id.containerCounter)

        private var textOutOfStockTitle: TextView? = itemView.findViewById(R.id.textOutOfStockTitle)
        private var viewOutOfStock: View? = itemView.findViewById(R.id.viewOutOfStock)

        private var textPromotionValue: TextView? = itemView.findViewById(R.id.textPromotionValue)
        private var viewTop: View? = itemView.findViewById(R.id.viewTop)

        /**
         * The starting value is always overwritten in bind, and again after the quantity is
         * clamped.
         */
        private var currentQty: Int = 1
        /**
         * Warning text chosen in bind; the minus button shows it again after a decrement.
         */
        private var errorInformation = emptyString()
        /**
         * True only when the item is flagged in stock and maxQuantity is positive. For example,
         * isInStock true with maxQuantity 0 counts as out of stock.
         */
        private var isInStock = true

        override fun bind(data: ProductFDS) {
            textOutOfStockTitle?.text = FDString.fdsOutOfStock()
            updateLineAndImageItem(viewTop,absoluteAdapterPosition)
            // A recycled holder may still have the plus button disabled from an earlier item that
            // was at its maximum, so it is re-enabled before the checks below.
            buttonPlusQuantity?.isEnabled = true
            isInStock = true
            isInStock = data.isInStock && data.maxQuantity > 0
            currentQty = data.quantity

            mContext?.let {
                glide.imageFlat(
                    imageView = imageProduct,
                    url = data.imageURL,
                    context = it,
                    transform = FitCenter(),
                    placeholderImage = ComponentsR.drawable.ic_error_image_1_1
                )
            }
            textBrandNameValue?.text = data.brandProduct
            textProductNameValue?.text = data.productName
            textQuantityProduct?.apply {
                // Clamps a quantity above the remaining stock. Example: quantity 5 with
                // maxQuantity 3 becomes 1, reported through forceQuantity, and shows "1". With
                // maxQuantity 0 it becomes 0 and shows "0" with no callback. A quantity at or
                // below the maximum is shown unchanged.
                val result = when {
                    data.quantity > data.maxQuantity -> {
                        // quantity exceeds the remaining stock
                        if (data.maxQuantity <= 0) {
                            data.quantity = 0
                            "0"
                        } else {
                            data.quantity = 1 //if max remaining is not 0 should has 1 product
                            forceQuantity?.invoke(data)
                            "1"
                        }
                    }
                    else -> {
                        "${data.quantity}"
                    }
                }
               text = result
            }
            // Read again after the clamp, so the stock checks and the listeners use the corrected
            // quantity.
            currentQty = data.quantity
            // With a promotion, the original price is struck through and an off-discount label is
            // filled in. Without one, both views get empty text so a recycled row does not keep
            // the previous item's values.
            if(data.promotionProduct.isNotEmpty()){
                textPriceProductValue?.text = formatCurrency(data.discountPrice)
                textPriceDiscountValue?.run {
                    setTextOrGone(formatCurrency(data.originalPrice).orEmpty().strikeThroughPrice())
                }
                textPromotionValue?.run {
                    setTextOrGone(FDString.replace(FDString.fdsOffDiscount(),data.promotionProduct))
                }
            }else{
                textPriceProductValue?.text = formatCurrency(data.discountPrice)
                textPriceDiscountValue?.setTextOrGone(emptyString())
                textPromotionValue?.setTextOrGone(emptyString())
            }
            // Listeners are attached on every bind so their lambdas capture this row's item, not
            // one bound earlier.
            listener(data)

            containerCounter?.run {
                invisibleWithCondition(isInStock)
            }
            // The out-of-stock title and overlay appear only when isInStock is false.
            textOutOfStockTitle?.visibility = if (!isInStock) View.VISIBLE else View.GONE
            viewOutOfStock?.visibility = if (!isInStock) View.VISIBLE else View.GONE

            if (isInStock) {
                // Warning priority when in stock: at or above the maximum, the plus button is
                // disabled and the max-amount text is shown; otherwise a maximum of 5 or less
                // shows the few-stocks text. Example: qty 4 of max 4 gives max amount, qty 2 of
                // max 4 gives few stocks, qty 2 of max 10 gives no warning.
                errorInformation = if (currentQty >= data.maxQuantity) {
                    buttonPlusQuantity?.isEnabled = false
                    FDString.fdsMaxAmount()
                } else {
                    if (data.maxQuantity <= 5) {
                        //have small product
                        FDString.fdsFewStocksLeftOrderNow()
                    } else {
                        emptyString()
                    }
                }
                showWarning(errorInformation)
            } else {
                showWarning(emptyString())
            }

            // The minus button stops at 1, so the stepper never goes below one unit; removal goes
            // through the trash button.
            buttonMinusQuantity?.isEnabled = currentQty > 1

            // Cart rows pass an empty bundle list and use the default isTicket of false, so only
            // attribute lines are added here.
            setVariants(itemView.context, data.option?.attributes, emptyList(), containerVariantBundling)
        }

        private fun listener(data: ProductFDS) {
            checkboxProduct?.run {
                // The old listener is removed before isChecked is restored, so a recycled row's
                // checked state does not trigger actionSelect.
                setOnCheckedChangeListener(null)
                isChecked = data.isSelect
                setOnCheckedChangeListener { _, isCheck ->
                    data.isSelect = isCheck
                    // Selection also writes back the quantity this holder holds, so the callback
                    // receives a consistent item.
                    data.quantity = currentQty
                    actionSelect?.invoke(data, isCheck)
                }
            }
            // Below the maximum this sends currentQty + 1. At the maximum it sends the unchanged
            // quantity, which still marks the item selected and calls actionQuantity. setQuantity
            // writes only to data; currentQty keeps its bound value until the next bind.
            buttonPlusQuantity?.setOnClickListener {
                if (currentQty < data.maxQuantity) {
                    setQuantity(currentQty + 1, data)
                }else{
                    setQuantity(currentQty, data)
                }
            }
            // A decrement is sent only above 1. Afterwards the bound warning text is shown again
            // and both buttons are re-enabled from currentQty.
            buttonMinusQuantity?.setOnClickListener {
                if (currentQty > 1) {
                    setQuantity(currentQty - 1, data)
                    showWarning(errorInformation)
                }
                buttonMinusQuantity?.isEnabled = currentQty > 1
                buttonPlusQuantity?.isEnabled = currentQty < data.maxQuantity
            }
            buttonTrash?.setOnClickListener { actionRemove?.invoke(data) }
        }

        /**
         * An empty string is passed to clear the warning view.
         */
        private fun showWarning(errorInformation: String) {
            textWarningProductValue?.run {
                setTextOrGone(errorInformation)
            }
        }

        /**
         * Any quantity change also selects the item before actionQuantity is called, so an edited
         * product counts as selected.
         */
        private fun setQuantity(qty: Int, data: ProductFDS) {
            data.isSelect = true
            data.quantity = qty
            actionQuantity?.invoke(data)
        }
    }

    /**
     * Read-only bonus row. It hides the cart controls and fills the variant container with two
     * fixed text lines.
     */
    inner class BonusItemViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<ProductFDS>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        private val checkboxProduct: FdCheckBox? = itemView.findViewById(R.id.checkboxProduct)
        private val imageProduct: ImageView? = itemView.findViewById(R.id.imageProduct)
        private val textBrandNameValue: TextView? = itemView.findViewById(R.id.textBrandNameValue)
        private val textProductNameValue: TextView? = itemView.findViewById(R.id.textProductNameValue)
        private val textWarningProductValue: TextView? =
            itemView.findViewById(R.id.textWarningProductValue)
        private val textPriceProductValue: TextView? =
            itemView.findViewById(R.id.textPriceProductValue)
        private val textInfoProductValue: TextView? =
            itemView.findViewById(R.id.textInfoProductValue)
        private val containerGiftInfo: LinearLayout? =
            itemView.findViewById(R.id.containerVariantBundling)
        private val containerCounter: LinearLayout? = itemView.findViewById(R.id.containerCounter)
        private val buttonTrash: ImageButton? = itemView.findViewById(R.id.buttonTrash)
        private val viewTop: View? = itemView.findViewById(R.id.viewTop)

        override fun bind(data: ProductFDS) {
            // These views belong to the shared cart layout and are hidden because a bonus row has
            // no price, stepper or selection.
            hiddenViewsItem(
                containerCounter,
                buttonTrash,
                checkboxProduct,
                textPriceProductValue,
                textInfoProductValue,
                textWarningProductValue
            )
            // Passing the image also zeroes its start and end margins; the image's parent must use
            // ConstraintLayout params or the cast throws.
            updateLineAndImageItem(viewTop,absoluteAdapterPosition,imageProduct)

            mContext?.let {
                glide.imageFlat(
                    imageView = imageProduct,
                    url = data.imageURL,
                    context = it,
                    transform = FitCenter(),
                    placeholderImage = ComponentsR.drawable.ic_error_image_1_1
                )
            }
            textBrandNameValue?.text = data.brandProduct
            textProductNameValue?.text = data.productName
            updateInfoProduct(itemView.context)
        }

        /**
         * The container is emptied first so a recycled holder does not collect lines. The loop
         * adds exactly two lines: i = 1 (odd) gives the first text and i = 2 (even) gives the
         * second.
         */
        private fun updateInfoProduct(context: Context) {
            containerGiftInfo?.run {
                this.removeAllViews()
                for (i in 1..2) {
                    TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        val initText = if (i % 2 == 0) {
                            "Free gift from Estee Laudeer"
                        } else {
                            "1 Pcs"
                        }
                        text = initText
                        isSingleLine = false
                        ellipsize = TextUtils.TruncateAt.END
                        setLines(1)
                        setStyleTextBS(RetinolR.style.FDSFont_Body_Small_Regular_ColorTextSub)
                        this@run.addView(this)
                    }
                }
            }
        }
    }

    /**
     * Read-only order-detail row. It shows price, attributes, an optional ticket line and the
     * ordered quantity.
     */
    inner class OrderDetailViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<ProductFDS>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private val checkboxProduct: FdCheckBox? = itemView.findViewById(R.id.checkboxProduct)
        private val imageProduct: ImageView? = itemView.findViewById(R.id.imageProduct)
        private val textBrandNameValue: TextView? = itemView.findViewById(R.id.textBrandNameValue)
        private val textProductNameValue: TextView? = itemView.findViewById(R.id.textProductNameValue)
        private val textWarningProductValue: TextView? =
            itemView.findViewById(R.id.textWarningProductValue)
        private val textPriceProductValue: TextView? =
            itemView.findViewById(R.id.textPriceProductValue)
        private val textInfoProductValue: TextView? =
            itemView.findViewById(R.id.textInfoProductValue)
        private val containerVariantBundling: LinearLayout? =
            itemView.findViewById(R.id.containerVariantBundling)
        private val containerCounter: LinearLayout? = itemView.findViewById(R.id.containerCounter)
        private val buttonTrash: ImageButton? = itemView.findViewById(R.id.buttonTrash)
        private val viewTop: View? = itemView.findViewById(R.id.viewTop)
        private val textProductOrdered: TextView? = itemView.findViewById(R.id.textProductOrdered)

        override fun bind(data: ProductFDS) {
            // Unlike bonus rows, the price view stays visible here.
            hiddenViewsItem(
                containerCounter,
                buttonTrash,
                checkboxProduct,
                textInfoProductValue,
                textWarningProductValue
            )
            updateLineAndImageItem(viewTop,absoluteAdapterPosition)

            mContext?.let {
                glide.imageFlat(
                    imageView = imageProduct,
                    url = data.imageURL,
                    context = it,
                    transform = FitCenter(),
                    placeholderImage = ComponentsR.drawable.ic_error_image_1_1
                )
            }
            // Removes the image's left and start margins while keeping top, right and bottom, so
            // the image lines up with the row's start. The first cast throws if the parent is not
            // a ConstraintLayout.
            imageProduct?.let{
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(
                    0,
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                )
                // setMargins sets left and right only, so the relative start margin is cleared
                // separately.
                params.marginStart = 0
                it.layoutParams = params
            }
            textBrandNameValue?.text = data.brandProduct
            textProductNameValue?.text = data.productName
            textPriceProductValue?.text = formatCurrency(data.discountPrice)
            // Tickets and isTicket are forwarded, so a ticket line appears when myOrder's state
            // allows it.
            setVariants(itemView.context, data.option?.attributes, emptyList(), containerVariantBundling,data.tickets,data.isTicket)
            textProductOrdered?.run {
                visibility = if (typeItem == TYPE_ORDER_DETAIL) View.VISIBLE else View.GONE
                // The unit follows the count: 1 gives "1 Pc", 3 gives "3 Pcs" and 0 gives "0 Pc".
                text = "${data.quantity}" + if (data.quantity > 1) " Pcs" else " Pc"
            }
        }
    }

    /**
     * Shared by all holders. The top divider is hidden only for position 0, so the first row has
     * no separator above it. Margins are zeroed because the layout is shared with differently
     * indented rows.
     */
    private fun updateLineAndImageItem(line: View?, absoluteAdapterPosition: Int, imageProduct: ImageView? = null) {
        line?.run {
            visibility = if(absoluteAdapterPosition == 0) View.GONE else View.VISIBLE
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            params.run {
                marginStart = 0
                marginEnd = 0
            }
            this.layoutParams = params
        }
        imageProduct?.run {
            val params = imageProduct.layoutParams as ConstraintLayout.LayoutParams
            params.run {
                marginStart = 0
                marginEnd = 0
            }
            this.layoutParams = params
        }
    }

    /**
     * Empties the container first, then appends up to three groups in fixed order: ticket line,
     * bundle lines, attribute lines. A null list skips its group.
     */
    fun setVariants(
        context: Context,
        items : List<AttributeFDS>?,
        bundles : List<ProductFDS>?,
        container : LinearLayout?,
        tickets : List<String> = emptyList(),
        isTicket: Boolean = false,
    ){
        container?.removeAllViews()
        // The ticket line appears only when myOrder exists, is in the processing or completed
        // state, and isTicket is true. With tickets it is an underlined link that passes the whole
        // list to actionToDigital; with none it shows an error-styled notice instead.
        if(myOrder?.state == OrderFDSStatus.ORDER_PROCESSING.value || myOrder?.state == OrderFDSStatus.COMPLETED.value){
            if(isTicket) TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                    // These margins are raw pixels, as LayoutParams.setMargins expects.
                    it.setMargins(0,8,0,4)
                }
                if(tickets.isNotEmpty()){
                    setStyleTextBS(RetinolR.style.FDSFont_Body_Small_Bold_ColorTextAccent)
                    text = FDString.fdsViewLinks().addUnderline()
                    setOnClickListener {
                        actionToDigital?.invoke(tickets)
                    }
                }else{
                    setStyleTextBS(RetinolR.style.FDSFont_Body_Small_Regular_ColorTextError)
                    text = FDString.fdsCheckTicketPeriodically()
                }
                container?.addView(this)
            }
        }
        if(bundles !== null){
            // The header is added only before the first bundle item, so an empty list adds
            // nothing. Two bundled products give one header plus two lines.
            bundles.forEachIndexed { index,item ->
                if(index == 0) TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                        it.setMargins(0,8,0,4)
                    }
                    setStyleTextBS(RetinolR.style.FDSFont_Body_Small_Regular)
                    text = FDString.fdsBundleContains()
                    container?.addView(this)
                }
                TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    isSingleLine = false
                    ellipsize = TextUtils.TruncateAt.END
                    setLines(1)
                    setStyleTextBS(RetinolR.style.FDSFont_Body_Small_Regular_ColorTextSub)
                    text = FDString.replace(FDString.fdsOneBundle(),item.productName)
                    container?.addView(this)
                }
            }
        }
        // Each attribute's value becomes one single-line, end-ellipsized text view.
        if(items !== null){
            items.forEach {
                TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    text = it.value
                    isSingleLine = false
                    ellipsize = TextUtils.TruncateAt.END
                    setLines(1)
                    setStyleTextBS(RetinolR.style.FDSFont_Body_Small_Regular_ColorTextSub)
                    container?.addView(this)
                }
            }
        }
    }

    /**
     * Sets the flag on every item and refreshes each row with a payload. It does not call
     * actionSelect itself.
     */
    fun selectList(isSelect: Boolean) {
        mDatas.forEachIndexed { index, productFDS ->
            productFDS.isSelect = isSelect
            notifyItemChanged(index, productFDS)
        }
    }

    /**
     * Finds the first item with the same productId and copies only quantity, both prices and
     * promotion onto it, keeping its other fields. If nothing matches, nothing happens.
     */
    fun updateCartItem(data: ProductFDS) {
        mDatas.find { it.productId == data.productId }?.let {
            it.quantity = data.quantity
            it.originalPrice = data.originalPrice
            it.discountPrice = data.discountPrice
            it.promotionProduct = data.promotionProduct
            notifyItemChanged(getItemPositionById(data.productId), it)
        }
    }

    /**
     * Nothing is removed when the productId is not in the list, since the lookup returns -1.
     */
    fun removeCartItem(data: ProductFDS) {
        getItemPositionById(data.productId).takeIf { it >= 0 }?.run {
            mDatas.removeAt(this)
            notifyItemRemoved(this)
        }
    }

    // Helper
    private fun getItemPositionById(productId: Int): Int {
        // Linear scan that returns the first matching index, or -1 when there is no match.
        mDatas.forEachIndexed { index, productFDS ->
            if(productFDS.productId == productId)
                return index
        }
        return -1
    }

    /**
     * Values for typeItem. Any other value, including the default 0, selects cart rows.
     */
    companion object {
        const val TYPE_BONUS = 1
        const val TYPE_ORDER_DETAIL = 2
    }
}
