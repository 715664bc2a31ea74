/*
 * Shows Variant items as compact search product rows and reports the tapped row's Variant to the
 * caller's onItemClick callback. The adapter inflates item_search_product_fds through
 * FdRecyclerAdapter's getView and builds a SearchProductViewHolder for each created row, passing
 * along the base class's context and click listeners. Each bind fills the row's texts, shows or
 * hides the promo price, rating block and divider, loads the first image and replaces the row's
 * click listener.
 */
package com.galtania.fds.presentation.searchglobal.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.galtania.commons.ext.strikeThroughPrice
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalValueWithBracket
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fds.R

/**
 * onItemClick is attached directly to each row's itemView in bind. It is separate from the
 * mItemClickListener handed to the base view holder.
 */
class SearchProductAdapter(
    context: Context,
    data: List<Variant>,
    private val onItemClick: (Variant) -> Unit,
) : FdRecyclerAdapter<Variant>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int =
        R.layout.item_search_product_fds

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseItemViewHolder<Variant> =
        SearchProductViewHolder(
            mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
        )

    /**
     * This holder is an inner class so bind can read the adapter's mDatas and onItemClick. Its
     * views are looked up once when the holder is created and are reused on every later bind.
     */
    inner class SearchProductViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<Variant>(context, itemView, itemClickListener, longItemClickListener) {

        private val imageProductFds: ImageView = itemView.findViewById(R.id.imageProductFds)
        private val containerRatingFds: View = itemView.findViewById(R.id.containerRatingFds)
        private val textRatingFds: TextView = itemView.findViewById(R.id.textRatingFds)
        private val textTotalReviewerFds: TextView =
            itemView.findViewById(R.id.textTotalReviewerFds)
        private val textBrandNameFds: TextView = itemView.findViewById(R.id.textBrandNameFds)
        private val textProductNameFds: TextView = itemView.findViewById(R.id.textProductNameFds)
        private val textPriceFds: TextView = itemView.findViewById(R.id.textPriceFds)
        private val textOriginalPrice: TextView = itemView.findViewById(R.id.textOriginalPrice)
        private val dividerProductFds: View = itemView.findViewById(R.id.dividerProductFds)

        override fun bind(data: Variant) {
            textRatingFds.text = data.rating.ratingOverall.toString()
            // The review count is put into the shared bracketed-value template from FDString.
            textTotalReviewerFds.text =
                FDString.replace(FDString.generalValueWithBracket(), data.totalReview.toString())
            textBrandNameFds.text = data.brand.name
            textProductNameFds.text = data.product.name
            textPriceFds.text = data.product.formattedPrice

            // The regular price gets its strikethrough on every bind but is shown only when the
            // product is on promo.
            textOriginalPrice.text = data.product.formattedRegularPrice.strikeThroughPrice()
            textOriginalPrice.isVisible = data.product.isPromo
            containerRatingFds.isVisible = data.rating.isHasRating()
            // The divider is hidden on the last row by comparing absoluteAdapterPosition with
            // mDatas.lastIndex, and isInvisible keeps its space in the layout. In a list of 3,
            // only position 2 hides it.
            dividerProductFds.isInvisible = absoluteAdapterPosition == mDatas.lastIndex

            // The image loads only when a context is available. With no image asset, orEmpty
            // passes an empty string to imageFlat along with the error drawable as placeholder.
            mContext?.let {
                imageProductFds.imageFlat(
                    data.imagesAsset.firstOrNull().orEmpty(),
                    it,
                    placeholderImage = R.drawable.ic_error_image_1_1
                )
            }

            // Setting a listener on every bind replaces the one from the row's previous Variant,
            // so a recycled row reports its current item.
            itemView.setOnClickListener {
                onItemClick.invoke(data)
            }
        }

    }

}
