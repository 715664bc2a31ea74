/*
 * Drives a horizontal list of recommended products in which each item's itemType picks the row: a
 * product card, an error panel with a retry button, or a shimmer placeholder. getItemViewType,
 * getItemResourceLayout and onCreateViewHolder must agree on the same type codes so each inflated
 * layout reaches the holder that looks up its views. The two callbacks and the Glide request
 * manager are given once in the constructor. The inner view holders read them, so the adapter
 * instance owns all click handling and image loading for its rows.
 */
package com.galtania.fdcore.adapter.product.productrecomended

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.strikeThroughPrice
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fds.model.ProductFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.google.android.material.card.MaterialCardView

class ProductRecommendedAdapter : FdRecyclerAdapter<ProductFDS> {
    /**
     * Called with the bound product when a product card is tapped; when null, taps on cards do
     * nothing.
     */
    private var actionDetailContentClick: ((ProductFDS) -> Unit)? = null
    /**
     * Called from the error row's retry button; when null, the button does nothing.
     */
    private var retryClick: (() -> Unit)? = null
    private val glide: RequestManager
    constructor(
        context: Context,
        data: MutableList<ProductFDS>,
        glide: RequestManager,
        actionDetailContentClick: ((ProductFDS) -> Unit)? = null,
        retryClick: (() -> Unit)? = null
    ) : super(context, data) {
        this.glide = glide
        this.actionDetailContentClick = actionDetailContentClick
        this.retryClick = retryClick
    }

    /**
     * The view type is read straight from the item, so the caller controls which rows appear as
     * errors or placeholders through the itemType of each entry in the list.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    // View type 1 is a product item, 11 is the error state, anything else shows the shimmer placeholder
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_product_recommended
            11 -> R.layout.view_error_home
            else -> R.layout.item_section_shimmer_product_horizontal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ProductFDS> {
        // The codes here must match getItemResourceLayout, because getView inflates the layout for
        // the same viewType and each holder expects that layout's view ids.
        return when (viewType) {
            1 -> {
                ProductRecommendedViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            11 -> {
                ErrorViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            else -> {
                // Placeholder rows get no click listeners.
                ShimmerViewHolder(
                    mContext,
                    getView(parent, viewType)
                )
            }
        }
    }

    /**
     * Binds one product card; holders are recycled, so every bind must reset any view state that
     * an earlier item may have changed.
     */
    inner class ProductRecommendedViewHolder  : BaseItemViewHolder<ProductFDS> {
        private val layout: MaterialCardView?
        private val imageProduct: ImageView?
        private val textProductNameValue: FdTextView?
        private val textRatingValue: FdTextView?
        private val textOverAllRatingValue: FdTextView?
        private val textBrandNameValue: FdTextView?
        private val textPriceValue: FdTextView?
        private val textPriceDiscountValue: FdTextView?
        private val textPercentageDiscountValue: FdTextView?
        private val containerRating: LinearLayout?
        private val containerOutOfStock : ConstraintLayout?
        private val textOutOfStock : FdTextView?
        private val defaultPriceDiscountTypeface: Typeface?
        private val defaultPriceDiscountTextSize: Float
        private val defaultPriceDiscountTextColors: ColorStateList?

        constructor(
            context: Context?,
            itemView: View,
            itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
            longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
        ) : super(context, itemView, itemClickListener, longItemClickListener){
            layout = itemView.findViewById(R.id.componentProductRecommended)
            imageProduct = itemView.findViewById(R.id.imageProduct)
            textProductNameValue = itemView.findViewById(R.id.textProductNameValue)
            textRatingValue = itemView.findViewById(R.id.textRatingValue)
            textOverAllRatingValue = itemView.findViewById(R.id.textOverAllRatingValue)
            textBrandNameValue = itemView.findViewById(R.id.textBrandNameValue)
            textPriceValue = itemView.findViewById(R.id.textPriceValue)
            textPriceDiscountValue = itemView.findViewById(R.id.textPriceDiscountValue)
            textPercentageDiscountValue = itemView.findViewById(R.id.textPercentageDiscountValue)
            containerRating = itemView.findViewById(R.id.containerRating)
            containerOutOfStock = itemView.findViewById(R.id.containerOutOfStock)
            textOutOfStock = itemView.findViewById(R.id.textOutOfStock)
            // The struck-through price's inflated style, restored for a discount after the
            // no-discount branch restyled this view on an earlier item.
            defaultPriceDiscountTypeface = textPriceDiscountValue?.typeface
            // textSize is in pixels, which is why the discount branch restores it with
            // COMPLEX_UNIT_PX; it falls back to 0f if the layout has no such view.
            defaultPriceDiscountTextSize = textPriceDiscountValue?.textSize ?: 0f
            defaultPriceDiscountTextColors = textPriceDiscountValue?.textColors
        }

        override fun bind(data: ProductFDS) {
            textOutOfStock?.text = FDString.fdsOutOfStock()

            // Despite its name, this flag is true whenever the first value of priceDetail, the
            // same text shown as the percentage label, is non-empty, so it really selects between
            // the discounted and the plain price layout.
            val isPriceAvailable = data.priceDetail.first.isNotEmpty()
            mContext?.let { context ->
                glide.imageFlat(
                    imageProduct,
                    data.imageURL,
                    context,
                    false,
                    FitCenter(),
                    com.galtania.components.R.drawable.ic_error_image_1_1
                )

                // The context must be an FdActivity or this cast throws; the card takes half the
                // screen width, for example 1080 becomes 540.
                val width = (getScreenWidth(context as FdActivity) * 0.5).toInt()
                val layoutParams = layout?.layoutParams?.apply {
                    this.width = width
                }
                // Assigning the params back, rather than only mutating them, is what makes the
                // view lay itself out again at the new width.
                if (layoutParams != null) {
                    layout?.layoutParams = layoutParams
                }
            }
            textProductNameValue?.text = data.title
            // statusIsOutOfStock must be non-null, otherwise the non-null assertion throws while
            // binding.
            containerOutOfStock?.visibility = if(data.statusIsOutOfStock!!) View.VISIBLE else View.GONE
            // The rating row is hidden when either the rating or the review count is zero, though
            // its texts are still filled below.
            containerRating?.visibility = if((data.rating == 0f || data.numReviews == 0)) View.GONE else View.VISIBLE
            textRatingValue?.text = data.rating.toString()
            // The review count is abbreviated and inserted into the bracketed template, so the
            // count appears in brackets next to the rating.
            textOverAllRatingValue?.text = with(FDString) {
                replace(generalValueWithBracket(), FdAbbreviation.format(data.numReviews))
            }
            textBrandNameValue?.text = data.brandName
            textPercentageDiscountValue?.setTextOrGone(data.priceDetail.first)

            // With a discount label, the third value is shown as the current price and the second
            // value is struck through as the old price. For example, a triple of a label, 100000
            // and 90000 shows 90000 as the price and 100000 struck through.
            if (isPriceAvailable) {
                textPriceValue?.visible()
                textPriceDiscountValue?.visible()
                textPriceValue?.text = formatCurrency(data.priceDetail.third.toDouble())
                textPriceDiscountValue?.text = formatCurrency(data.priceDetail.second.toDouble()).orEmpty().strikeThroughPrice()
                // The original typeface, size and colours are restored here because the other
                // branch may have restyled this recycled view for an earlier item.
                textPriceDiscountValue?.typeface = defaultPriceDiscountTypeface
                textPriceDiscountValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPriceDiscountTextSize)
                defaultPriceDiscountTextColors?.let { textPriceDiscountValue?.setTextColor(it) }
            } else {
                // invisible rather than gone keeps the price's space in the card, so the layout
                // does not shift between the two cases.
                textPriceValue?.invisible()
                textPriceDiscountValue?.visible()
                // Without a discount, the second value is shown as the only price, unstruck, in
                // the caption style set just below.
                textPriceDiscountValue?.text = formatCurrency(data.priceDetail.second.toDouble())
                textPriceDiscountValue?.setStyleTextBS(
                    com.galtania.components.R.style.AppThemeBeautyStudio_TextView_Caption_SemiBold_Primary_TwoLine,
                    6
                )
            }

            // The listener is replaced on each bind so that it captures the item now shown, not
            // the one that was bound before recycling.
            itemView.setOnClickListener {
                actionDetailContentClick?.invoke(data)
            }
        }
    }

    /**
     * Shows a fixed error message with a retry button; the bound item's contents are ignored.
     */
    inner class ErrorViewHolder  : BaseItemViewHolder<ProductFDS> {
        private val button: FdButton?
        private val textError: FdTextView?
        private val textErrorDescription: FdTextView?

        constructor(
            context: Context?,
            view: View,
            itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
            longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
        ) : super(
            context,
            view,
            itemClickListener,
            longItemClickListener
        ) {
            button = itemView.findViewById(R.id.buttonRetryNoNetwork)
            textError = itemView.findViewById(R.id.textError)
            textErrorDescription = itemView.findViewById(R.id.textErrorDescription)
        }

        override fun bind(data: ProductFDS) {
            // The texts come from the string resources on every bind rather than from the layout,
            // so they follow the current strings.
            textError?.text = FDString.generalOhNo()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            button?.text = FDString.ctaRetry()
            // Retry only notifies the owner through retryClick; reloading the list and replacing
            // this row is left to that callback.
            button?.setOnClickListener {
                retryClick?.invoke()
            }
        }
    }
}
