/*
 * Shows a user's talks on a profile as a list and binds each row through the inner view holder,
 * which sends taps to the optional callbacks passed to the constructor. A like result comes back
 * through updateLikeTalk, and a changed talk comes back through updateItemTalk. Both find the row
 * with getItemPositionById, change the stored Talk in place and then refresh only that row. A
 * callback left null makes its tap do nothing.
 */
package com.galtania.main.adapter.profile.talk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.components.ext.setResizableText
import com.galtania.components.view.FdCheckedTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.userCountTalk
import com.galtania.domainkmp.stringres.data.userEditDate
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.main.R

class ProfileTalkAdapter(
    context: Context,
    data: MutableList<Talk>,
    private val goToGroupTopic: ((group: Group, reportStatus: String) -> Unit)? = null,
    private val goToDetailTopic: ((topic: Topic, reportStatus: String) -> Unit)? = null,
    private val onLikeTalk: ((talkId: Int?, isLike: Boolean, index: Int?, reportStatus: String) -> Unit)? = null,
    private val onUserClick: ((user: User, reportStatus: String) -> Unit)? = null
) : FdRecyclerAdapter<Talk>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_talk_profile
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from each talk's itemType, but getItemResourceLayout ignores it and
        // returns the same layout for every type.
        return mDatas[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Talk> {
        return TalkWithGroupViewHolder(mContext, getView(parent, viewType))
    }

    fun updateLikeTalk(data: Like) {
        // A reply's like carries the parent talk's id in parentId, so the row is looked up by
        // parent. Otherwise the talk's own id is used. A null id becomes 0.
        val index = getItemPositionById((data.parentId ?: data.id).orZero())
        // Nothing happens when no row matches. The return below stops the loop at the first
        // matching index.
        if (index >= 0) mDatas.forEachIndexed { i, talk ->
            if (i == index) {
                if (data.parentId != null) {
                    talk.replies?.forEach {
                        if (it.id == data.id) {
                            // The count moves by one and is clamped at zero. For example, unliking
                            // at 0 gives -1, which is stored as 0. A null count stays null through
                            // plus or minus and is then stored as 0.
                            var totalLike = if (data.isLike) it.totalLike?.plus(1)
                            else it.totalLike?.minus(1)
                            it.liked = data.isLike
                            if (totalLike.orZero() <= 0) totalLike = 0
                            it.totalLike = totalLike
                        }
                    }
                } else {
                    var totalLike = if (data.isLike) talk.totalLike?.plus(1)
                    else talk.totalLike?.minus(1)
                    talk.liked = data.isLike
                    if (totalLike.orZero() <= 0) totalLike = 0
                    talk.totalLike = totalLike
                }
                // The whole parent row is refreshed even when only one of its replies changed.
                notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Scans linearly and returns the first index whose id matches, or -1 when there is none.
     */
    private fun getItemPositionById(id: Int): Int {
        mDatas.forEachIndexed { index, item ->
            if (item.id == id) {
                return index
            }
        }
        return -1
    }

    fun updateItemTalk(talk: Talk) {
        val index = getItemPositionById(talk.id)

        if (index != -1) {
            // Merges the new values into the existing object, so the list keeps the same instance.
            mDatas.getOrNull(index)?.updateTalk(talk)
            notifyItemChanged(index)
        }
    }

    inner class TalkWithGroupViewHolder(mContext: Context?, itemView: View) :
        BaseItemViewHolder<Talk>(mContext, itemView, mItemClickListener) {
        private val textGroupName = itemView.findViewById<TextView?>(R.id.textGroupName)
        private val textDateGroup = itemView.findViewById<TextView?>(R.id.textDateGroup)
        private val textTopicName = itemView.findViewById<TextView?>(R.id.textTopicName)
        private val textTalkDescription = itemView.findViewById<TextView?>(R.id.textTalkDescription)
        private val textEdited = itemView.findViewById<TextView?>(R.id.textEdited)
        private val containerLove = itemView.findViewById<LinearLayout>(R.id.containerLove)
        private val textLove = itemView.findViewById<TextView?>(R.id.textLove)
        private val buttonLove = itemView.findViewById<FdCheckedTextView?>(R.id.buttonLove)
        private val textReplyCount = itemView.findViewById<TextView?>(R.id.textReplyCount)


        override fun bind(data: Talk) {
            if (mContext == null) return
            val group = data.group
            val topic = data.topic
            buttonLove?.isChecked = data.liked
            textGroupName?.text = group?.title.orEmpty()
            textGroupName?.setOnClickListener {
                // The report status is taken from the talk's topic and is empty when the talk has
                // no topic.
                data.group?.let { goToGroupTopic?.invoke(it, data.topic?.reportStatus.orEmpty()) }
            }
            textDateGroup?.text = data.agoTime()
            textTopicName?.setTextOrDash(topic?.title)
            textLove?.setTextOrGone(data.totalLikeFormat())
            textReplyCount?.text = FDString.replace(FDString.userCountTalk(), data.totalReplyFormat())
            val text = data.trimCaption()

            textTalkDescription?.let {
                // Collapses the caption to two lines. The expand state is written back to
                // data.isViewMore, so a recycled row reopens the same way. Tapping the reply-to
                // name opens the replied user.
                it.setResizableText(
                    text,
                    2,
                    data.isViewMore,
                    data.replyTo(),
                    {
                        data.reply?.let { reply ->
                            onUserClick?.invoke(reply, data.topic?.reportStatus.orEmpty())
                        }
                    }
                ) { viewMore ->
                    data.isViewMore = viewMore
                }
            }
            itemView.setOnClickListener {
                // A tap anywhere else on the row opens the topic detail, and nothing happens when
                // the talk has no topic.
                data.topic?.let { goToDetailTopic?.invoke(it, data.topic?.reportStatus.orEmpty()) }
            }
            containerLove?.setOnClickListener {
                // The requested state is the opposite of the current check. The button isn't
                // toggled here, and the index passed is null. The row shows the new state after
                // updateLikeTalk changes the talk and rebinds it.
                val isLike = !buttonLove?.isChecked.orFalse()
                onLikeTalk?.invoke(data.id, isLike, null, data.topic?.reportStatus.orEmpty())
            }
            textEdited?.apply {
                // The edited label shows only when created and updated differ.
                visibility = if (data.created != data.updated) View.VISIBLE else View.GONE
                this.text = FDString.replace(FDString.userEditDate(), data.updatedAgoTime().toString())
            }
        }
    }
}
