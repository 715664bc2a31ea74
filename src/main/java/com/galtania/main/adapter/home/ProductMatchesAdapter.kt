/*
 * Shows a list of products, each with its rating, review count, shade, match text, brand and an
 * image loaded through Glide. The adapter keeps a mutable list that add and clear change in place.
 * Both calls then rebind every row. onBindViewHolder fills the holder's views and wires the click
 * callback. onViewRecycled cancels the holder's image load so a reused row starts without the old
 * picture.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.fdcore.application.entity.Product
import com.galtania.components.ext.imageFlat
import com.galtania.fdcore.util.view.setTextOrGone
import com.galtania.fdcore.util.view.visible
import com.galtania.components.view.FdRating
import com.galtania.components.view.FdTextView
import com.galtania.main.R

/**
 * The items list is changed in place by add and clear. When itemClick is null, tapping a row does
 * nothing.
 */
class ProductMatchesAdapter(
    private val glide: RequestManager,
    private val context: Context,
    private var items: MutableList<Product> = mutableListOf(),
    private val itemClick: ((name: String, productId: Int) -> Unit)? = null
) :
    RecyclerView.Adapter<ProductMatchesAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        val view = inflator.inflate(R.layout.grid_product_matches, parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clearing the Glide target here stops an earlier product's image from loading late into a row
     * that now shows another product.
     */
    override fun onViewRecycled(holder: AmViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    override fun onBindViewHolder(holderProduct: AmViewHolder, position: Int) {
        val item = items[position]
        with(holderProduct) {
            // A null rating is shown as "0.0" rather than left blank.
            labelRating?.text = "${item.rating ?: 0.0}"
            labelOverAllRating?.text = "(${item.totalReview})"
            shade?.setTextOrGone(item.shadeName)
            // The view is made visible first, so a visibility state left from an earlier bind of
            // this holder does not carry over before setTextOrGone decides.
            matches?.visible()
            matches?.setTextOrGone(context.getString(R.string.text_matches, item.matches))
            name?.text = item.name
            brand?.text = item.brand?.name

            // An image is only requested when the product has one. Any earlier image was already
            // cleared in onViewRecycled.
            item.image?.let { image ->
                photo?.let { imageFlat(glide, it, image, context, transform = CenterInside()) }
            }
            // The listener captures the item from this bind. A null name would reach the callback
            // as the string "null".
            parent?.setOnClickListener { itemClick?.invoke(item.name.toString(), item.id) }
            // Only the last row hides its divider. With 5 items, position 4 hides it and positions
            // 0 to 3 show it. Because add rebinds every row, the old last row gets its divider
            // back.
            divider?.isVisible = position != itemCount - 1
        }
    }

    /**
     * Appends to the current items rather than replacing them.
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
     * Every view is nullable because findViewById returns null when the layout lacks that id. Each
     * use is a safe call, so a missing view is simply skipped.
     */
    class AmViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val photo: ImageView? = v.findViewById(R.id.imagePhoto)
        val brand: FdTextView? = v.findViewById(R.id.labelBrandName)
        val name: FdTextView? = v.findViewById(R.id.labelProductName)
        val shade: FdTextView? = v.findViewById(R.id.labelShadeName)
        val matches: FdTextView? = v.findViewById(R.id.labelMatches)
        val rating: FdRating? = v.findViewById(R.id.itemProductRatingBar)
        val divider: View? = v.findViewById(R.id.dividerItemProduct)
        val labelRating: FdTextView? = v.findViewById(R.id.labelRating)
        val labelOverAllRating: FdTextView? = v.findViewById(R.id.labelOverAllRating)
        val parent: ConstraintLayout? = v.findViewById(R.id.itemMenuParent)

        /**
         * Cancels any pending or shown Glide load on the photo, using the view's own context.
         */
        fun clear() {
            photo?.context?.let { Glide.with(it).clear(photo) }
        }
    }

}
