/*
 * Shows search promotions in a list with two row layouts. Entries whose type is "image" get a row
 * with a square, rounded picture plus label and title, and all other entries get a text-only row.
 * getItemViewType picks 1 or 2, getItemResourceLayout maps that number to a layout, and
 * onCreateViewHolder builds the matching holder from the same number, so these three must stay in
 * step. Both holders send a row tap to promotionClick with the bound item, and a tap does nothing
 * when promotionClick is null.
 */
package com.galtania.main.adapter.search.searchdefault.promotion

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.search.searchdefault.SearchPromotion
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageRound
import com.galtania.main.R

class PromotionSearchAdapter(
    context: Context,
    data: MutableList<SearchPromotion> = ArrayList(),
    val promotionClick: ((promotion: SearchPromotion) -> Unit)? = null) :
    FdRecyclerAdapter<SearchPromotion>(context, data) {

    companion object {
        /**
         * The comparison is exact and case-sensitive, so a type such as "Image" or null falls
         * through to the label row.
         */
        private const val IMAGE_TYPE = "image"
    }

    // Image promotions use view type 1, label promotions view type 2
    override fun getItemViewType(position: Int): Int {
        return if ((mDatas[position] as SearchPromotion).type == IMAGE_TYPE) 1 else 2
    }
    override fun getItemResourceLayout(viewType: Int): Int {
        return if (viewType == 1) R.layout.item_promotion_search_image else R.layout.item_promotion_search_label
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<SearchPromotion> {
        return if (viewType == 1) {
            // Both holder kinds get the base item listeners too, but bind replaces the row's own
            // click listener with the promotionClick handler.
            ImageViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        } else LabelViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ImageViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<SearchPromotion>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Each view can be null if the layout lacks that id, and the safe calls in bind then skip
         * it.
         */
        private val imagePromotion: AppCompatImageView? = itemView.findViewById(R.id.image)
        private val textPromotionLabel: FdTextView? = itemView.findViewById(R.id.textPromotionLabel)
        private val textPromotionName: FdTextView? = itemView.findViewById(R.id.textPromotionName)

        override fun bind(data: SearchPromotion) {
            imagePromotion?.apply {
                mContext?.let {
                    // This cast requires the adapter's context to be an Activity, and it is needed
                    // for reading the screen width and loading the image.
                    val activity = it as Activity
                    // Square image sized to a ninth of the screen width
                    layoutParams = layoutParams.apply {
                        // Integer division truncates, so a 1080 px wide screen gives 120 px and a
                        // 1000 px screen gives 111 px.
                        width = (getScreenWidth(activity) / 9)
                        // This reads the width just set on the same params, which keeps the image
                        // square.
                        height = width
                    }
                    // The image loads with a 4 unit corner radius, and the shared error drawable
                    // serves as its placeholder.
                    imageRound(
                        url = data.image,
                        context = activity,
                        placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1,
                        roundCorner = 4
                    )
                }
            }
            textPromotionLabel?.text = data.label
            textPromotionName?.text = data.title
            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            itemView.setOnClickListener {
                promotionClick?.invoke(data)
            }
        }
    }

    inner class LabelViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<SearchPromotion>(context, itemView, itemClickListener, longItemClickListener) {

        private val textPromotionLabel: FdTextView? = itemView.findViewById(R.id.textPromotionLabel)
        private val textPromotionName: FdTextView? = itemView.findViewById(R.id.textPromotionName)

        override fun bind(data: SearchPromotion) {
            textPromotionLabel?.text = data.label
            textPromotionName?.text = data.title
            itemView.setOnClickListener {
                promotionClick?.invoke(data)
            }
        }
    }
}
