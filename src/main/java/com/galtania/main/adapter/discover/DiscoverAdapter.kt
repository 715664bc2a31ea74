/*
 * Shows discover posts in a grid, one grid_feed cell per Post. Cell content is filled when a
 * holder is attached to the window: the Post at the holder's position supplies the photo and the
 * product count, and the count row is shown only when isFromBrand is set. Binding only wires the
 * cell click, which reports the position, the username and the feed id to profileClick. id()
 * exposes the feed ids of the list given to the constructor.
 */
package com.galtania.main.adapter.discover

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.post.Post
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.imagePost
import com.galtania.main.R

class DiscoverAdapter(
    private val glide: RequestManager,
    private val context: Context,
    private var items: List<Post> = mutableListOf(),
    private val profileClick: ((Int, String, Int) -> Unit)? = null,
    private val isFromBrand: Boolean = false,
) :
    FdRecyclerAdapter<Post>(context, items) {
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.grid_feed
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    /**
     * Content is set here on each attach rather than in bind. The Post is looked up with
     * getOrNull, so a holder whose position falls outside mDatas (such as NO_POSITION, -1) gets no
     * updates.
     */
    override fun onViewAttachedToWindow(holder: BaseItemViewHolder<Post>) {
        super.onViewAttachedToWindow(holder)
        mDatas.getOrNull(holder.absoluteAdapterPosition)?.apply {
            with(holder.itemView) {
                findViewById<AppCompatImageView>(R.id.imagePhoto)?.apply {
                    // When feed.image is null, no request is made and the image view is left
                    // untouched.
                    feed.image?.let { glide.imagePost(this, it, holder.itemView.context) }
                }
                findViewById<LinearLayout>(R.id.containerTotalProduct)?.apply {
                    // Visibility follows the constructor flag alone, so every cell shows the
                    // count, or every cell hides it.
                    isVisible = isFromBrand
                }
                findViewById<FdTextView>(R.id.textTotalEmbeddedImage)?.apply {
                    text = feed.totalProduct.toString()
                }
            }
        }
    }

    inner class ViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<Post>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: Post) {
            with(itemView) {
                setOnClickListener {
                    // Posts without a feed id ignore clicks. When user is null, the result of
                    // emptyString() is sent as the name.
                    data.feed.id?.let {
                        profileClick?.invoke(
                            position,
                            data.user?.userNameAt() ?: emptyString(),
                            it
                        )
                    }
                }
            }
        }
    }

    /**
     * Null ids become 0, so ids [5, null] yield [5, 0]. This reads the constructor list, not
     * mDatas.
     */
    fun id(): List<Int> = items.map {
        it.feed.id ?: 0
    }
}
