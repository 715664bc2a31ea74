/*
 * Renders a mission list as a RecyclerView adapter, where each Mission's itemType selects the row:
 * 11 is an error row, 12 and 44 are shimmer placeholders, and any other value is a mission card.
 * Rows live in the inherited mDatas list. getItemViewType, getItemResourceLayout and
 * onCreateViewHolder all branch on the same itemType values, so a new type must be added to each.
 * showError replaces the contents with one error row, clearShimmer strips the placeholders, and
 * updateMission marks one mission as claimed in place. MissionViewHolder resets its views on each
 * bind and can start a lifecycle-bound countdown that hides the mission's status when it runs out.
 */
package com.galtania.loyalty.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.galtania.components.ext.dpToPxV2
import com.galtania.components.view.FDCountDownTimerTextView
import com.galtania.domain.fdloyalty.constant.MissionConfiguration
import com.galtania.domain.fdloyalty.enums.MissionStatus
import com.galtania.domain.fdloyalty.enums.MissionType
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrEndInId
import com.galtania.domainkmp.stringres.data.fdbrRedeemed
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.ShimmerViewHolder
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.fdcore.util.view.viewErrorMetaSection
import com.galtania.loyalty.R

class MissionAdapter(
    context: Context,
    data: MutableList<Mission> = mutableListOf(),
    private val lifecycle: Lifecycle,
    private val itemClick: ((Mission) -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null
) : FdRecyclerAdapter<Mission>(
    context, data
) {
    /**
     * Read only when an error row binds, so a value set after that row is bound shows only after a
     * rebind.
     */
    var meta: MetaShared? = null

    fun showError() {
        // The error row is added only after clear(), so it sits alone at position 0, which is the
        // single insertion reported below.
        clear()
        // 11: error item
        mDatas.add(Mission.missionDefault.apply {
            itemType = 11
        })
        notifyItemRangeInserted(0, 1)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes straight from the row's itemType, so the same number picks both the
        // layout and the holder.
        return mDatas[position].itemType
    }

    // View types: 11 = error, 12 = item shimmer, 44 = header shimmer
    override fun getItemResourceLayout(viewType: Int): Int {
        return when(viewType){
            11 -> com.galtania.components.R.layout.item_error

            12 -> R.layout.item_shimmer_mission

            44 -> R.layout.item_shimmer_header_mission
            else -> R.layout.item_mission
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Mission> {
        // Any itemType other than 11, 12 or 44 falls through to a mission card, in step with the
        // layout's else branch.
        return when (viewType) {
            11 -> {
                ErrorViewHolder(mContext, getView(parent, viewType))
            }

            12 , 44 -> {
                ShimmerViewHolder<Mission>(
                    mContext,
                    getView(parent, viewType)
                )
            }
            else -> {
                MissionViewHolder(mContext, getView(parent, viewType))
            }
        }
    }

    inner class ErrorViewHolder(context: Context, itemView: View) : BaseItemViewHolder<Mission>(
        context, itemView, null, null
    ) {

        override fun bind(data: Mission) {
            mContext?.let {
                // Pads the error row by 20dp on the left and 26dp on the top, converted to pixels;
                // the right and bottom are zero.
                itemView.setPadding(20.dpToPxV2(), 26.dpToPxV2(), 0, 0)
                // Retry empties the adapter before calling retryClick, so the error row is gone
                // before the reload starts.
                itemView.viewErrorMetaSection(
                    meta = meta,
                    actionRetry = {
                        clear()
                        retryClick?.invoke()
                    }
                )
            }
        }
    }

    fun isShowShimmer(): Boolean {
        // Counts as showing only when the first row is the header shimmer (44); item shimmers (12)
        // alone return false.
        return mDatas.firstOrNull()?.itemType == 44
    }

    fun clearShimmer() {
        // Walks from the end so removeAt never shifts an index not yet visited. For example, types
        // [44, 12, 12, x] remove indices 2, 1 and 0, leaving x at 0.
        for (i in mDatas.indices.reversed()) {
            if (mDatas.getOrNull(i)?.itemType == 12 || mDatas.getOrNull(i)?.itemType == 44) {
                mDatas.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }

    fun updateMission(data: Mission?) {
        // A null argument is ignored. Otherwise the first row with the same id is updated in
        // place; if none matches, mission is null, indexOf returns -1 and nothing is notified.
        data ?: return
        val mission = mDatas.find { it.id == data.id }
        mission?.isClaimed = true
        mission?.missionStatus = MissionStatus.END
        mission?.isEnable = false
        mission?.isContainerEnabled = false
        mission?.isShowStatus = false
        // Replaces any earlier stamp text with the collected label, which bind then shows because
        // it is not empty.
        mission?.displayStamp = getCollectedText()

        val index = mDatas.indexOf(mission)
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    /**
     * Builds the collected label with the success colour spanning the whole text, from 0 to
     * length.
     */
    private fun getCollectedText(): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(MissionConfiguration.COLLECTED)
            setSpan(
                ForegroundColorSpan(MissionConfiguration.COLOR_HEX_SUCCESS),
                0,
                length,
                0
            )
        }
    }

    inner class MissionViewHolder(
        context: Context, itemView: View
    ) : BaseItemViewHolder<Mission>(
        context, itemView, null, null
    ) {

        /**
         * Views are looked up as nullable, so a layout without one of these ids just skips that
         * part of binding.
         */
        private val containerStatus: LinearLayout? = itemView.findViewById(R.id.containerStatus)
        private val containerMission: ConstraintLayout? = itemView.findViewById(R.id.containerMission)
        private val textCountDownTimer: FDCountDownTimerTextView? = itemView.findViewById(R.id.textCountDownTimer)
        private val textMission: TextView? = itemView.findViewById(R.id.textMission)
        private val textStamp: TextView? = itemView.findViewById(R.id.textStamp)
        private val textInfo: TextView? = itemView.findViewById(R.id.textInfo)
        private val imageStamp: ImageView? = itemView.findViewById(R.id.imageStamp)
        private val labelRedeem: TextView? = itemView.findViewById(R.id.labelRedeem)

        /**
         * Holders are recycled, so this puts back the defaults: status hidden, add icon, container
         * enabled and unselected, stamp visible, timer reset.
         */
        private fun resetStateItem(){
            containerStatus?.gone()
            mContext?.let { context ->
                imageStamp?.apply {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            com.galtania.components.R.drawable.ic_add_fill_secondary
                        )
                    )
                }
            }
            containerMission?.apply {
                isEnabled = true
                isSelected = false
            }
            textStamp?.visible()
            textCountDownTimer?.resetTime()
        }

        override fun bind(data: Mission) {
            // Resetting first keeps anything not set below, such as the image of an unclaimed
            // digital stamp, from carrying over from the row previously bound here.
            resetStateItem()
            containerStatus?.visibility =
                if (data.isShowStatus) View.VISIBLE else View.GONE
            textInfo?.text = FDString.fdbrEndInId()
            labelRedeem?.text = FDString.fdbrRedeemed()
            textMission?.text = data.name
            textStamp?.apply {
                // A null or empty stamp hides the text view.
                visibility = if (data.displayStamp.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = data.displayStamp
            }
            imageStamp?.apply {
                when {
                    // A digital stamp shows its image only once claimed;
                    // otherwise the default icon from resetStateItem stays.
                    data.missionType == MissionType.DIGITAL_STAMP -> {
                        if (data.isClaimed) {
                            imageCircle(url = data.image, context = context, error = false, imageError = null)
                        }
                    }

                    // All other types always show the mission image.
                    else -> {
                        imageCircle(url = data.image, context = context, error = false, imageError = null)
                    }
                }
                // Zero saturation turns inactive missions grey. Active ones clear the filter, so a
                // recycled holder does not stay grey.
                colorFilter = if (!data.isActive) {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    ColorMatrixColorFilter(matrix)
                } else null
            }

            containerMission?.apply {
                isEnabled = data.isContainerEnabled
                isSelected = data.isClaimed
            }

            // The countdown starts only for a visible, unclaimed status, and only when the timer
            // reports it is not yet initialised.
            if (data.isShowStatus && !data.isClaimed) {
                if (textCountDownTimer?.isHasInitialize() == false) {
                    textCountDownTimer.apply {
                        setLifeCycle(this@MissionAdapter.lifecycle)
                        // When time runs out, the position is read at that moment, not at bind
                        // time; a negative value means the holder is no longer attached and the
                        // update is skipped.
                        setTime(data.remainingTime) {
                            textCountDownTimer.resetTime()
                            val position = absoluteAdapterPosition
                            if (!data.isClaimed && position >= 0) {
                                containerMission?.isEnabled = false
                                // Clearing isShowStatus on the stored row makes the rebind hide
                                // the status and skip the timer branch.
                                this@MissionAdapter.mDatas[position].isShowStatus = false
                                this@MissionAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }

            // The listener is replaced on every bind, so a click always passes the mission most
            // recently bound to this holder.
            itemView.setOnClickListener { itemClick?.invoke(data) }
        }

    }

}
