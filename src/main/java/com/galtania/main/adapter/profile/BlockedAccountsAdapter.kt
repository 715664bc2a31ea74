/*
 * Shows a list of blocked users, one row per BlockUser, and passes a row's user to the unblock
 * callback when its button is tapped. The adapter supplies one fixed row layout and creates the
 * holder, which looks up its views once and fills them on each bind.
 */
package com.galtania.main.adapter.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdprofile.model.user.BlockUser
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaUnblock
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.main.R

/**
 * unblock is optional; when it is null, taps on the unblock button do nothing.
 */
class BlockedAccountsAdapter(
    context: Context,
    data: List<BlockUser> = mutableListOf(),
    private val unblock: ((BlockUser) -> Unit)? = null
) : FdRecyclerAdapter<BlockUser>(context, data) {
    override fun getItemResourceLayout(i: Int): Int {
        return R.layout.item_blocked_accounts
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseItemViewHolder<BlockUser> {
        return BlockedAccountsViewHolder(mContext, getView(viewGroup, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class BlockedAccountsViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<BlockUser>(context, itemView, itemClickListener, longItemClickListener) {

        private val imagePhoto = itemView?.findViewById<ImageView>(R.id.imagePhoto)
        private val textName = itemView?.findViewById<FdTextView>(R.id.textName)
        private val textUsername = itemView?.findViewById<FdTextView>(R.id.textUsername)
        private val buttonUnblock = itemView?.findViewById<FdButton>(R.id.buttonUnblock)

        override fun bind(data: BlockUser) {
            // The label is set on each bind, so it comes from FDString whenever a row is bound,
            // not only when the holder is created.
            buttonUnblock?.text = FDString.ctaUnblock()
            imagePhoto?.let { ivPhoto ->
                mContext?.let {
                    // Runs only when both the image view and the adapter context exist; a null URL
                    // is passed as an empty string, with ic_image_profile given as the
                    // placeholder.
                    ivPhoto.imageCircle(
                        data?.imageUrl ?: "",
                        it,
                        placeHolderImage = com.galtania.fdcore.R.drawable.ic_image_profile
                    )
                }
            }
            // Null names become empty text, so a recycled row does not keep the previous user's
            // name.
            textName?.text = data?.fullNameBlocked ?: ""
            textUsername?.text = data?.userNameBlocked ?: ""
            // The listener is replaced on each bind and captures this bind's data, so a tap on a
            // recycled row unblocks the user that row currently shows.
            buttonUnblock?.setOnClickListener {
                data?.let { unblock?.invoke(it) }
            }
        }
    }

}
