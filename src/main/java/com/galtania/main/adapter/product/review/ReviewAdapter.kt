/*
 * Feeds a RecyclerView with a mixed list of review rows, an optional banner kept at index 0, and
 * an error row shown when no reviews are present. Callers fill the shared mDatas list through
 * addBanner, addReviews and showError. Each of these methods sets or relies on an item's itemType.
 * getItemViewType returns that value, and it then picks both the layout and the view holder class.
 * The meta saved by showError is read later by ErrorViewHolder when it binds, and the constructor
 * callbacks are invoked from the holders' click listeners.
 */
package com.galtania.main.adapter.product.review

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.addBold
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.components.ext.setStyleTextBS
import com.galtania.components.ext.setTextOrDash
import com.galtania.components.view.FdImageViewList
import com.galtania.components.view.FdRating
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.Banner
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.fdcore.application.model.Review
import com.galtania.fdcore.util.extension.viewError
import com.galtania.main.R

class ReviewAdapter(
    context: Context,
    items: MutableList<ListType> = mutableListOf(),
    private val fdFragment: FdFragment? = null,
    private val itemClick: ((Review, Int, Int) -> Unit)? = null,
    private val profileClick: ((Int, String) -> Unit)? = null,
    private val isProductBs: Boolean = false,
    private val bannerClick: ((banner: Banner) -> Unit)? = null,
    val retryClick: (() -> Unit)? = null,
) : FdRecyclerAdapter<ListType>(context, items) {

    /**
     * Set by showError and read by ErrorViewHolder.bind, so it holds the value from the most
     * recent showError call, null included.
     */
    private var meta: MetaResponse? = null

    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    /**
     * Any view type other than error or banner, review items included, falls back to the review
     * row layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            ListType.TYPE_ERROR -> {
                com.galtania.fdcore.R.layout.view_error
            }

            ListType.TYPE_BANNER -> {
                R.layout.view_banner
            }

            else -> R.layout.item_review_user
        }
    }

    /**
     * Must split view types the same three ways as getItemResourceLayout, or a holder would look
     * up views in the wrong layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): BaseItemViewHolder<ListType> {
        return when (viewType) {
            ListType.TYPE_ERROR -> {
                ErrorViewHolder(
                    mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
                )
            }

            ListType.TYPE_BANNER -> {
                BannerViewHolder(
                    mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
                )
            }

            else -> ReviewViewHolder(
                mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
            )
        }
    }

    /**
     * The id check runs before each add, so duplicates inside data are skipped too: with existing
     * ids [1, 2] and data [2, 3, 3], only one 3 is appended at the end. An error row already in
     * the list is left in place.
     */
    fun addReviews(data: List<Review>) {
        data.forEach {
            if (!mDatas.any { item -> item is Review && item.id == it.id }) {
                mDatas.add(it)
                notifyItemInserted(mDatas.size - 1)
            }
        }
    }

    private fun hasBanner(): Boolean {
        return this.mDatas.any { it.itemType == ListType.TYPE_BANNER }
    }

    /**
     * A list holding only the banner counts as empty. Banner plus error row gives size 2, which
     * counts as not empty.
     */
    fun isReviewsEmpty(): Boolean {
        return if (hasBanner()) {
            this.mDatas.size < 2
        } else this.mDatas.size == 0
    }

    fun showError(meta: MetaResponse?) {
        val index = if (hasBanner()) 1 else 0
        // Any item after the banner, including an earlier error row, ends this early, so repeated
        // calls insert at most one error row.
        if (!isReviewsEmpty()) return

        // The adapter only reads the itemType of this Product built with 0, so it is enough to
        // route it to ErrorViewHolder.
        val errorData = Product(0)
        errorData.itemType = ListType.TYPE_ERROR
        this.meta = meta
        mDatas.add(index, errorData)
        // The error row goes right after the banner (index 1) or at the top (index 0).
        notifyItemInserted(index)
    }

    /**
     * A null banner is ignored, and a second banner is never added. Inserting at 0 keeps it ahead
     * of reviews and the error row.
     */
    fun addBanner(banner: Banner?) {
        if (hasBanner()) return
        banner?.let { data ->
            data.itemType = ListType.TYPE_BANNER
            mDatas.add(0, data)

            notifyItemInserted(0)
        }
    }

    inner class BannerViewHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener,
        longItemClickListener: OnLongItemClickListener,
    ) : BaseItemViewHolder<ListType>(context, view, itemClickListener, longItemClickListener) {

        private val imageBanner: AppCompatImageView? = itemView.findViewById(R.id.imageBanner)

        override fun bind(data: ListType) {
            // Items that are not a Banner bind nothing.
            data as? Banner ?: return

            with(mContext) {
                if (this != null) {
                    imageBanner?.let { banner ->
                        banner.imageFlat(data.image.orEmpty(), this, failedLoadImage = {
                            if (absoluteAdapterPosition >= 0 && mDatas.isNotEmpty()) {
                                // If the image fails to load, the banner row is removed so no
                                // blank slot stays. The check skips this when the holder no longer
                                // has an adapter position, which is reported as a negative value.
                                mDatas.removeAt(absoluteAdapterPosition)
                                notifyItemRemoved(absoluteAdapterPosition)
                            }
                        })
                        // The listener is set again on every bind, so it always passes the banner
                        // most recently bound to this holder.
                        banner.setOnClickListener {
                            this@ReviewAdapter.bannerClick?.invoke(data)
                        }
                    }
                }
            }
        }
    }

    inner class ErrorViewHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener,
        longItemClickListener: OnLongItemClickListener,
    ) : BaseItemViewHolder<ListType>(context, view, itemClickListener, longItemClickListener) {

        override fun bind(data: ListType) {
            // viewError draws the error state into this row's itemView from the saved meta, and
            // its retry action calls retryClick. Without fdFragment the row stays as inflated.
            fdFragment?.viewError(
                state = true,
                layoutCustom = itemView,
                meta = meta,
            ) {
                retryClick?.invoke()
            }
        }
    }

    inner class ReviewViewHolder(
        context: Context,
        view: View,
        itemClickListener: OnItemClickListener,
        longItemClickListener: OnLongItemClickListener,
    ) : BaseItemViewHolder<ListType>(context, view, itemClickListener, longItemClickListener) {

        private val layoutUser: ConstraintLayout? = itemView.findViewById(R.id.layoutUser)
        private val userPhoto: ImageView? = itemView.findViewById(R.id.imageUserIcon)
        private val labelUserName: FdTextView? = itemView.findViewById(R.id.labelUserName)
        private val labelUserInfo: FdTextView? = itemView.findViewById(R.id.labelUserInfo)
        private val labelReview: FdTextView? = itemView.findViewById(R.id.labelReviewUser)
        private val badge: ImageView? = itemView.findViewById(R.id.badgeVerified)
        private val verifiedReview: LinearLayout? = itemView.findViewById(R.id.layoutVerifiedReview)
        private val listPhoto: FdImageViewList? = itemView.findViewById(R.id.imageList)
        private val rating: FdRating? = itemView.findViewById(R.id.rating)

        override fun bind(data: ListType) {
            // Non-Review items bind nothing.
            data as? Review ?: return

            mContext?.let {
                // Text styles change only for the isProductBs variant. Other rows keep their
                // layout styles.
                if (isProductBs) {
                    labelReview.setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Small_Regular)
                    labelUserName.setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Mid_Bold)
                    labelUserInfo.setStyleTextBS(com.galtania.retinol.R.style.FDSFont_Body_Small_Regular_ColorTextSub)
                }

                if (isProductBs) {
                    labelUserName?.text = data.user?.username.addBold()

                    rating?.updateHeight(16)

                    // justificationMode exists only from API 29, so older devices keep default
                    // alignment.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        labelReview?.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
                    }
                } else {
                    labelUserName?.setTextOrDash(data.user?.username)
                }

                verifiedReview?.isVisible = data.isVerifiedReview
                rating?.setRating(data.rating ?: 0.0)
                labelReview?.text = data.trimText()

                // A null photo list gives an empty list, and a photo with a null url becomes an
                // empty string, so the count of images matches the count of photos.
                val imageList = data.photos?.map {
                    it.url.orEmpty()
                } ?: listOf()

                // A tap on a photo runs performClick on the row, so it reaches the same itemClick
                // callback as tapping the row.
                listPhoto?.setData(
                    it, 40, 40, imageList
                ) { itemView.performClick() }

                labelUserInfo?.setTextOrDash(data.user?.info)

                badge?.isVisible = data.user?.verified == true

                // Holders are recycled, so the image is cleared first. Otherwise a user without a
                // photo would show the previous row's photo.
                userPhoto?.setImageDrawable(null)
                data.user?.photo?.let { url ->
                    userPhoto?.imageCircle(url, it)
                }

                layoutUser?.setOnClickListener {
                    // A missing user or field falls back to id 0 and an empty name instead of
                    // skipping the callback.
                    profileClick?.invoke(data.user?.id ?: 0, data.user?.username ?: "")
                }

                itemView.setOnClickListener {
                    // absoluteAdapterPosition is read when the click happens, not at bind time, so
                    // it reflects any banner or error row inserted since then.
                    itemClick?.invoke(data, data.productId, absoluteAdapterPosition)
                }
            }
        }
    }
}
