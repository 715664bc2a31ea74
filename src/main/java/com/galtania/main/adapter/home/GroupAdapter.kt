/*
 * Lists discussion groups as cards with a join button, as an error section with retry, or as a
 * shimmer placeholder, picking the kind from each Group's itemType. Group cards take 43 percent of
 * the screen width, hide their conversation count when the three counters don't fit, and switch
 * between joined and not-joined styling from Group.join. A tap on the join button goes to
 * unsubscribeClick or subscribeClick, and the new state can be written back through joinChanged,
 * which updates the stored item and rebinds only that row.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtania.commons.ext.getScreenWidth
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaJoinGroup
import com.galtania.domainkmp.stringres.data.ctaMember
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalOhNo
import com.galtania.domainkmp.stringres.data.generalYouNotSupposedSeeThis
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.main.R

class GroupAdapter(
    context: Context,
    data: List<Group> = arrayListOf(),
    private val subscribeClick: ((group: Group) -> Unit)? = null,
    private val unsubscribeClick: ((group: Group) -> Unit)? = null,
    private val groupClick: ((group: Group) -> Unit)? = null,
    private val retryClick: (() -> Unit)? = null,
    private val isSearchPage: Boolean = false
) : FdRecyclerAdapter<Group>(context, data) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Group> {
        // Types 1 and 23 share GroupViewHolder and the group card layout, 11 gets the error
        // holder, and anything else gets the loading holder, matching the layout choice in
        // getItemResourceLayout.
        return when (viewType) {
            11 -> ErrorViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            1, 23 -> GroupViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            else -> LoadingViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
        }
    }

    /**
     * Cancels the Glide request on the group image when a card is recycled, so a slow load for the
     * old group cannot land in the reused view; only GroupViewHolder has an image to clear.
     */
    override fun onViewRecycled(holder: BaseItemViewHolder<Group>) {
        super.onViewRecycled(holder)
        if (holder is GroupViewHolder) {
            holder.clear()
        }
    }

    /**
     * Finds the first stored item with the same id, copies only its join flag from the given group
     * and rebinds that position; if no item matches, nothing changes. For example, a matching item
     * at position 3 gets the new join value and notifyItemChanged(3) is called.
     */
    fun joinChanged(group: Group) {
        mDatas.find { (it as Group).id == group.id }?.let {
            val index = mDatas.indexOf(it)
            (mDatas[index] as Group).join = group.join
            notifyItemChanged(index)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    // 1 and 23: group item, 11: error section, any other type: shimmer placeholder
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            23, 1 -> R.layout.item_talk_group
            11 -> R.layout.view_error_section
            else -> R.layout.item_shimmer_talk_group
        }
    }

    inner class GroupViewHolder(
        context: Context?,
        view: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Group>(context, view, itemClickListener, longItemClickListener) {

        private val layout: ConstraintLayout? = itemView.findViewById(R.id.componentTalkGroup)
        private val imageGroup: ImageView? = itemView.findViewById(R.id.imageTalkGroup)
        private val textTitle: FdTextView? = itemView.findViewById(R.id.textTitle)
        private val textTotalMembers: FdTextView? = itemView.findViewById(R.id.textTotalMemberJoin)
        private val textTotalTopics: FdTextView? = itemView.findViewById(R.id.textTotalTopics)
        private val textTotalConversions: FdTextView? =
            itemView.findViewById(R.id.textTotalConversation)
        private val buttonJoin: LinearLayout? = itemView.findViewById(R.id.buttonJoin)
        private val imageJoin: AppCompatImageView? = itemView.findViewById(R.id.imageJoin)
        private val textJoin: FdTextView? = itemView.findViewById(R.id.textJoin)

        fun clear() {
            imageGroup?.context?.let {
                Glide.with(it).clear(imageGroup)
            }
        }

        override fun bind(data: Group) {
            // Requires mContext to be an FdActivity, since the cast throws otherwise. When
            // mContext is null, the width, image and join button keep their previous state, while
            // the texts and card click below are still set.
            mContext?.let { context ->
                val width: Int = (getScreenWidth(context as FdActivity) * 0.43).toInt()
                val params: ViewGroup.LayoutParams? = layout?.layoutParams
                params?.width = width
                layout?.layoutParams = params

                // Hide the conversation count when the three counters don't fit the card width
                textTotalConversions?.visibility = View.VISIBLE
                // Visibility is reset first because a recycled card may have hidden the count for
                // an earlier group; the check waits for layout so that the counters have measured
                // widths.
                textTotalConversions?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself on the first call, so the check runs once
                        // per bind.
                        textTotalConversions.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Takes 40 px off the card width before subtracting the three counter
                        // widths. With 464 px, members 150, topics 140 and conversations 150 leave
                        // -16, so the conversation count is hidden. A missing counter view counts
                        // as 0.
                        if (width - 40 - (textTotalMembers?.width
                                ?: 0) - (textTotalTopics?.width
                                ?: 0) - textTotalConversions.width < 0
                        ) {
                            textTotalConversions.gone()
                        }
                    }
                })

                imageGroup?.imageCircle(
                    data.photoFull().orEmpty(),
                    context,
                    imageError = com.galtania.components.R.drawable.ic_error_image_circle
                )
                // Join state sets the text color here, then the label, the button background and,
                // further down, the icon. All of them are set on each bind because the holder may
                // have shown the other state before.
                textJoin?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (data.join) com.galtania.components.R.color.colorPrimaryDark else com.galtania.components.R.color.colorWhite
                    )
                )
                textJoin?.text =
                    if (data.join) FDString.ctaMember() else FDString.ctaJoinGroup()
                buttonJoin?.background = ContextCompat.getDrawable(
                    context,
                    if (data.join) com.galtania.components.R.drawable.shape_button_round_white else com.galtania.components.R.drawable.shape_button_round_8_primary
                )

                buttonJoin?.apply {
                    setOnClickListener {
                        // A joined group's button unsubscribes and any other subscribes. The item
                        // itself is not changed here, so the button keeps its old look until
                        // joinChanged or new data rebinds it.
                        if (data.join) unsubscribeClick?.invoke(data) else subscribeClick?.invoke(
                            data
                        )
                    }
                    visibility = if (isSearchPage) View.GONE else View.VISIBLE
                }
            }

            textTitle?.text = data.title.orEmpty()
            // Counts are passed through FdAbbreviation as Long values; a null count is formatted
            // as 0.
            textTotalMembers?.text = FdAbbreviation.format(data.totalSubscribers?.toLong() ?: 0L)
            textTotalTopics?.text = FdAbbreviation.format(data.totalTopics?.toLong() ?: 0L)
            textTotalConversions?.text = FdAbbreviation.format(data.totalTalks?.toLong() ?: 0L)
            imageJoin?.setImageResource(if (data.join) com.galtania.components.R.drawable.ic_check_primary_20 else com.galtania.components.R.drawable.ic_plus_white_20)
            layout?.setOnClickListener {
                // Tapping a card only reaches groupClick when the group has a slug.
                data.slug?.let {
                    groupClick?.invoke(data)
                }
            }
        }
    }

    inner class ErrorViewHolder(
        context: Context?,
        view: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Group>(context, view, itemClickListener, longItemClickListener) {

        private val button: FdButton? = itemView.findViewById(R.id.buttonRetryNoNetwork)
        private val textErrorDescription: FdTextView? =
            itemView.findViewById(R.id.textErrorDescription)
        private val textError: FdTextView? = itemView.findViewById(R.id.textError)

        override fun bind(data: Group) {
            textError?.text = FDString.generalOhNo()
            button?.text = FDString.ctaRetry()
            textErrorDescription?.text = FDString.generalYouNotSupposedSeeThis()
            button?.setOnClickListener {
                retryClick?.invoke()
            }
        }
    }

    inner class LoadingViewHolder(
        context: Context?,
        view: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Group>(context, view, itemClickListener, longItemClickListener) {

        private val shimmer: ShimmerFrameLayout? = itemView.findViewById(R.id.containerShimmerGroupTalk)
        private val layout: View? = itemView.findViewById(R.id.shimmerGroupTalk)
        
        /**
         * Makes shimmer cards square and half the screen wide, for example 540 by 540 px on a 1080
         * px screen. The same LayoutParams object is then set on both the inner layout and the
         * shimmer container.
         */
        override fun bind(data: Group) {
            mContext?.let { context ->
                val params: ViewGroup.LayoutParams? = layout?.layoutParams
                params?.width = (getScreenWidth(context as FdActivity) * 0.5).toInt()
                params?.height = params?.width ?: 0
                layout?.layoutParams = params

                shimmer?.layoutParams = params
            }
        }
    }
}
