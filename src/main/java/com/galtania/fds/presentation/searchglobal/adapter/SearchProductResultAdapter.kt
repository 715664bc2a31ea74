/*
 * Renders search result Variants as vertical product cards and calls an optional onItemClick
 * callback when a card is tapped. Like the other search adapters, it inflates its layout through
 * FdRecyclerAdapter's getView and creates a ProductViewHolder for each created row. Every view is
 * looked up as nullable, so bind uses safe calls and skips any id the layout lacks. Bind shows an
 * out-of-stock overlay for ineligible products, an abbreviated review count, the struck-out
 * regular price for promos and a discount badge when a label exists.
 */
package com.galtania.fds.presentation.searchglobal.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.ext.strikeThroughPrice
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsOutOfStock
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fds.R

/**
 * onItemClick defaults to null. In that case the row listener set in bind does nothing.
 */
class SearchProductResultAdapter(
    context: Context,
    data: List<Variant>,
    private val onItemClick: ((Variant) -> Unit)? = null,
) : FdRecyclerAdapter<Variant>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int =
        R.layout.item_product_fds_vertical

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseItemViewHolder<Variant> =
        ProductViewHolder(
            mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
        )

    inner class ProductViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<Variant>(context, itemView, itemClickListener, longItemClickListener) {

        // Every field is nullable, so an id missing from the inflated layout gives null and the
        // matching update in bind is skipped.
        private val imageProduct: ImageView? = itemView.findViewById(R.id.imageProduct)
        private val textProductNameValue: TextView? =
            itemView.findViewById(R.id.textProductNameValue)
        private val textOutOfStock: TextView? = itemView.findViewById(R.id.textOutOfStock)
        private val textRatingValue: TextView? = itemView.findViewById(R.id.textRatingValue)
        private val textOverAllRatingValue: TextView? =
            itemView.findViewById(R.id.textOverAllRatingValue)
        private val textBrandNameValue: TextView? = itemView.findViewById(R.id.textBrandNameValue)
        private val textPriceValue : TextView? = itemView.findViewById(R.id.textPriceValue)
        private val textPriceDiscountValue: TextView? =
            itemView.findViewById(R.id.textPriceDiscountValue)
        private val textPercentageDiscountValue: TextView? =
            itemView.findViewById(R.id.textPercentageDiscountValue)
        private val containerRating: LinearLayout? = itemView.findViewById(R.id.containerRating)
        private val containerOutOfStock: ConstraintLayout? =
            itemView.findViewById(R.id.containerOutOfStock)

        override fun bind(data: Variant) {
            // The out-of-stock text is set on every bind, even when its container stays hidden.
            textOutOfStock?.text = FDString.fdsOutOfStock()
            mContext?.let {
                // CenterInside is passed as the image transformation, with the error drawable as
                // placeholder. The load is skipped when mContext is null.
                imageProduct?.imageFlat(data.imagesAsset.firstOrNull().orEmpty(), it, CenterInside(), R.drawable.ic_error_image_1_1)
            }

            // The overlay is visible exactly when isEligible is false.
            containerOutOfStock?.isVisible = !data.product.isEligible

            textProductNameValue?.text = data.product.name
            containerRating?.isVisible = data.rating.isHasRating()
            textRatingValue?.text = data.rating.ratingOverall.toString()
            // Unlike SearchProductAdapter, this adapter passes the review count through
            // FdAbbreviation.format before putting it into the bracketed template.
            textOverAllRatingValue?.text =
                FDString.replace(FDString.generalValueWithBracket(), FdAbbreviation.format(data.totalReview))

            textBrandNameValue?.text = data.brand.name
            textPriceValue?.text = data.product.formattedPrice
            // Visibility depends only on isPromo, while the struck-through text below is written
            // on every bind.
            textPriceDiscountValue?.isVisible = data.product.isPromo
            textPriceDiscountValue?.text = data.product.formattedRegularPrice.strikeThroughPrice()
            // The discount badge appears only for a non-empty discountLabel, so an empty label
            // hides it.
            textPercentageDiscountValue?.isVisible = data.product.discountLabel.isNotEmpty()
            textPercentageDiscountValue?.text = data.product.discountLabel

            // The listener is replaced on every bind so recycled cards report their current
            // Variant. With a null callback, the safe call makes taps do nothing.
            itemView.setOnClickListener {
                onItemClick?.invoke(data)
            }

        }

    }

}
