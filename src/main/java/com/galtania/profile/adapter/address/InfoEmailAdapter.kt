/*
 * Displays InfoEmail records in a RecyclerView, one row per record, using the item_email_info
 * layout. onCreateViewHolder builds an AddTopicInfoViewHolder from the adapter's context, the view
 * from getView and the adapter's click listeners. bind then puts the record's number and
 * HTML-rendered info into that row.
 */
package com.galtania.profile.adapter.address

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.commons.ext.fromHtml
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.InfoEmail
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.profile.R

class InfoEmailAdapter(context: Context, data: List<InfoEmail>) :
    FdRecyclerAdapter<InfoEmail>(
        context,
        data
    ) {

    inner class AddTopicInfoViewHolder(
        context: Context, itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<InfoEmail>(context, itemView, itemClickListener, longItemClickListener) {

        private var labelNumber: FdTextView? = null
        private var labelInfo: FdTextView? = null

        /**
         * The labels are looked up again on every bind, so a recycled holder always writes to its
         * own row's views. A null info gives the info label null text, and no HTML is rendered.
         */
        override fun bind(data: InfoEmail) {
            itemView.apply {
                labelNumber = findViewById(R.id.labelNumber)
                labelInfo = findViewById(R.id.labelInfo)
            }
            labelNumber?.text = data.number
            labelInfo?.text = data.info?.fromHtml()
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_email_info
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<InfoEmail> {
        return AddTopicInfoViewHolder(
            mContext, getView(parent, viewType), mItemClickListener,
            mLongItemClickListener
        )
    }
}
