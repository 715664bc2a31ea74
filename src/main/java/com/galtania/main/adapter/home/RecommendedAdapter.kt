/*
 * Shows recommended products as rows with brand, shade, similar-match text, rating, review count
 * and a Glide-loaded image. The adapter owns a mutable product list. add appends to it and clear
 * empties it, and each of these triggers a full rebind. onViewRecycled clears the holder's image
 * load, so a reused row does not briefly show another product's picture.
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
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.fdcore.application.entity.Product
import com.galtania.components.ext.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.components.view.FdTextView
import com.galtania.main.R

/**
 * The items list is changed in place by add and clear. A null itemClick makes rows ignore taps.
 */
class RecommendedAdapter(
    private val glide: RequestManager,
    private val context: Context,
    private var items: MutableList<Product> = mutableListOf(),
    private val itemClick: ((name: String, productId: Int) -> Unit)? = null
) :
    RecyclerView.Adapter<RecommendedAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.grid_recommended_product, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Cancelling the Glide request here keeps a late-finishing load from drawing an old product
     * into a reused row.
     */
    override fun onViewRecycled(holder: AmViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    override fun onBindViewHolder(holderProduct: AmViewHolder, position: Int) {
        val item = items[position]
        with(holderProduct) {
            shade?.text = item.shadeName
            name?.text = item.name
            brand?.text = item.brand?.name
            similar?.setTextOrGone(item.matches)
            // The selected state is set again on every bind, because a holder may come from the
            // recycle pool.
            similar?.isSelected = true
            // A null rating gives null text, so the label shows nothing. There is no "0.0"
            // fallback here.
            labelRating?.text = item.rating?.toString()
            // The review count text comes from the product's own home-screen formatting rather
            // than from this adapter.
            reviewCount?.text = item.totalReviewHomeFormat()

            // The photo is loaded only when the product has an image. The previous picture was
            // already cleared when the holder was recycled.
            item.image?.let { image ->
                photo?.let { imageFlat(glide, it, image, context, transform = CenterInside()) }
            }
            // The click passes the item from this bind. A null name arrives as the string "null".
            parent?.setOnClickListener { itemClick?.invoke(item.name.toString(), item.id) }
        }
    }

    /**
     * Adds to the end of the list, then rebinds every row.
     */
    fun add(data: List<Product>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * findViewById gives null for an id the layout lacks, so each field is nullable and every use
     * is a safe call.
     */
    class AmViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val parent: ConstraintLayout? = v.findViewById(R.id.itemMenuParent)
        val photo: ImageView? = v.findViewById(R.id.imagePhoto)
        val brand: FdTextView? = v.findViewById(R.id.labelBrandName)
        val name: FdTextView? = v.findViewById(R.id.labelProductName)
        val shade: FdTextView? = v.findViewById(R.id.labelShadeName)
        val similar: FdTextView? = v.findViewById(R.id.labelSimilar)
        val labelRating: FdTextView? = v.findViewById(R.id.labelRating)
        val reviewCount: FdTextView? = v.findViewById(R.id.labelReviewCount)

        fun clear() {
            photo?.context?.let { Glide.with(it).clear(photo) }
        }
    }

}
