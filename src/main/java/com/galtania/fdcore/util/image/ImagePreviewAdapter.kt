/*
 * Thumbnail adapter that tracks one selected position in selectedPosition. Each item builds its
 * path like the big preview but with small-image base URIs, then loads it with rounded corners.
 * The selected thumbnail is marked by the image view's pressed state, recomputed on each bind.
 * Setting currentPosition redraws all items, and goTo redraws only the old and new ones. Tapping
 * an unselected thumbnail does the same and then reports the position to itemClick.
 */
package com.galtania.fdcore.util.image

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.talkSmallUri
import com.galtania.commons.ext.topicSmallUri
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.components.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageRound

class ImagePreviewAdapter(
    context: Context,
    private val type: String = "",
    private val itemClick: ((Int) -> Unit)? = null,
) : FdRecyclerAdapter<String>(context) {
    // Written directly where only single items are refreshed
    private var selectedPosition: Int = 0

    /**
     * The setter redraws every item because it does not know the previous selection; goTo is the
     * narrower path when the caller knows it.
     */
    var currentPosition: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<String> {
        return ImagePreviewViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    fun goTo(
        currentPosition: Int,
        newPosition: Int,
    ) {
        // newPosition must lie in [0, itemCount); with 5 items, goTo(2, 5) changes nothing. The
        // currentPosition argument is not checked and is only redrawn.
        val isPosValid = (newPosition > -1) && (newPosition < this.itemCount)
        if (isPosValid) {
            selectedPosition = newPosition
            // Both items are redrawn so the old one drops its pressed state and the new one gains
            // it.
            notifyItemChanged(currentPosition)
            notifyItemChanged(newPosition)
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_photo_detail
    }

    inner class ImagePreviewViewHolder(context: Context?, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<String>(context, itemView, itemClickListener, longItemClickListener) {
        private val imagePreview = itemView.findViewById<ImageView>(R.id.imagePreview)
        override fun bind(data: String) {
            imagePreview?.let { photo ->
                val path = when (type) {
                    "topic" -> {
                        topicSmallUri(BuildConfigUtils.isVariant(VariantEnum.DEBUG)) + data
                    }
                    "talk" -> {
                        talkSmallUri(BuildConfigUtils.isVariant(VariantEnum.DEBUG)) + data
                    }
                    else -> data
                }
                photo.imageRound(path, itemView.context, roundCorner = 2, placeholderImage = if (data.isEmpty()) {
                    R.drawable.ic_error_image_1_1
                } else {
                    R.drawable.ic_broken_image_1_1
                })
                // Pressed state serves as the selection highlight, so any notifyItemChanged on a
                // position refreshes it.
                photo.isPressed = selectedPosition == absoluteAdapterPosition

            }

            imagePreview?.setOnClickListener {
                // Tapping the thumbnail that is already selected neither redraws nor calls
                // itemClick.
                if (selectedPosition != this.absoluteAdapterPosition) {
                    // Must run before selectedPosition is reassigned, since it needs the old
                    // index.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = this.absoluteAdapterPosition
                    notifyItemChanged(selectedPosition)
                    // Called only after the selection and both redraw requests are made.
                    itemClick?.invoke(this.position)
                }

            }
        }
    }
}
