/*
 * Shows a list of Reward items as one of three rows, chosen by each item's itemType: a reward
 * card, an error row with retry, or a shimmer placeholder. Callers fill the list through
 * addShimmers, addRewards or addError, and each of these passes its items to addAndClear. addError
 * also stores the MetaShared that the error row reads when it binds, and it assigns that value
 * before adding the row. getItemResourceLayout and onCreateViewHolder map the same type codes and
 * must stay in step. Reward and shimmer rows both size their container from screenWidth.
 */
package com.galtania.loyalty.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galtania.components.ext.dpToPxV2
import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdloyalty.model.Reward
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrAlreadyExchanged
import com.galtania.domainkmp.stringres.data.fdbrOutOfStockId
import com.galtania.domainkmp.stringres.data.fdbrRedeemed
import com.galtania.domainkmp.stringres.data.fdbrRewardId
import com.galtania.domainkmp.stringres.data.fdbrTotalStockLeft
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.viewErrorMetaSection
import com.galtania.loyalty.R
import kotlin.math.roundToInt

class RewardAdapter(
    context: Context,
    data: List<Reward> = arrayListOf(),
    private val screenWidth: Int,
    private val retryClick: (() -> Unit)? = null
) : FdRecyclerAdapter<Reward>(context, data) {

    /**
     * Error details read by ErrorViewHolder at bind time. Only addError writes this value, and
     * nothing resets it when other lists are added later.
     */
    private var meta: MetaShared? = null

    /**
     * Binds one reward card. Every visual property is assigned on each bind, in both the redeemed
     * and unredeemed cases, because a recycled holder would otherwise keep the previous reward's
     * color filter, icon and colors.
     */
    inner class RewardViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Reward>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Every view lookup is nullable and every use is null-safe, so a layout without one of
         * these ids just skips that part of the bind.
         */
        private val containerParent: RelativeLayout? = itemView.findViewById(R.id.containerParent)
        private val imageReward: ImageView? = itemView.findViewById(R.id.imageReward)
        private val textRedeemed: TextView? = itemView.findViewById(R.id.textRedeemed)
        private val textRewardName: TextView? = itemView.findViewById(R.id.textRewardName)
        private val textRewardStatus: TextView? = itemView.findViewById(R.id.textRewardStatus)
        private val textRewardStock: FdEllipseView? = itemView.findViewById(R.id.textRewardStock)

        /**
         * Nothing is bound when mContext is null, because the whole body runs inside the also
         * block.
         */
        override fun bind(data: Reward) {
            mContext?.also { ctx ->
                containerParent?.apply {
                    // The width is 83.3% of the screen width, rounded. For example, screenWidth
                    // 1080 gives 899.64, which rounds to 900 px.
                    val width = (screenWidth * .833).roundToInt()
                    val params = layoutParams
                    params.width = width
                    // Assigning layoutParams back makes the view request a new layout. Only
                    // changing the width field on the existing params object would not trigger
                    // that.
                    layoutParams = params
                }
                imageReward.imageFlat(data.imageUrl, ctx, null, com.galtania.components.R.drawable.ic_error_image_1_1)
                // Any non-empty redeemedDate counts as redeemed, whatever the quantity is.
                val isRedeemed = data.redeemedDate.isNotEmpty()
                val hasStock = data.quantity > 0
                // The image turns grayscale only when the reward is neither in stock nor redeemed.
                // For example, quantity 0 with an empty redeemedDate gives saturation 0. Setting
                // the filter to null in the other cases clears a gray filter left by a recycled
                // row.
                if (hasStock || isRedeemed) imageReward?.colorFilter = null else imageReward?.colorFilter =
                    ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                textRedeemed?.text = FDString.fdbrRedeemed()
                textRedeemed?.isVisible = isRedeemed
                textRewardName?.text = data.name
                textRewardStatus?.text = if (isRedeemed) FDString.fdbrAlreadyExchanged()
                else FDString.fdbrRewardId()

                textRewardStock?.apply {
                    // A resource id of 0 means no drawable, so only redeemed rewards show the
                    // check icon.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(if (isRedeemed) com.galtania.components.R.drawable.ic_checks else 0, 0, 0, 0)
                    // The redeemed date itself is shown when present. Otherwise, quantity 5 fills
                    // the stock-left template with "5", and quantity 0 or less shows the
                    // out-of-stock text.
                    text = data.redeemedDate.ifEmpty {
                        return@ifEmpty if (hasStock) FDString.replace(FDString.fdbrTotalStockLeft(), data.quantity.toString()) else FDString.fdbrOutOfStockId()
                    }
                    setUp(
                        ctx,
                        cornerRadius = 20,
                        paddingStart = 4,
                        paddingTop = 4,
                        paddingEnd = 4,
                        paddingBottom = 4,
                        textColor = if (isRedeemed || hasStock) com.galtania.retinol.R.color.color_text_success else com.galtania.retinol.R.color.color_text_error,
                        backgroundColor = if (isRedeemed || hasStock) com.galtania.retinol.R.color.color_bg_success else com.galtania.retinol.R.color.color_bg_error
                    )
                }
            }
        }
    }

    inner class ShimmerViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Reward>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * This lookup is typed as ConstraintLayout, whereas the reward card's containerParent is a
         * RelativeLayout, so each holder depends on its own layout.
         */
        private val containerParent: ConstraintLayout? = itemView.findViewById(R.id.containerParent)

        override fun bind(data: Reward) {
            containerParent?.apply {
                val width = (screenWidth * .833).roundToInt()
                val params = layoutParams
                params.width = width
                layoutParams = params
            }
        }
    }

    inner class ErrorViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Reward>(context, itemView, itemClickListener, longItemClickListener) {

        override fun bind(data: Reward) {
            mContext?.also {
                // setPadding takes left, top, right, bottom, so this gives 20 dp on the left and
                // 18 dp on top.
                itemView.setPadding(20.dpToPxV2(), 18.dpToPxV2(), 0, 0)
                itemView.viewErrorMetaSection(
                    meta = meta,
                    actionRetry = {
                        clear()
                        retryClick?.invoke()
                    },
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own itemType picks the row. addError's item carries 11, reward items must
        // carry 1 to show as cards, and any other value shows a shimmer.
        return mDatas[position].itemType
    }

    // 1: reward item, 11: error item, anything else: shimmer placeholder
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_reward
            11 -> com.galtania.components.R.layout.item_error
            else -> R.layout.item_shimmer_reward
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Reward> {
        val v = getView(parent, viewType)
        return when (viewType) {
            1 -> RewardViewHolder(mContext, v, mItemClickListener, mLongItemClickListener)
            // Each viewType here must match the layout chosen in getItemResourceLayout, because
            // each holder looks up its own view ids and types.
            11 -> ErrorViewHolder(mContext, v, mItemClickListener, mLongItemClickListener)
            else -> ShimmerViewHolder(mContext, v, mItemClickListener, mLongItemClickListener)
        }
    }

    fun addShimmers(shimmers: List<Reward>) {
        addAndClear(shimmers)
    }

    fun addRewards(data: List<Reward>) {
        addAndClear(data)
    }

    fun addError(meta: MetaShared?) {
        this.meta = meta
        // The error row is a Reward with itemType 11 and all other fields left at their defaults.
        // Only its type is used for rendering.
        addAndClear(Reward(itemType = 11))
    }
}
