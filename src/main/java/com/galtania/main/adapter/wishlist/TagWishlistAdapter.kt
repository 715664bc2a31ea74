/*
 * Shows wishlist tags as selectable hashtag chips, all using one layout. Each row mirrors its
 * tag's selected flag onto the chip's state, and a tap reports the tag name and position to
 * listener. Nothing here changes the selected flag, so the caller must update the data and refresh
 * the list to move the selection.
 */
package com.galtania.main.adapter.wishlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.TagWishlist
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class TagWishlistAdapter(context: Context, data: MutableList<TagWishlist>) :
    FdRecyclerAdapter<TagWishlist>(context, data) {

    /**
     * When this is null, taps on a chip are ignored, and because it is read at tap time it can be
     * set after binding.
     */
    var listener: OnItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener
        )
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_tag_wishlist
    }

    interface OnItemListener {
        fun onTagClick(data: String, position: Int)
    }

    inner class ViewHolder(
        context: Context?, itemView: View, itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<TagWishlist>(context, itemView, itemClickListener, longItemClickListener) {
        private var textHashtag: FdTextView? = itemView.findViewById(R.id.textHashtag)

        private var layoutHashtag: RelativeLayout? = itemView.findViewById(R.id.layoutHashtag)

        override fun bind(data: TagWishlist) {
            textHashtag?.text = data.name
            // The flag is copied as selected on the container and as activated on the text, so
            // each view's state-based styling can react to it.
            layoutHashtag?.isSelected = data.selected
            textHashtag?.isActivated = data.selected
            layoutHashtag?.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it follows moves
                // in the list since the row was bound.
                listener?.onTagClick(data.name, getAdapterPosition())
            }
        }
    }
}
