/*
 * Shows a horizontal list of editorial videos using three row kinds, chosen per item: a video
 * card, an error section with a retry button, or a shimmer placeholder. Each Video carries its own
 * itemType. getItemViewType returns that type, and onCreateViewHolder turns it into the matching
 * holder. Video cards are sized to about half the screen width and report taps through videoClick,
 * while the error row reports taps through retryClick. Both callbacks are optional, and a null one
 * makes the tap do nothing.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageRound
import com.galtania.main.R

class EditorialVideosHomeAdapter(
    data: List<Video>,
    private val activity: FdActivity,
    private val videoClick: ((video: Video) -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null
) : FdRecyclerAdapter<Video>(activity, data) {

    /**
     * The row kind comes from the item itself, so placeholder and error rows are Video objects
     * whose itemType is set to the wanted type rather than separate classes.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    // 1: video item, 11: error section, any other type: shimmer placeholder
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            ListType.TYPE_ITEM -> R.layout.item_editorial_videos_horizontal
            ListType.TYPE_ERROR -> R.layout.view_error_section
            else -> R.layout.item_shimmer_editorial_video_horizontal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Video> {
        // These branches mirror getItemResourceLayout: TYPE_ERROR and TYPE_ITEM get their own
        // holders and every other type falls to ShimmerViewHolder, so a new row kind has to be
        // added in both places.
        return when (viewType) {
            ListType.TYPE_ERROR -> ErrorViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            ListType.TYPE_ITEM -> EditorialVideoHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            else -> ShimmerViewHolder(mContext, getView(parent, viewType))
        }
    }

    inner class ErrorViewHolder(
        context: Context?,
        view: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Video>(context, view, itemClickListener, longItemClickListener) {

        private val button: FdButton? = itemView.findViewById(R.id.buttonRetryNoNetwork)
        private val textErrorDescription: FdTextView? =
            itemView.findViewById(R.id.textErrorDescription)
        private val textError: FdTextView? = itemView.findViewById(R.id.textError)

        /**
         * Ignores the item's fields: all three texts come from FDString, and a tap on the retry
         * button calls retryClick if one was given.
         */
        override fun bind(data: Video) {
            textError?.text = FDString.generalOhNo()
            button?.text = FDString.ctaRetry()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            button?.setOnClickListener {
                retryClick?.invoke()
            }
        }
    }

    inner class EditorialVideoHolder(
        context: Context?,
        view: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Video>(context, view, itemClickListener, longItemClickListener) {
        private val imageVideo: AppCompatImageView? = itemView.findViewById(R.id.imageVideo)
        private val textTitleVideo: FdTextView? = itemView.findViewById(R.id.textTitleVideo)

        private val containerView: ConstraintLayout? = itemView.findViewById(R.id.containerView)

        override fun bind(data: Video) {
            textTitleVideo?.text = data.title.orEmpty()
            // Loads the thumbnail with corners rounded by 8 and shows ic_error_image_3_2 as the
            // placeholder; if the load fails, the gray rounded background is set on the same view.
            imageVideo?.let {
                it.imageRound(
                    data.thumbnail.orEmpty(),
                    itemView.context,
                    roundCorner = 8,
                    placeholderImage = com.galtania.components.R.drawable.ic_error_image_3_2,
                    failedLoadImage = {
                        imageVideo?.setBackgroundResource(com.galtania.components.R.drawable.bg_rectangle_gray_200_radius_8)
                    })
            }
            containerView?.run {
                // The width is reset on every bind because holders are reused: at 51 percent of a
                // 1080 px screen the card is 550 px wide (550.8 truncated by toInt), and the
                // height wraps the content.
                val width: Int = (getScreenWidth(activity) * 0.51).toInt()
                val params = layoutParams
                params.width = width
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
                // Taps on the card pass the bound Video to videoClick; the listener is replaced on
                // each bind, so it always carries the current item.
                setOnClickListener {
                    videoClick?.invoke(data)
                }
            }
        }
    }
}
