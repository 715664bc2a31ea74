/*
 * Shows a mixed list of header rows and video cards, choosing the layout and holder from each
 * item's itemType. Header rows show a name. Video rows show the title, the first category, the
 * date and a Glide-loaded thumbnail. Tapping a card sends the channel id, the decoded link and a
 * video-page referral key to the optional videoClick callback. When isFromBrand is set, the play
 * button on every video row is resized to 40dp.
 */
package com.galtania.editorial.adapter.video

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.analytics.referral.fdeditorial.VideoDetailReferral
import com.galtania.commons.enums.ListType
import com.galtania.components.ext.dpToPx
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.fdprofile.model.user.beauty.ItemHeader
import com.galtania.editorial.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setTextOrDash

class VideoHomeAdapter(
    private val glide: RequestManager,
    context: Context,
    data: List<ListType>,
    private val videoClick: ((id: String?, link: String, referral: String) -> Unit)? = null,
    private val isFromBrand: Boolean = false
) : FdRecyclerAdapter<ListType>(context, data) {

    /**
     * The item's own itemType is the view type, so type 3 selects the header layout and any other
     * value selects the video layout.
     */
    override fun getItemViewType(position: Int): Int =
        mDatas[position].itemType

    // View type 3 is the header row
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            3 -> R.layout.item_header_video
            else -> R.layout.item_video
        }
    }

    /**
     * This must stay in step with getItemResourceLayout. A header holder inflated with the video
     * layout would find no labelHeader view and show nothing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        return when (viewType) {
            3 -> HeaderViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            else -> VideoViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        }
    }

    inner class VideoViewHolder(
        mContext: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(mContext, itemView, itemClickListener, longItemClickListener) {

        /**
         * These references are looked up again on each bind, not in the constructor, so they stay
         * null until the first bind.
         */
        private var labelVideoName: TextView? = null
        private var labelCategory: TextView? = null
        private var labelDate: TextView? = null
        private var imagePhoto: ImageView? = null
        private var itemMenuParent: ConstraintLayout? = null
        private var imagePlayButton: ImageView? = null

        override fun bind(data: ListType) {
            // A non-Video item returns early and leaves the recycled views as they were.
            if (data !is Video) return

            itemView.apply {
                labelVideoName = findViewById(R.id.labelVideoName)
                labelCategory = findViewById(R.id.labelCategory)
                labelDate = findViewById(R.id.labelDate)
                imagePhoto = findViewById(R.id.imagePhoto)
                itemMenuParent = findViewById(R.id.itemMenuParent)
                imagePlayButton = findViewById(R.id.imagePlayButton)
            }

            labelVideoName?.setTextOrDash(data.title)
            labelCategory?.setTextOrDash(data.category?.firstOrNull()?.name)
            labelDate?.setTextOrDash(data.editorialTime())

            // isFromBrand is fixed for the whole adapter, so either every video row is resized or
            // none is.
            if (isFromBrand) {
                val layoutParams = imagePlayButton?.layoutParams
                layoutParams?.width = dpToPx(40)
                layoutParams?.height = dpToPx(40)
                imagePlayButton?.layoutParams = layoutParams
            }

            // With no thumbnail, the image is not reloaded and the view keeps what it showed
            // before.
            data.thumbnail?.let {
                imagePhoto?.let { photo ->
                    glide.imageFlat(photo, it, itemView.context, false, CenterCrop())
                }
            }

            // The click is set on the card container rather than going through the base item
            // listener. It does nothing when videoClick is null, and the channel id passed on may
            // be null.
            itemMenuParent?.setOnClickListener {
                videoClick?.invoke(data.channelId, data.decodedLink(), VideoDetailReferral.VideoPage().key)
            }
        }
    }

    inner class HeaderViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        private var labelHeader: FdTextView? = null

        override fun bind(data: ListType) {
            // Only ItemHeader data is shown, and a missing name goes through setTextOrDash.
            if (data !is ItemHeader) return

            itemView.apply {
                labelHeader = findViewById(R.id.labelHeader)
            }

            labelHeader?.setTextOrDash(data.name)
        }
    }

    /**
     * Declares a click contract with a non-null id, while the adapter itself reports clicks
     * through the videoClick lambda.
     */
    interface OnItemListener {
        fun onVideoClick(id: String, link: String, referral: String)
    }
}
