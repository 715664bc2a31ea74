/*
 * Binds product rows (brand, product and shade text, average rating, review count, reviewed badge,
 * selection checkbox) and routes row taps according to two constructor flags. When isSelected is
 * true the list works as a multi-select: a tap flips the item's own isSelected, reports it through
 * itemAddTagCallback and rebinds that row. Otherwise taps go to itemCallback, except that
 * already-reviewed items are ignored while isReview is true. Product images load when a row is
 * attached to the window rather than in bind. removeSelectedItem lets outside code clear one
 * item's selection.
 */
package com.galtania.android.adapter.product

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.galtania.android.R
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.schema.response.product.ProductListResponse
import com.galtania.android.util.extensions.imageFlat
import com.galtania.android.util.extensions.setTextOrGone
import com.galtania.android.util.extensions.visible
import com.galtania.components.AmCheckBox
import com.galtania.components.AmRating
import com.galtania.components.AmTextView

/**
 * isSelected turns on selection mode for the whole list, and isReview turns on the review-specific
 * badge, checkbox and tap rules; with isReview false every tap simply goes to itemCallback.
 */
class ProductListAdapter(
    context: Context,
    data: List<ProductListResponse> = ArrayList(),
    private val activity: AmActivity? = null,
    private val glide: RequestManager,
    private val isSelected: Boolean = false,
    private val isReview: Boolean = true,
    val itemCallback: ((ProductListResponse) -> Unit)? = null,
    val itemAddTagCallback: ((ProductListResponse, Boolean) -> Unit)? = null
) : BaseRecyclerAdapter<ProductListResponse, ProductListAdapter.ProductListViewHolder>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder =
        ProductListViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)

    /**
     * Inner, so the holder can read the adapter's flags and callbacks and call notifyItemChanged.
     */
    inner class ProductListViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: BaseRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<ProductListResponse>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ){

        // All views are nullable lookups, so a layout without one of these ids just skips that
        // field.
        private val brandName: AmTextView? = itemView.findViewById(R.id.labelBrandName)
        private val productName: AmTextView? = itemView.findViewById(R.id.labelProductName)
        private val shadeName: AmTextView? = itemView.findViewById(R.id.labelShadeName)
        private val rating: AmRating? = itemView.findViewById(R.id.rating)
        private val imagePhoto: ImageView? = itemView.findViewById(R.id.imageProduct)
        private val itemCheck: AmCheckBox? = itemView.findViewById(R.id.checkBoxItem)
        private val textIsReviewed: AmTextView? = itemView.findViewById(R.id.textIsReviewed)
        private val labelRating: AmTextView? = itemView.findViewById(R.id.labelRating)
        private val labelOverAllRating: AmTextView? = itemView.findViewById(R.id.labelOverAllRating)

        override fun bind(data: ProductListResponse) {

            with(itemView) {

                brandName?.setTextOrGone(data.brandName)
                productName?.setTextOrGone(data.prodItem)
                shadeName?.setTextOrGone(data.shadeItem)
                // A missing average shows as "0.0".
                labelRating?.text = "${data.ratingAvg ?: 0.0}"
                // Made visible on every bind, and a missing count shows as "(0)".
                labelOverAllRating?.apply {
                    visible()
                    text = "(${data.reviewNum ?: 0})"
                }
                // Inside with(itemView) a bare isSelected would resolve to View.isSelected, so the
                // qualifier is needed to read the adapter's flag; the badge is only updated
                // outside selection mode.
                if (!this@ProductListAdapter.isSelected && isReview) { textIsReviewed?.isVisible = data.alreadyReview == true }
                if (isReview) {
                    // The checkbox shows only in selection mode, and its checked state comes from
                    // the item object itself.
                    itemCheck?.isVisible = this@ProductListAdapter.isSelected
                    itemCheck?.setChecked(data.isSelected)
                }

                setOnClickListener {
                    if (isReview) {
                        if (this@ProductListAdapter.isSelected) {
                            // The flag is stored on the list item, so the choice survives row
                            // recycling and is what the next bind reads.
                            data.isSelected = !data.isSelected
                            itemAddTagCallback?.invoke(data, data.isSelected)
                            notifyItemChanged(adapterPosition,data)
                        } else if (data.alreadyReview != true) itemCallback?.invoke(data)
                    }else {
                        // With isReview false, taps reach itemCallback whatever the item's review
                        // or selection state.
                        itemCallback?.invoke(data)
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ProductListViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView?.apply {
            // getOrNull returns null for a position of -1 or one past the list end, so no image
            // loads then; nothing loads either when activity is null, and a null prodImage is
            // passed on as an empty string.
            mDatas.getOrNull(holder.adapterPosition)?.let { data ->
                findViewById<ImageView>(R.id.imageProduct)?.let { imageView ->
                    if (activity?.isFinishing == false) glide.imageFlat(
                        imageView, data.prodImage ?: "", context
                    )
                }
            }
        }
    }

    /**
     * Matches the first item with this id (a null id matches an item whose id is null), clears its
     * flag and rebinds it. For example, id 7 at index 3 gives notifyItemChanged(3, item).
     * itemAddTagCallback is not invoked here.
     */
    fun removeSelectedItem(id: Int?) {
        mDatas.firstOrNull { it.id == id }?.let { item ->
            mDatas.indexOf(item).let { index ->
                if (index > -1) {
                    mDatas.getOrNull(index)?.let { item ->
                        item.isSelected = false
                        notifyItemChanged(index,item)
                    }
                }
            }
        }
    }

    /**
     * Every row uses the same layout whatever the view type.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_product
    }


}
