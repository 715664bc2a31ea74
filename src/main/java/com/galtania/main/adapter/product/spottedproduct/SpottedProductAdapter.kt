/*
 * Shows a list of feed entries as image cards whose width is a fixed share of the screen width,
 * laid out for either a horizontal or a vertical list. The adapter builds every card from one
 * layout through a single inner view holder. Each bind loads the entry's image with the Glide
 * manager passed in, resizes the card's root, and wires two taps: the "view all" text calls
 * actionMore, and the whole card calls actionDetailPost with the entry id.
 */
package com.galtania.main.adapter.product.spottedproduct

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.R

class SpottedProductAdapter(
    context: Context,
    data: List<Feed>,
    private val isVertical: Boolean = false,
    private val activity: FdActivity? = null,
    private val glide: RequestManager,
    private val actionMore: (() -> Unit)? = null,
    private val actionDetailPost: ((postId: Int) -> Unit)? = null
) : FdRecyclerAdapter<Feed>(
    context,
    data
) {
    /**
     * Every view type maps to the same card layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_spotted_product
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Feed> {
        // The holder gets the context and click listeners kept by the base adapter. It is an inner
        // class so bind can read isVertical, glide, activity and the callbacks.
        return SpottedProductViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class SpottedProductViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<Feed>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {

        private val imageSpotted = itemView.findViewById<ImageView>(R.id.imageSpotted)
        private val textViewAll = itemView.findViewById<TextView>(R.id.textViewAll)
        private val containerSpotted = itemView.findViewById<ConstraintLayout>(R.id.containerSpotted)


        override fun bind(data: Feed) {
            textViewAll?.apply {
                text = FDString.ctaViewAll()
            }
            // In a long horizontal list only the last item shows "view all"
            if (!isVertical && mDatas.size >= 7) textViewAll?.isVisible = adapterPosition == mDatas.size - 1

            // Image loading is skipped while the holder has no context. A null image URL is passed
            // to imageFlat as an empty string, together with the error placeholder drawable.
            mContext?.let { context ->
                glide.imageFlat(
                    imageView = imageSpotted,
                    url = data.image?.m.orEmpty(),
                    context = context,
                    placeholderImage = com.galtania.components.R.drawable.ic_error_image_1_1
                )
            }

            // Example: on a 1080 px wide screen a vertical card is 356 px wide (1080 × 0.33 =
            // 356.4, truncated by toInt) and a horizontal one is 270 px.
            val ratio = if (isVertical) 0.33 else 0.25

            // Cards are resized only when the adapter was given an activity and the container
            // exists; otherwise they keep the size set in the layout.
            activity?.let { act ->
                containerSpotted?.let { containerSpotted ->
                    val width = getScreenWidth(act)
                    // The cast expects the container to be the item root attached directly to the
                    // RecyclerView. The params are edited in place and then assigned back so the
                    // view lays itself out again.
                    val layoutParams =
                        containerSpotted.layoutParams as RecyclerView.LayoutParams
                    layoutParams.width = (width * ratio).toInt()
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // These margins are raw pixel values, since layout params take pixels.
                    // Vertical cards get no side margins.
                    layoutParams.marginStart = if (isVertical) 0 else 8
                    layoutParams.marginEnd = if (isVertical) 0 else 8
                    containerSpotted.layoutParams = layoutParams
                }
            }

            // Both listeners are set again on every bind, so a recycled holder always reports the
            // entry it currently shows.
            textViewAll?.setOnClickListener {
                actionMore?.invoke()
            }

            itemView.setOnClickListener {
                actionDetailPost?.invoke(data.id.orZero())
            }
        }

    }
}
