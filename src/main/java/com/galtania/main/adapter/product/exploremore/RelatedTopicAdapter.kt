/*
 * Shows topics as fixed-width cards in a RecyclerView, with loading placeholders and an error row
 * drawn from the same list. Each Topic's itemType picks the layout and the holder, so the caller
 * controls what appears through what it puts in the list. The topic holder and the placeholder
 * holder both size their root from getCardWidth of the screen width, so shimmer cards and real
 * cards have the same width. Taps on a topic, including taps on its description, go to
 * onTopicClicked. The error row's retry button goes to onRetryClicked, which may be absent.
 */
package com.galtania.main.adapter.product.exploremore

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.components.view.ReadMoreTextView
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaRetry
import com.galtania.domainkmp.stringres.data.generalDot
import com.galtania.domainkmp.stringres.data.generalReadMore
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.domainkmp.stringres.data.generalUhOh
import com.galtania.domainkmp.stringres.data.variantTotalTalker
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R
import com.google.android.material.button.MaterialButton
import kotlin.math.roundToInt
import com.galtania.components.R as Components
import com.galtania.retinol.R as RetinolR

class RelatedTopicAdapter(
    context: Context,
    data: List<Topic>,
    private val onTopicClicked: (topic: Topic) -> Unit,
    private val onRetryClicked: (() -> Unit)? = null,
) : FdRecyclerAdapter<Topic>(context, data) {

    /**
     * The row kind comes from the element itself, not its position. A list of placeholder Topics
     * whose type is neither 1 nor 11 therefore renders entirely as shimmer cards.
     */
    override fun getItemViewType(position: Int): Int = mDatas[position].itemType

    // 1: topic item, 11: error item, anything else: shimmer placeholder
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_related_topic
            11 -> Components.layout.item_error
            else -> R.layout.item_shimmer_related_topic
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Topic> {
        // These branch values must agree with getItemResourceLayout, because each holder looks up
        // ids that belong to its own layout. Every lookup result is null-checked before use.
        return when (viewType) {
            1 -> TopicViewHolder(
                mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
            )

            11 -> ErrorViewHolder(
                mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
            )

            else -> ShimmerViewHolder(
                mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
            )
        }
    }

    // Cards take about 72.7% of the screen width
    private fun getCardWidth(screenWidth: Int) =
        (screenWidth * 0.727).roundToInt()

    /**
     * Binds one topic card. Views are looked up once per holder, and each use below is
     * null-checked, so a view that isn't found is simply skipped.
     */
    inner class TopicViewHolder(
        context: Context?,
        row: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Topic>(
        context, row, itemClickListener, longItemClickListener
    ) {
        // Root of the card whose width is overridden in bind.
        private val container =
            row.findViewById<ConstraintLayout>(R.id.containerRelatedTopic)
        private val textGroupName =
            row.findViewById<TextView>(R.id.textGroupName)
        private val textTotalTalker =
            row.findViewById<TextView>(R.id.textTotalTalker)
        private val textTopicTitle =
            row.findViewById<TextView>(R.id.textTopicTitle)
        private val textDot =
            row.findViewById<TextView>(R.id.textDot)
        private val textTopicDescription =
            row.findViewById<ReadMoreTextView>(R.id.textTopicDescription)

        // Both click listeners capture data, so they are set here in bind rather than at
        // construction, which ties them to the topic last bound.
        override fun bind(data: Topic) {
            // Sizing and the read-more setup need a Context. When mContext is null they are
            // skipped, while the plain texts below are still set.
            mContext?.let { context ->
                container?.let { container ->
                    val layoutParam =
                        container.layoutParams as? RecyclerView.LayoutParams
                    // The as? cast gives null unless the params are RecyclerView.LayoutParams, and
                    // in that case the card keeps the width it was inflated with.
                    layoutParam?.let {
                        // The context is cast to Activity without a check, so the adapter must be
                        // built with an Activity context. Example: a 1080 px screen gives 1080 ×
                        // 0.727 = 785.16, rounded to a 785 px card.
                        it.width = getCardWidth(getScreenWidth(context as Activity))
                        // Reassigning the params, rather than only mutating them, makes the view
                        // request a new layout pass with the new width.
                        container.layoutParams = it
                    }
                }

                // The description starts collapsed at three lines, with the read-more label in the
                // accent color. A null description becomes an empty string.
                textTopicDescription?.setupReadMore(
                    fullText = data.description.orEmpty(),
                    isCollapse = true,
                    readMoreText = FDString.generalReadMore(),
                    colorReadMore = ContextCompat.getColor(
                        context, RetinolR.color.color_text_accent
                    ),
                    maxLine = 3,
                    clickableAreaType = ClickableAreaEnum.NONE
                )
            }
            textDot?.text = FDString.generalDot()
            textGroupName?.text = data.group?.title.orEmpty()
            textTotalTalker?.text = FDString.replace(
                FDString.variantTotalTalker(),
                data.totalUsersFormat()
            )
            textTopicTitle?.text = data.title.orEmpty()
            // Forwards taps on the description to the card's own click listener set below, so
            // tapping the text also calls onTopicClicked with this topic.
            textTopicDescription?.setOnClickListener {
                itemView.performClick()
            }
            itemView.setOnClickListener { onTopicClicked(data) }
        }
    }

    /**
     * Placeholder card. It ignores the Topic passed in and only gives the shimmer root the same
     * width as a real card.
     */
    inner class ShimmerViewHolder(
        context: Context?,
        row: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Topic>(
        context, row, itemClickListener, longItemClickListener
    ) {
        private val container =
            row.findViewById<ConstraintLayout>(R.id.shimmerRelatedTopic)

        override fun bind(data: Topic) {
            mContext?.let { context ->
                container?.let { container ->
                    val layoutParam = container.layoutParams as? FrameLayout.LayoutParams
                    // Here the expected params type is FrameLayout.LayoutParams, not
                    // RecyclerView.LayoutParams as in TopicViewHolder. With any other type the
                    // width is left unchanged.
                    layoutParam?.let {
                        it.width = getCardWidth(getScreenWidth(context as Activity))
                        container.layoutParams = it
                    }
                }
            }
        }
    }

    /**
     * Error row. It ignores the Topic and fills its views with fixed FDString texts.
     */
    inner class ErrorViewHolder(
        context: Context?,
        row: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Topic>(
        context, row, itemClickListener, longItemClickListener
    ) {
        private val textError =
            row.findViewById<TextView>(Components.id.textError)
        private val textErrorDescription =
            row.findViewById<TextView>(Components.id.textErrorDescription)
        private val buttonRetry =
            row.findViewById<MaterialButton>(Components.id.buttonRetry)

        override fun bind(data: Topic) {
            textError?.text = FDString.generalUhOh()
            textErrorDescription?.text = FDString.generalSomethingWentWrong()
            buttonRetry?.text = FDString.ctaRetry()
            // When no onRetryClicked was passed to the adapter, the tap does nothing.
            buttonRetry?.setOnClickListener { onRetryClicked?.invoke() }
        }
    }
}
