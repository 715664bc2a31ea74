/*
 * Binds one home-screen section's list of content items to rows, where the section key given at
 * construction fixes a single view type for every position. getItemViewType, getItemResourceLayout
 * and onCreateViewHolder must agree on that type. Flash sale, product list and brand campaign
 * share the horizontal product layout and ProductViewHolder, promotion gets its own layout and
 * holder, and any other type falls to an empty row. Both content holders load the item image
 * through the given Glide RequestManager and send row taps to actionDetailContentClick with the
 * item id and content type.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.strikeThroughPrice
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.domain.fds.model.HomeContentFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.invisible
import com.galtania.fdcore.util.view.setStyleTextBS
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.fds.R
import com.galtania.fds.enum_.SectionHomeFDS

/**
 * typeItem is a val read on every getItemViewType call, so one adapter serves exactly one section;
 * actionDetailContentClick and activity may be null, in which case taps do nothing and promotion
 * rows keep their inflated width.
 */
class HomeContentAdapter(
    context: Context,
    data: MutableList<HomeContentFDS>,
    private val typeItem: String,
    private val glide: RequestManager,
    private var actionDetailContentClick: ((Int, String?) -> Unit)? = null,
    private var activity: FdActivity? = null
) : FdRecyclerAdapter<HomeContentFDS>(
    context,
    data
) {
    /**
     * Ignores position: every row gets the section's type, so a promotion section yields only
     * promotion rows whatever each item holds.
     */
    override fun getItemViewType(position: Int): Int {
        return SectionHomeFDS.from(typeItem).type
    }

    /**
     * Brand campaign maps to the same layout as the two product types; any type not listed,
     * including whatever SectionHomeFDS.from returns for a key it does not match, inflates the
     * shared empty layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            SectionHomeFDS.FLASH_SALE.type, SectionHomeFDS.PRODUCT_LIST.type -> R.layout.item_product_fds_horizontal
            SectionHomeFDS.PROMOTION.type -> R.layout.item_promotion
            SectionHomeFDS.BRAND_CAMPAIGN.type -> R.layout.item_product_fds_horizontal
            else -> com.galtania.components.R.layout.item_empty
        }
    }

    /**
     * Each branch must pick a holder whose view ids exist in the layout chosen by
     * getItemResourceLayout for the same type; a holder copes with a missing view only because
     * every view field is nullable and used with safe calls.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<HomeContentFDS> {
        return when (viewType) {
            SectionHomeFDS.FLASH_SALE.type, SectionHomeFDS.PRODUCT_LIST.type -> {
                ProductViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }

            SectionHomeFDS.PROMOTION.type -> {
                PromotionViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
            // Brand campaign reuses ProductViewHolder, matching the horizontal product layout it
            // inflates above.
            SectionHomeFDS.BRAND_CAMPAIGN.type -> {
                ProductViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }

            else -> {
                EmptyViewHolder(
                    mContext,
                    getView(parent, viewType),
                    mItemClickListener,
                    mLongItemClickListener
                )
            }
        }
    }

    inner class EmptyViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<HomeContentFDS>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: HomeContentFDS) {
            // Unknown sections show nothing
        }
    }

    /**
     * Looks up its views once at creation and rebinds them for each item, so every bind must set
     * each view's text, visibility and style explicitly or a previous item's state shows through
     * on a reused row.
     */
    inner class ProductViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<HomeContentFDS>(context, itemView, itemClickListener, longItemClickListener) {
        private var imageProduct: ImageView? = itemView.findViewById(R.id.imageProduct)
        private var textProductNameValue: TextView? = itemView.findViewById(R.id.textProductNameValue)
        private var textOutOfStock: TextView? = itemView.findViewById(R.id.textOutOfStock)
        private var textRatingValue: TextView? = itemView.findViewById(R.id.textRatingValue)
        private var textOverAllRatingValue: TextView? = itemView.findViewById(R.id.textOverAllRatingValue)
        private var textBrandNameValue: TextView? = itemView.findViewById(R.id.textBrandNameValue)
        private var textPriceValue: TextView? = itemView.findViewById(R.id.textPriceValue)
        private var textPriceDiscountValue: TextView? = itemView.findViewById(R.id.textPriceDiscountValue)
        private var textPercentageDiscountValue: TextView? = itemView.findViewById(R.id.textPercentageDiscountValue)
        private var containerRating: LinearLayout? = itemView.findViewById(R.id.containerRating)
        private var containerOutOfStock: ConstraintLayout? = itemView.findViewById(R.id.containerOutOfStock)
        // The struck-through price's inflated style, restored for a discount after the
        // no-discount branch restyled this view on an earlier item.
        private val defaultPriceDiscountTypeface = textPriceDiscountValue?.typeface
        /**
         * textSize is read in pixels, which is why the discount branch restores it with
         * COMPLEX_UNIT_PX; it falls back to 0f only when the view is absent, and then the
         * null-safe restore never runs.
         */
        private val defaultPriceDiscountTextSize = textPriceDiscountValue?.textSize ?: 0f
        private val defaultPriceDiscountTextColors = textPriceDiscountValue?.textColors
        override fun bind(data: HomeContentFDS) {
            // priceDetail is read as a triple: first is the text for the percentage view, second
            // the price struck through when discounted, third the price shown in textPriceValue; a
            // non-empty first is the only test for a discount.
            val isHasDiscount = data.priceDetail.first.isNotEmpty()

            textOutOfStock?.apply {
                text = FDString.fdsOutOfStock()
            }
            mContext?.run {
                glide.imageFlat(imageProduct,
                    data.imageURL,
                    this,
                    false, FitCenter(),
                    com.galtania.components.R.drawable.ic_error_image_1_1)
            }
            textProductNameValue?.apply {
                text = data.title
            }
            // Only an explicit true shows the out-of-stock container; null and false both hide it
            // with GONE.
            containerOutOfStock?.apply {
                visibility = if (data.statusIsOutOfStock == true) View.VISIBLE else View.GONE
            }
            containerRating?.apply {
                // Hidden when either value is zero, e.g. rating 4.5 with 0 reviews still hides the
                // row, so a rating never appears without a review count.
                val isVisible = !(data.rating == 0f || data.numReviews == 0)
                visibility = if(isVisible) View.VISIBLE else View.GONE
            }
            textRatingValue?.apply {
                text = data.rating.toString()
            }
            textOverAllRatingValue?.apply {
                text = FDString.replace(
                    FDString.generalValueWithBracket(),
                    FdAbbreviation.format(data.numReviews)
                )
            }
            textBrandNameValue?.apply {
                text = data.brandName
            }
            // Uses the same first value that decides isHasDiscount, so the percentage view and the
            // price branch below stay in step.
            textPercentageDiscountValue?.apply {
                setTextOrGone(data.priceDetail.first)
            }
            // With a discount, third is the main price and second is struck through; without one,
            // textPriceValue is hidden and second is shown unstruck, in bold, inside the discount
            // view.
            if (isHasDiscount) {
                textPriceValue?.visible()
                textPriceDiscountValue?.visible()
                textPriceValue?.text = formatCurrency(data.priceDetail.third.toDouble())
                // orEmpty covers a null from formatCurrency before the strike-through is applied.
                textPriceDiscountValue?.text = formatCurrency(data.priceDetail.second.toDouble()).orEmpty().strikeThroughPrice()
                textPriceDiscountValue?.typeface = defaultPriceDiscountTypeface
                textPriceDiscountValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultPriceDiscountTextSize)
                defaultPriceDiscountTextColors?.let { textPriceDiscountValue?.setTextColor(it) }
            } else {
                textPriceValue?.invisible()
                textPriceDiscountValue?.apply {
                    text = formatCurrency(data.priceDetail.second.toDouble())
                    this.visible()
                    // This restyle is what the discount branch must undo when the holder is later
                    // reused for a discounted item.
                    setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Mid_Bold)
                }
            }

            // Set on each bind so the lambda captures the current item rather than whichever item
            // the reused holder showed before.
            itemView.setOnClickListener {
                actionDetailContentClick?.invoke(data.id, data.contentType())
            }

        }
    }

    inner class PromotionViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<HomeContentFDS>(context, itemView, itemClickListener, longItemClickListener) {
        private var imagePromotion: ImageView? = itemView.findViewById(R.id.imagePromotion)
        private var containerPromotion: ConstraintLayout? = itemView.findViewById(R.id.containerPromotion)
        override fun bind(data: HomeContentFDS) {
            mContext?.run {
                glide.imageFlat(imagePromotion, data.imageURL,
                    this,
                    false, null, com.galtania.components.R.drawable.ic_error_image_promotion_2_1)
                // Width is set only when an activity was supplied, to 72% of its screen width
                // truncated to an int, e.g. 1080 px gives 777.6 and so 777; otherwise the inflated
                // width stays. Assigning layoutParams back is what makes the view lay out with the
                // new size.
                activity?.run {
                    containerPromotion?.layoutParams = containerPromotion?.layoutParams?.apply {
                        width = (getScreenWidth(this@run).times(0.72)).toInt()

                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }

            // Rebound per item for the same reason as in ProductViewHolder.
            itemView.setOnClickListener {
                actionDetailContentClick?.invoke(data.id, data.contentType())
            }
        }
    }


}
