/*
 * Shows live chat messages in a RecyclerView. The base adapter inflates each row from the live
 * chat item layout through getView, and the inner view holder binds a row by copying the chat's
 * user name and message into two text views.
 */
package com.galtania.event.adapter.livechat

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtania.domain.fdevent.model.Chat
import com.galtania.event.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class LiveChatAdapter(
    context: Context,
    data: MutableList<Chat> = mutableListOf()
) : FdRecyclerAdapter<Chat>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_live_chat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Chat> {
        return LiveChatViewHolder(mContext, getView(parent, viewType))
    }

    /**
     * Being inner, the holder can reach adapter members. It passes null for the base holder's two
     * remaining arguments.
     */
    inner class LiveChatViewHolder(context: Context?, view: View) :
        BaseItemViewHolder<Chat>(context, view, null, null) {

        private val textUsername = view.findViewById<TextView>(R.id.textUsername)
        private val textMessage = view.findViewById<TextView>(R.id.textMessage)

        override fun bind(data: Chat) {
            // Safe calls make binding skip a text view that the layout does not contain.
            textUsername?.text = data.userName
            textMessage?.text = data.message
        }
    }
}
