/*
 * Renders talk topics in search results: author avatar, level badge, verified mark, age range,
 * posting time, title and a collapsible caption. Each bind resets every field from the Topic, so
 * recycled rows keep nothing from earlier items. Only the viewClickTopic area forwards taps to
 * onItemClicked.
 */
package com.galtania.main.adapter.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.galtania.components.ext.setResizableText
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.main.R

class SearchTopicAdapter(
    context: Context,
    data: MutableList<Topic>,
    private val onItemClicked: (Topic) -> Unit
) :
    FdRecyclerAdapter<Topic>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_topic_search
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchTopicViewHolder {
        return SearchTopicViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class SearchTopicViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Topic>(context, itemView, itemClickListener, longItemClickListener) {
        private var imageUserIcon: ImageView? = itemView.findViewById(R.id.imageUserIcon)

        private var badgeVerified: ImageView? = itemView.findViewById(R.id.badgeVerified)

        private var textUsername: FdTextView? = itemView.findViewById(R.id.textUsername)

        private var imageBeautyLevel: ImageView? = itemView.findViewById(R.id.imageBeautyLevel)

        private var textAgeRange: FdTextView? = itemView.findViewById(R.id.textAgeRange)

        private var textTopicDate: FdTextView? = itemView.findViewById(R.id.textTopicDate)

        private var textTopicTitle: FdTextView? = itemView.findViewById(R.id.textTopicTitle)

        private var textTopicDescription: FdTextView? = itemView.findViewById(R.id.textTopicDescription)
        private var viewClickTopic: View? = itemView.findViewById(R.id.viewClickTopic)

        override fun bind(data: Topic) {
            val profile = data.user
            // Images load only when mContext is present. A missing user or field falls back to an
            // empty string, and the avatar load is given a profile drawable for errors.
            mContext?.run {

                imageBeautyLevel?.let { it.imageCircle(profile?.levelImage ?: "", this) }
                imageUserIcon?.let { it.imageCircle(profile?.photo ?: "", this, imageError = com.galtania.fdcore.R.drawable.ic_image_profile) }

            }

            textAgeRange?.text = profile?.ageRange ?: ""
            textUsername?.text = profile?.username ?: ""
            // The badge shows only when verified is true; a null user or a null flag hides it.
            badgeVerified?.visibility = if (profile?.verified == true) View.VISIBLE else View.GONE

            // The caption is cleared first so that, when trimCaption returns null, the row does
            // not keep the previous topic's caption.
            textTopicDescription?.text = ""
            data.trimCaption()?.let { caption ->
                textTopicDescription?.setResizableText(
                    caption, 2, data.isViewMore, stateText = { isViewMore ->
                            data.isViewMore = isViewMore
                    })
            }
            textTopicDate?.text = data.agoTime()
            textTopicTitle?.text = data.title ?: ""
            // Only this view takes the click, not the whole row.
            viewClickTopic?.setOnClickListener {
                onItemClicked(data)
            }

        }
    }
}
