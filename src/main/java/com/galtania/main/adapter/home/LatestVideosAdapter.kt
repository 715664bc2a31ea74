/*
 * Shows Video entries as grid_video tiles with a title and a rounded thumbnail; tapping a tile
 * reports the channel id, the decoded link and a fixed "fromhome" string. add appends and clear
 * empties the list, each followed by notifyDataSetChanged, and there is no per-item update.
 * Thumbnails load through the RequestManager passed in.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.android.application.entity.Video
import com.galtania.android.util.extensions.imageRound
import com.galtania.components.AmTextView
import com.galtania.main.R
import java.net.URLDecoder

class LatestVideosAdapter(
    private val glide: RequestManager,
    private val context: Context,

    private var items: MutableList<Video> = mutableListOf(),
    private val itemClick: ((channelId: String?, id: String?, title: String?) -> Unit?)? = null

) : RecyclerView.Adapter<LatestVideosAdapter.AmViewHolder>() {

    /**
     * parent and photo use ids from com.galtania.android.main.R, while name uses this module's R;
     * a field whose id is absent from grid_video is null and is skipped when binding.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val parent: ConstraintLayout? = itemView.findViewById(com.galtania.android.main.R.id.itemMenuParent)
        val photo: ImageView? = itemView.findViewById(com.galtania.android.main.R.id.imagePhoto)
        val name: AmTextView? = itemView.findViewById(R.id.labelVideoName)

        fun clear() {
            photo?.context?.let { Glide.with(it).clear(photo) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.grid_video, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]

        with(holder)
        {
            name?.text = item.title

            // The thumbnail is center-cropped with a corner radius of 4, and is loaded only when
            // the video has one.
            item.thumbnail?.let { photo?.let { it1 -> imageRound(glide, it1, it, context, transformation = CenterCrop(), radius = 4) } }

            // The link is converted to a string and URL-decoded as UTF-8, so "a%20b" becomes "a
            // b"; a null link passes null. The third argument is always "fromhome".
            parent?.setOnClickListener { itemClick?.invoke(item.channelId, item.link?.toString()?.let { URLDecoder.decode(it, "UTF-8") }, "fromhome") }
        }
    }

    /**
     * Adds more items to this adapter
     */
    fun add(data: List<Video>) {

        // Appends without checking for duplicates.
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
