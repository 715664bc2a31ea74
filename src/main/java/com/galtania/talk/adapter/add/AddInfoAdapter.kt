/*
 * Renders AddTopicInfo entries as rows with a number label and an info label whose text is parsed
 * as compact HTML. The adapter supplies the item_addtopic_info layout and builds one holder type
 * wired to the base adapter's click and long-click listeners.
 */
package com.galtania.talk.adapter.add

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.galtania.components.view.FdTextView
import com.galtania.domain.fdtalk.model.AddTopicInfo
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.talk.R

class AddInfoAdapter(
    context: Context,
    data: MutableList<AddTopicInfo>
) : FdRecyclerAdapter<AddTopicInfo>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_addtopic_info
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<AddTopicInfo> {
        return AddTopicInfoViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class AddTopicInfoViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<AddTopicInfo>(context, itemView, itemClickListener, longItemClickListener) {

        private var labelNumber: FdTextView? = null
        private var labelInfo: FdTextView? = null

        override fun bind(data: AddTopicInfo) {
            // Views are looked up again on every bind rather than once per holder; a missing id
            // leaves that field null and its label is skipped.
            labelNumber = itemView.findViewById(R.id.labelNumber)
            labelInfo = itemView.findViewById(R.id.labelInfo)

            labelNumber?.text = data.number
            // A null info becomes an empty string, so the label is cleared instead of keeping text
            // from the row this holder last showed.
            labelInfo?.text = HtmlCompat.fromHtml(
                data.info.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
    }
}
