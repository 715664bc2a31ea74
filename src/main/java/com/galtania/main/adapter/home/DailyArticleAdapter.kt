/*
 * Shows articles in a RecyclerView, each row with a rounded photo, a title and a line built from
 * the author and the article's age. Items arrive through add, which appends, and leave only
 * through clear. Both notify a full data change, so every visible row is rebound. Binding loads
 * the photo through the injected RequestManager, and onViewRecycled cancels that load before the
 * row is reused. Tapping a row reports the article id, not its adapter position.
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
import com.galtania.fdcore.application.entity.Article
import com.galtania.components.ext.imageRound
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.components.view.FdTextView
import com.galtania.main.R

class DailyArticleAdapter constructor(
    private val glide: RequestManager,
    private val context: Context,
    private var items: MutableList<Article> = mutableListOf(),
    private val itemClick: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<DailyArticleAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        return AmViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_article_home, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    /**
     * Runs when a row goes back to the pool. holder.clear stops its Glide request so a reused row
     * does not show a stale image.
     */
    override fun onViewRecycled(holder: AmViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]

        holder.title?.setTextOrDash(item.title)
        // The string resource is formatted with the author's name, which is null when the article
        // has no author, and with agoTime.
        holder.description?.setTextOrDash(context.getString(R.string.text_article_description, item.author?.name, item.agoTime()))
        // Loads only when the article has an image and the row has a photo view. Otherwise the
        // photo stays as the recycle clear left it.
        item.image?.let { image -> holder.photo?.let { imageRound(glide, it, image, context, false, CenterCrop()) } }
        holder.parent?.setOnClickListener {
            itemClick?.invoke(item.id)
        }
    }


    class AmViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val parent: ConstraintLayout? = item.findViewById(R.id.itemArticleParent)
        val photo: ImageView? = item.findViewById(R.id.imagePhoto)
        val title: FdTextView? = item.findViewById(R.id.labelTitle)
        val description: FdTextView? = item.findViewById(R.id.labelWriter)

        fun clear(){
            photo?.context?.let {
                Glide.with(it).clear(photo)
            }
        }
    }

    /**
     * Appends without a duplicate check, so an article added twice appears twice.
     */
    fun add(data: List<Article>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
