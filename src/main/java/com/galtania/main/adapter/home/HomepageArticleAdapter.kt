/*
 * Displays Article entries as item_homepage_article rows with a title, category, sponsored tag and
 * image, and reports row taps by slug. Items are only appended in batches by add or dropped all at
 * once by clear, and each of these is followed by a full notifyDataSetChanged. Images load through
 * the RequestManager passed in, and onViewRecycled clears them when a row is recycled.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtania.fdcore.application.entity.Article
import com.galtania.components.ext.imageFlat
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.components.view.FdTextView
import com.galtania.main.R

class HomepageArticleAdapter(
    private val glide: RequestManager,
    private val context: Context,

    private var items: MutableList<Article> = mutableListOf(),
    private val itemClick: ((String?) -> Unit)? = null

) : RecyclerView.Adapter<HomepageArticleAdapter.AmViewHolder>() {

    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val parent: ConstraintLayout? = itemView.findViewById(R.id.itemArticleParent)
        val photo: ImageView? = itemView.findViewById(R.id.imagePhoto)
        val title: FdTextView? = itemView.findViewById(R.id.labelTitle)
        val category: FdTextView? = itemView.findViewById(R.id.labelCategory)
        val sponsored: RelativeLayout? = itemView.findViewById(R.id.tagSponsored)

        fun clear() {
            photo?.context?.let { Glide.with(it).clear(photo) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_homepage_article, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clearing on recycle stops an image request meant for an old article from landing in a row
     * that is reused for another.
     */
    override fun onViewRecycled(holder: AmViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]

        with(holder)
        {
            title?.setTextOrDash(item.title)
            category?.text = item.categoryShowed()
            // Visibility is set on every bind, so a reused row does not keep a previous article's
            // sponsored tag.
            sponsored?.isVisible = item.showSponsored()

            // When the article has no image, no load is started for this bind.
            item.image?.let { photo?.let { it1 -> imageFlat(glide, it1, it, context, transform = CenterCrop()) } }

            // The slug may be null; it is passed to the callback as is.
            parent?.setOnClickListener { itemClick?.invoke(item.slug) }

        }

    }

    /**
     * Adds more items to this adapter
     */
    fun add(data: List<Article>) {

        // Nothing checks for duplicates, so articles already in the list are appended again.
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
