/*
 * Lists Product rows in a RecyclerView over FdRecyclerAdapter's mDatas, using one layout and
 * ProductListViewHolder for every row. Constructor flags choose the mode. With isSelected and
 * isReview, rows show checkboxes, and a tap toggles the product's isSelected and reports it
 * through itemAddTagCallback. Otherwise a tap goes to productClick, except that already-reviewed
 * products are ignored in review mode unless type is "embedproduct". Images are loaded when a row
 * is attached to the window rather than in bind, and removeSelectedItem lets callers clear one
 * product's flag.
 */
package com.galtania.fdcore.adapter.product

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.galtania.components.view.FdCheckBox
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible

class ProductListAdapter(
    context: Context,
    data: List<Product> = arrayListOf(),
    private val activity: FdActivity? = null,
    private val isSelected: Boolean = false,
    private val isReview: Boolean = true,
    private val type: String? = null,
    val productClick: ((Product) -> Unit)? = null,
    val itemAddTagCallback: ((Product, Boolean) -> Unit)? = null
) : FdRecyclerAdapter<Product>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_product
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Product> {
        return ProductListViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    /**
     * The image is loaded here on each attach; the product is looked up by the holder's current
     * position, and the load is skipped when getOrNull finds no product there.
     */
    override fun onViewAttachedToWindow(holder: BaseItemViewHolder<Product>) {
        super.onViewAttachedToWindow(holder)
        val itemView = holder.itemView
        mDatas.getOrNull(holder.absoluteAdapterPosition)?.apply {
            itemView.findViewById<ImageView?>(R.id.imagePhoto)?.let {
                // This return leaves the callback without loading when the activity is finishing;
                // with no activity supplied, loading always proceeds.
                if (activity?.isFinishing == true) return
                // A null image URL is passed on as an empty string.
                it.imageFlat(image.orEmpty(), mContext)
            }
        }
    }

    /**
     * Finds the first product whose id equals id, clears its flag and refreshes only that row with
     * the product as the payload. If no product matches, nothing changes.
     */
    fun removeSelectedItem(id: Int?) {
        val product = mDatas.firstOrNull { it.id == id }
        product?.let {
            val index = mDatas.indexOf(it)
            if (index > -1) {
                mDatas.getOrNull(index)?.let { item ->
                    item.isSelected = false
                    notifyItemChanged(index, item)
                }
            }
        }
    }

    inner class ProductListViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<Product>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {
        private val brandName: FdTextView? = itemView.findViewById(R.id.labelBrandName)
        private val productName: FdTextView? = itemView.findViewById(R.id.labelProductName)
        private val shadeName: FdTextView? = itemView.findViewById(R.id.labelShadeName)
        private val itemCheck: FdCheckBox? = itemView.findViewById(R.id.checkBoxItem)
        private val textIsReviewed: FdTextView? = itemView.findViewById(R.id.textIsReviewed)
        private val labelRating: FdTextView? = itemView.findViewById(R.id.labelRating)
        private val labelOverAllRating: FdTextView? = itemView.findViewById(R.id.labelOverAllRating)
        override fun bind(data: Product) {
            brandName?.setTextOrGone(data.brandName)
            productName?.setTextOrGone(data.name)
            shadeName?.setTextOrGone(data.shadeName)
            // A missing rating is shown as "0.0".
            labelRating?.text = (data.rating ?: 0.0).toString()
            labelOverAllRating?.visible()
            // Wraps the formatted review count in parentheses, for example "(…)" around whatever
            // totalReviewFormat returns.
            labelOverAllRating?.text = "(${data.totalReviewFormat()})"
            // The reviewed marker is shown for reviewed products only in review mode without
            // checkboxes, and is hidden for "embedproduct" otherwise. In any other mode its
            // visibility is not touched, so a recycled row keeps its earlier state.
            if (!isSelected && isReview) {
                textIsReviewed?.visibility = if (data.alreadyReviewed) View.VISIBLE else View.GONE
            } else if (type == "embedproduct") {
                textIsReviewed?.gone()
            }
            // The checkbox is set up only in review mode; it is visible only when the adapter's
            // isSelected flag is set, and its checked state mirrors the product.
            if (isReview) {
                itemCheck?.visibility = if (isSelected) View.VISIBLE else View.GONE
                itemCheck?.setChecked(data.isSelected ?: false)
            }
            itemView.setOnClickListener {
                if (isReview && type != "embedproduct") {
                    if (isSelected) {
                        // Toggles the product's flag, for example false to true, then reports
                        // (product, true) and rebinds this row so the checkbox follows.
                        data.isSelected = !data.isSelected
                        itemAddTagCallback?.invoke(data, data.isSelected)
                        notifyItemChanged(absoluteAdapterPosition, data)
                        return@setOnClickListener
                    }

                    // In review mode, products that are already reviewed ignore taps.
                    if (data.alreadyReviewed) return@setOnClickListener
                    productClick?.invoke(
                        data
                    )
                } else {
                    // Outside review mode, or for "embedproduct", every tap goes straight to
                    // productClick.
                    productClick?.invoke(data)
                }
            }
        }
    }
}
