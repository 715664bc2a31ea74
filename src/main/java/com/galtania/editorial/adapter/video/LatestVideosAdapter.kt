/*
 * Lists videos as grid cells, each showing its title and a rounded, center-cropped thumbnail. The
 * adapter holds the list it was given and changes that same list in place: add appends to it and
 * clear empties it. Both calls then redraw every cell. A tap reports the channel id, the
 * URL-decoded link and the home referral key to the optional itemClick callback.
 */
package com.galtania.editorial.adapter.video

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
import com.galtania.analytics.referral.fdeditorial.VideoDetailReferral
import com.galtania.fdcore.util.view.imageRound
import com.galtania.components.view.FdTextView
import com.galtania.editorial.R
import com.galtania.domain.fdeditorial.model.video.Video
import java.net.URLDecoder

class LatestVideosAdapter(
    private val glide: RequestManager,
    private val context: Context,
    private var items: MutableList<Video> = mutableListOf(),
    private val itemClick: ((String, String, String)-> Unit)? = null
) : RecyclerView.Adapter<LatestVideosAdapter.AmViewHolder>() {

    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parent: ConstraintLayout? = itemView.findViewById(R.id.itemMenuParent)
        val photo: ImageView? = itemView.findViewById(R.id.imagePhoto)
        val name: FdTextView? = itemView.findViewById(R.id.labelVideoName)

        /**
         * Cancels any Glide request on the photo view; nothing happens when the view or its
         * context is null.
         */
        fun clear() {
            photo?.let { iv -> iv.context?.let { Glide.with(it).clear(iv) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        return AmViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.grid_video, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]
        holder.name?.text = item.title

        // With a null thumbnail no image load is started for this row.
        item.thumbnail?.let {
            holder.photo?.let { iv ->
                glide.imageRound(iv, it, context, transform = CenterCrop(), round = 4)
            }
        }

        holder.parent?.setOnClickListener {
            // A null link becomes an empty string before decoding; for example, "a%20b" decodes to
            // "a b". A null channelId is also sent as an empty string.
            itemClick?.invoke(item.channelId.orEmpty(), URLDecoder.decode(item.link ?: "", "UTF-8"), VideoDetailReferral.Home().key)
        }
    }

    fun add(data: List<Video>){
        items.addAll(data)
        // A full refresh is used because the inserted range is not reported.
        notifyDataSetChanged()
    }

    fun clear(){
        items.clear()
        notifyDataSetChanged()
    }
}
