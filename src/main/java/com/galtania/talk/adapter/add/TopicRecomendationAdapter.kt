/*
 * Lists recommended topics, each row showing the topic title and an answer count, and passes the
 * tapped Topic to actionClick. Rows come from the base adapter's mDatas, which the constructor
 * list fills and reset empties.
 */
package com.galtania.talk.adapter.add

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.talkEmptyAnswer
import com.galtania.domainkmp.stringres.data.talkTotalAnswer
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.talk.R

class TopicRecomendationAdapter(
    context: Context,
    data: List<Topic>,
    private val actionClick: ((Topic) -> Unit)? = null
) : FdRecyclerAdapter<Topic>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_topic_recommendation
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Topic> {
        return AddTopicInfoViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    /**
     * Counts straight from mDatas, so after reset this returns 0 until new data arrives.
     */
    override fun getItemCount(): Int {
        return mDatas.size
    }

    fun reset() {
        // A fresh empty list replaces the old one instead of clearing it, and the whole-set
        // refresh removes every shown row.
        mDatas = ArrayList()
        notifyDataSetChanged()
    }

    inner class AddTopicInfoViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Topic>(context, itemView, itemClickListener, longItemClickListener) {
        private var textTitle: FdTextView? = null
        private var textCountAnswer: FdTextView? = null

        /**
         * Views are looked up on every bind rather than once per holder, and the click listener is
         * set again each time, so it always captures the Topic now bound.
         */
        override fun bind(data: Topic) {
            textTitle = itemView.findViewById(R.id.textTitle)
            textCountAnswer = itemView.findViewById(R.id.textCountAnswer)

            textTitle?.text = data.title

            // A totalTalks of 0 selects the empty-answer text; any other value fills the
            // total-answer string through FDString.replace with totalUsersFormat().
            textCountAnswer?.text = when (data.totalTalks) {
                0 -> FDString.talkEmptyAnswer()
                else -> FDString.replace(FDString.talkTotalAnswer(), data.totalUsersFormat())
            }

           itemView.setOnClickListener {
                actionClick?.invoke(data)
            }
        }
    }
}
