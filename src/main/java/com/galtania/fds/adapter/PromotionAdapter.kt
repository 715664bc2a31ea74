/*
 * Shows a mixed list of PromotionFDS items in a RecyclerView. Each item's itemType picks both the
 * layout and the view holder: a header with the total count, plain promotion rows that open
 * details, an applied-coupon row with a remove button, or selectable browse rows. Every user
 * action goes back to the caller through three optional callbacks given to the constructor, and a
 * null callback turns that action into a no-op. Browse rows share one click timestamp held by the
 * adapter, so their throttling spans all rows together rather than each row alone.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.galtania.domain.fds.model.PromotionFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewDetail
import com.galtania.domainkmp.stringres.data.fdsTotalPromotionAvailable
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fds.R

/**
 * actionClickToDetail receives a ruleId, itemRemove the whole applied item, and itemSelected the
 * item's own position field plus the requested applied state. None of them is called during
 * binding, only from click listeners.
 */
class PromotionAdapter(
    context: Context,
    data: List<PromotionFDS>,
    private val glide: RequestManager,
    private var actionClickToDetail: ((String) -> Unit)? = null,
    private var itemRemove: ((PromotionFDS) -> Unit)? = null,
    private var itemSelected: ((Int, Boolean) -> Unit)? = null
) : FdRecyclerAdapter<PromotionFDS>(context, data) {

    /**
     * Shared by every browse holder in this adapter, so a tap on one row within intervalClick of
     * an accepted tap on another row is dropped. Because it starts at construction time, taps in
     * the first 300 ms after the adapter is created are dropped too.
     */
    private var lastClickTime: Long = System.currentTimeMillis()
    /**
     * Throttle window in milliseconds. Example: if the last accepted tap was at 1000, a tap at
     * 1250 gives 250 < 300 and is ignored, while a tap at 1300 gives 300, which is not less, and
     * is accepted.
     */
    private val intervalClick = 300L

    /**
     * The view type is read straight from each item's itemType, so the caller decides which layout
     * each row gets. getItemResourceLayout and onCreateViewHolder must map the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    // View types: 3 = header, 5 = browse, 6 = applied, anything else = list item
    override fun getItemResourceLayout(viewType: Int): Int {
        // Any value not matched, including unknown ones, falls back to the list layout, which
        // matches the else branch in onCreateViewHolder.
        return when (viewType) {
            3 -> R.layout.item_header_total_list
            6 -> R.layout.item_promotion_applied
            5 -> R.layout.item_promotion_browse
            else -> R.layout.item_promotion_list
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<PromotionFDS> {
        // Each branch inflates through getView with the same viewType, so the layout chosen above
        // always reaches the holder that expects its view ids.
        return when (viewType) {
            3 -> HeaderPromotionViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            6 -> PromotionAppliedViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            5 -> PromotionBrowseViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            else -> PromotionViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
        }
    }

    inner class HeaderPromotionViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<PromotionFDS>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Views are looked up as nullable, so a missing id leaves that field null and bind skips
         * it instead of failing.
         */
        private val textItemAvailableValue: TextView? = itemView.findViewById(R.id.textItemAvailableValue)

        override fun bind(data: PromotionFDS) {
            // totalPromotion is turned into text and passed with the localized template to
            // FDString.replace, so the header shows the count the caller stored on this item.
            textItemAvailableValue?.text = FDString.replace(FDString.fdsTotalPromotionAvailable(), data.totalPromotion.toString())
        }
    }

    inner class PromotionViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<PromotionFDS>(context, itemView, itemClickListener, longItemClickListener) {

        private val imagePromotion: ImageView? = itemView.findViewById(R.id.imagePromotion)
        private val textNamePromotionValue: TextView? = itemView.findViewById(R.id.textNamePromotionValue)
        private val textDatePromotionValue: TextView? = itemView.findViewById(R.id.textDatePromotionValue)
        private val textDescriptionPromotionValue: TextView? = itemView.findViewById(R.id.textDescriptionPromotionValue)

        override fun bind(data: PromotionFDS) {
            // The banner loads only when both a context and the image view are present. Otherwise
            // the image view keeps whatever it showed before.
            mContext?.let {
                imagePromotion?.let { image ->
                    glide.imageFlat(
                        image,
                        data.bannerImage,
                        it,
                        placeholderImage = com.galtania.components.R.drawable.ic_error_image_promotion_2_1
                    )
                }
            }
            textNamePromotionValue?.text = data.name
            textDescriptionPromotionValue?.text = data.shortDescription
            // An empty short description hides the view. Because the flag is set on every bind,
            // the view is shown again when the holder is rebound with text.
            textDescriptionPromotionValue?.isVisible = data.shortDescription.isNotEmpty()
            textDatePromotionValue?.text = data.dateCouponActive

            // The listener is set on each bind and replaces the one from the previous item, so a
            // recycled row always opens the detail of the item it now shows.
            itemView.setOnClickListener {
                actionClickToDetail?.invoke(data.ruleId)
            }
        }
    }

    inner class PromotionAppliedViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<PromotionFDS>(context, itemView, itemClickListener, longItemClickListener) {

        private val textPromotionAppliedValue: TextView? = itemView.findViewById(R.id.textPromotionAppliedValue)
        private val buttonDeletePromotionApplied: ImageButton? = itemView.findViewById(R.id.buttonDeletePromotionApplied)

        override fun bind(data: PromotionFDS) {
            // Only the first coupon's code is shown. With no coupons the text is set to null and
            // the view shows nothing.
            textPromotionAppliedValue?.text = data.coupon.firstOrNull()?.code
            buttonDeletePromotionApplied?.let { button ->
                val code = data.coupon.firstOrNull()?.code
                // The remove button hides when that code is null or empty, but its click listener
                // is still attached. The listener passes the whole item, not just the code.
                button.visibility = if (!code.isNullOrEmpty()) {
                    View.VISIBLE
                } else View.GONE
                button.setOnClickListener {
                    itemRemove?.invoke(data)
                }
            }
        }
    }

    inner class PromotionBrowseViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<PromotionFDS>(context, itemView, itemClickListener, longItemClickListener) {

        private val textNamePromotionValue: TextView? = itemView.findViewById(R.id.textNamePromotionValue)
        private val textDatePromotionValue: TextView? = itemView.findViewById(R.id.textDatePromotionValue)
        private val textTermsConditionsTitle: TextView? = itemView.findViewById(R.id.textTermsConditionsTitle)
        private val imageSelectedPromotion: ImageView? = itemView.findViewById(R.id.imageSelectedPromotion)
        private val containerPromotionBrowse: ConstraintLayout? = itemView.findViewById(R.id.containerPromotionBrowse)
        private val imageDatePromotion: ImageView? = itemView.findViewById(R.id.imageDatePromotion)

        override fun bind(data: PromotionFDS) {
            // The detail link text and listener are set on every bind. The link stays enabled even
            // for disabled items, so their details can still be opened.
            textTermsConditionsTitle?.text = FDString.ctaViewDetail()
            textNamePromotionValue?.text = data.name
            textDatePromotionValue?.text = data.dateCouponActive
            textTermsConditionsTitle?.setOnClickListener {
                actionClickToDetail?.invoke(data.ruleId)
            }
            // isEnable sets the enabled state of the container and both texts. Only the detail
            // link is forced on.
            containerPromotionBrowse?.isEnabled = data.isEnable
            textNamePromotionValue?.isEnabled = data.isEnable
            textDatePromotionValue?.isEnabled = data.isEnable
            textTermsConditionsTitle?.isEnabled = true
            // SRC_IN tints the date icon's shape black for enabled items and with the tertiary
            // color for disabled ones. Without a context, the previous tint stays.
            mContext?.let { context ->
                imageDatePromotion?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        if (data.isEnable) com.galtania.components.R.color.colorBlack
                        else com.galtania.components.R.color.color_fds_tertiary
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
            itemView.setOnClickListener {
                // Ignore clicks arriving faster than intervalClick
                val time = System.currentTimeMillis()
                if (time - lastClickTime < intervalClick) {
                    return@setOnClickListener
                }
                // The timestamp updates before the isEnable check, so a tap on a disabled row
                // still starts a new throttle window.
                lastClickTime = time
                if (data.isEnable) {
                    // The callback gets data.position, the item's own field rather than the
                    // holder's adapter position, and the opposite of the stored isApplied. The
                    // check mark then flips at once without waiting for a rebind. data.isApplied
                    // itself is not changed here.
                    itemSelected?.invoke(data.position, !data.isApplied)
                    renderSelected(!data.isApplied)
                }
            }
            // Draws the stored state on every bind, so a recycled holder never keeps the previous
            // item's selection.
            renderSelected(data.isApplied)
        }

        /**
         * Sets the check mark and the container's selected state together, so both always show the
         * same value.
         */
        private fun renderSelected(isApplied: Boolean) {
            imageSelectedPromotion?.visibility = if (isApplied) View.VISIBLE else View.GONE
            containerPromotionBrowse?.isSelected = isApplied
        }
    }
}
