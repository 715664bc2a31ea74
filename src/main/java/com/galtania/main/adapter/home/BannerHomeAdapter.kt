/*
 * Shows home-screen banners in a list whose rows are either loading shimmers or banner images,
 * decided by each Banner's itemType. Banner rows size themselves from the screen width of the
 * supplied activity, load their image through it, and report taps as the whole Banner via
 * onItemClick. When a banner row is recycled, its image request is cleared through Glide.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.ext.dpToPx
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageResRound
import com.galtania.main.R

class BannerHomeAdapter(
    context: Context,
    data: List<Banner> = ArrayList(),
    private var activity: FdActivity,
    private val onItemClick: ((Banner) -> Unit)? = null
) : FdRecyclerAdapter<Banner>(context, data) {

    override fun getItemViewType(position: Int): Int {
        return getMDatas()[position].itemType
    }

    /**
     * Only TYPE_LOADING gets the shimmer; every other item type, including any error type, uses
     * the banner layout and BannerViewHolder.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return if (viewType == ListType.TYPE_LOADING) {
            R.layout.item_section_shimmer_banner
        } else {
            R.layout.item_banner_home
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Banner> {
        return if (viewType == ListType.TYPE_LOADING) {
            ShimmerViewHolder(
                getMContext(),
                getView(parent, viewType)
            )
        } else {
            BannerViewHolder(
                getMContext(),
                getView(parent, viewType)
            )
        }
    }

    /**
     * Clearing the Glide target when the row is recycled cancels its load, so a late result cannot
     * land in a holder that has been rebound to another banner.
     */
    override fun onViewRecycled(holder: BaseItemViewHolder<Banner>) {
        super.onViewRecycled(holder)
        if (holder is BannerViewHolder) {
            holder.clearGlide()
        }
    }

    inner class BannerViewHolder(
        context: Context,
        itemView: View
    ) : BaseItemViewHolder<Banner>(context, itemView, null, null) {
        private var imageBanner: AppCompatImageView? = null
        private var containerBanner: ConstraintLayout? = null

        init {
            imageBanner = itemView.findViewById(R.id.imageBanner)
            containerBanner = itemView.findViewById(R.id.containerBanner)
        }
        override fun bind(data: Banner) {
            containerBanner?.apply {
                // Width is the screen width less 60 dp, and height is 34% of that, truncated: on a
                // 1080 px screen at density 3, 1080 - 180 = 900 px wide and 306 px high.
                val width = getScreenWidth(activity) - dpToPx(60)
                val layoutParams = this.layoutParams
                layoutParams.width = width
                layoutParams.height = (width * 0.34).toInt()
                containerBanner?.layoutParams = layoutParams
                // A null image becomes an empty source string, and the image loads only when
                // containerBanner was found.
                imageBanner?.imageResRound(
                    source = data.image ?: "",
                    context = activity,
                    placeHolderImage = com.galtania.components.R.drawable.ic_error_image_3_1
                )
            }
            // Clicks go through onItemClick rather than the base holder's listeners, which are
            // passed as null.
            itemView.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }

        fun clearGlide() {
            imageBanner?.let {
                Glide.with(activity as FragmentActivity).clear(it)
            }        }
    }
}
