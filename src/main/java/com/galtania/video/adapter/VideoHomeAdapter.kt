/*
 * Shows a mixed list of ListType items in a RecyclerView, where an itemType of 3 is a section
 * header and any other type is a video row. getItemViewType returns each item's own itemType, and
 * that value picks both the layout in getItemResourceLayout and the holder in onCreateViewHolder,
 * so the two when blocks must stay in step. Video rows show the title, first category name,
 * editorial time and thumbnail through Glide, and a tap on the menu area sends the channel id,
 * decoded link and a fixed referral to the optional videoClick callback. Each bind fills views
 * only when the item has the expected class, so a mismatched item leaves the recycled row showing
 * its old content.
 */
package com.galtania.video.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.Video
import com.galtania.android.application.model.ItemHeader
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.imageFlat
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.components.AmTextView
import com.galtania.video.R
import java.net.URLDecoder

/**
 * videoClick defaults to null, and then a tap on a video row's menu area does nothing.
 */
class VideoHomeAdapter(private val glide: RequestManager, context: Context, datas: MutableList<ListType>, val videoClick: ((id: String, link: String, referral:String)-> Unit)? = null): BaseRecyclerAdapter<ListType, BaseItemViewHolder<ListType>>(context,datas) {

    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        return when(viewType){
            // Type 3 pairs with item_header_video in getItemResourceLayout, and every other type,
            // including unexpected ones, gets a VideoViewHolder.
            3 -> HeaderViewHolder(mContext,getView(parent,viewType),mItemClickListener,mLongItemClickListener)
            else -> VideoViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return when(viewType){
            3->R.layout.item_header_video
            else->R.layout.item_video
        }
    }

    inner class VideoViewHolder(context: Context, itemView: View,
                                itemClickListener: OnItemClickListener?,
                                longItemClickListener: OnLongItemClickListener?) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: ListType) {
                with(itemView){
                    if(data is Video){
                        findViewById<AmTextView>(R.id.labelVideoName)?.setTextOrDash(data.title)
                        // Only the first category is shown, and a null or empty category list
                        // passes null to setTextOrDash.
                        findViewById<AmTextView>(R.id.labelCategory)?.setTextOrDash(data.category?.firstOrNull()?.name)
                        findViewById<AmTextView>(R.id.labelDate)?.setTextOrDash(data.editorialTime())
                        // Without a thumbnail Glide is never called, so a recycled row keeps the
                        // previous video's image.
                        data.thumbnail?.let {
                            findViewById<ImageView>(R.id.imagePhoto)?.let { image ->
                                glide.imageFlat(image, it, context, cropping = CenterCrop())
                            }
                        }
                        findViewById<ConstraintLayout>(R.id.itemMenuParent)?.setOnClickListener {
                            // The link is percent-decoded as UTF-8, so "a%20b" becomes "a b", a
                            // malformed one is passed as it is, and a null link becomes ""; the
                            // referral is always "fromvideopage".
                            val link = data.link.orEmpty()
                            // The id passed to the callback is the video's channelId.
                            videoClick?.invoke(data.channelId,
                                runCatching { URLDecoder.decode(link, "UTF-8") }.getOrDefault(link),"fromvideopage")
                        }
                    }
                }
        }
    }

    inner class HeaderViewHolder(context: Context, itemView: View,
                                 itemClickListener: OnItemClickListener?,
                                 longItemClickListener: OnLongItemClickListener?) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: ListType) {
            with(itemView){
                if(data is ItemHeader){
                    findViewById<AmTextView>(R.id.labelHeader)?.setTextOrDash(data.name)
                }
            }
        }
    }


    interface OnItemListener{
        fun onVideoClick(id: String, link: String, referral: String)
    }

    var listener: OnItemListener? = null
}
