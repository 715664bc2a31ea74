/*
 * Lists users in search results as cards showing username, level text, avatar and level icon. On
 * each bind the card width is set from the screen width. A tap on the card hands the User to the
 * optional itemClickCallback.
 */
package com.galtania.main.adapter.search

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.main.R

/**
 * activity is used only to measure the screen width when sizing each card.
 */
class SearchUserAdapter(
    context: Context,
    data: MutableList<User>,
    private val activity: FdActivity,
    val itemClickCallback: ((User) -> Unit)? = null) :
    FdRecyclerAdapter<User>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_user_search
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchViewHolder {
        return SearchViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class SearchViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<User>(context, itemView, itemClickListener, longItemClickListener) {

        private var textUsername: FdTextView? = itemView.findViewById(R.id.textUsername)

        private var textUserLevel: FdTextView? = itemView.findViewById(R.id.textUserLevel)

        private var imageUser: ImageView? = itemView.findViewById(R.id.imageUser)

        private var iconUserLevel: ImageView? = itemView.findViewById(R.id.iconUserLevel)

        override fun bind(data: User) {
            itemView.run {

                textUsername?.text = data.username
                textUserLevel?.text = data.level

                // These image loads use the item view's own context from itemView.run, not
                // mContext as in the other adapters.
                imageUser.imageCircle(data.photo, context, true, com.galtania.components.R.drawable.ic_new_image_profile)
                iconUserLevel.imageFlat(data.levelImage, context, placeholderImage = com.galtania.components.R.drawable.ic_error_image_circle)

                setOnClickListener {
                   itemClickCallback?.invoke(data)
                }
                // Card width is 0.54 of what getScreenWidth returns, truncated to an Int, and the
                // height wraps its content; a 1080 px width gives 583 px. The size is applied on
                // every bind, so recycled views keep the same width.
                val params = layoutParams
                val width = (getScreenWidth(activity as Activity) * 0.54).toInt()
                params.width = width
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
            }
        }
    }
}
