/*
 * Renders a mixed list of award headers and rated products in a RecyclerView. Each item's itemType
 * picks both the layout and the holder: getItemViewType reads it, then getItemResourceLayout and
 * onCreateViewHolder map it, so those two must keep the same value-to-row mapping. Product rows
 * send taps on their parent layout to itemProductClick. The base adapter's item and long-click
 * listeners are passed unchanged to every holder.
 */
package com.galtania.awards.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.entity.Product
import com.galtania.fdcore.application.model.ItemHeader
import com.galtania.commons.enums.ListType
import com.galtania.fdcore.util.view.imageRound
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.awards.R
import com.galtania.components.view.FdCheckBox
import com.galtania.components.view.FdRating
import com.galtania.components.view.FdTextView

class AwardsAdapter(
    private val glide: RequestManager,
    context: Context,
    data: MutableList<ListType>,
    private val itemProductClick: ((product: Product?) -> Unit)? = null
) : FdRecyclerAdapter<ListType>(context, data) {
    override fun getItemViewType(position: Int): Int {
        // Each item reports its own view type, so headers and products can come in any order. An
        // item's class must match the type it reports, or the cast in bind fails.
        return mDatas[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        val view = getView(parent, viewType)
        return when (viewType) {
            // Only type 3 builds a HeaderViewHolder. Every other value, including unknown ones,
            // falls through to a product row, which matches the layouts chosen in
            // getItemResourceLayout.
            3       ->
                HeaderViewHolder(
                    mContext,
                    view,
                    mItemClickListener,
                    mLongItemClickListener
                )
            else    ->
                ProductViewHolder(
                    mContext,
                    view,
                    mItemClickListener,
                    mLongItemClickListener
                )
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            3        -> R.layout.header_awards
            else     -> R.layout.adapter_product_with_rating
        }
    }

    /**
     * Holder for one product row. Its views are looked up once when the holder is created and may
     * be null if the layout lacks an id, hence the safe calls in bind.
     */
    inner class ProductViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) :
        BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        val photo = itemView.findViewById<ImageView>(R.id.imageView)
        val brand = itemView.findViewById<FdTextView>(R.id.titleBrand)
        val name = itemView.findViewById<FdTextView>(R.id.titleProduct)
        val shade = itemView.findViewById<FdTextView>(R.id.titleShadeName)
        val matches = itemView.findViewById<FdTextView>(R.id.buttonMatches)
        val rating = itemView.findViewById<FdRating>(R.id.ratingBar)
        val divider = itemView.findViewById<View>(R.id.divider)
        val textIsReviewed = itemView.findViewById<FdTextView>(R.id.textReviewed)
        val checkBoxItem = itemView.findViewById<FdCheckBox>(R.id.checkBoxProduct)
        val labelRating = itemView.findViewById<FdTextView>(R.id.titleRating)
        val labelOverAllRating = itemView.findViewById<FdTextView>(R.id.titleTotalRating)
        val layoutParent = itemView.findViewById<ConstraintLayout>(R.id.layoutParent)
        override fun bind(item: ListType) {
            with(itemView) {
                val product = item as Product
                // The checkbox, reviewed label and matches button are hidden on every bind, so a
                // recycled row never keeps them visible.
                checkBoxItem?.isVisible = false
                name?.text = product.name
                // A non-empty brandName wins; otherwise the nested brand's name is used, or an
                // empty string when both are missing. For example, brandName "" with a brand named
                // "X" shows "X".
                brand?.setTextOrGone(product.brandName?.takeIf { !it.isNullOrEmpty() } ?: product.brand?.name
                .orEmpty())
                shade?.setTextOrGone(product.shadeName)
                // A missing rating shows as "0.0" rather than blank. totalReview is wrapped in
                // parentheses, so 12 reviews reads "(12)".
                labelRating?.text = (product.rating ?: 0.0).toString()
                labelOverAllRating?.text = "(${product.totalReview})"
                textIsReviewed?.isVisible = false
                photo?.let {
                    // Inside with(itemView), context is the row view's own context, because the
                    // holder's context parameter is not kept as a property.
                    glide.imageRound(
                        it,
                        product.image,
                        context,
                        transform = FitCenter()
                    )
                }
                matches?.isVisible = false

                // The listener is set again on each bind so it captures the product now shown, not
                // one from an earlier use of the recycled row. With no itemProductClick, the tap
                // does nothing.
                layoutParent?.setOnClickListener {
                    itemProductClick?.invoke(product)
                }
            }
        }
    }

    inner class HeaderViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) :
        BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: ListType) {
            with(itemView) {
                val itemData = data as ItemHeader
                // The header text view is looked up on every bind instead of being cached the way
                // the product row's views are.
                findViewById<FdTextView>(R.id.textHeader)?.also {
                    it.setTextOrDash(text = itemData.name)
                }
            }
        }
    }
}
