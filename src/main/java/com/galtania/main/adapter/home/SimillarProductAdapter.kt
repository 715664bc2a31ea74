/*
 * Binds a list of products to grid cells that show brand, name, shade, rating and review count,
 * and loads each photo through the injected Glide RequestManager. The adapter owns the list and
 * changes it only through add and clear, and both of these rebind every row. A tap on a cell
 * passes the product name and id to the optional callback. Recycled cells cancel their image
 * loads.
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
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.entity.Product
import com.galtania.main.R

class SimillarProductAdapter(
    private val glide: RequestManager,
    private val context: Context,
    private var items: MutableList<Product> = mutableListOf<Product>(),
    private val itemClick: ((String, Int) -> Unit)? = null
) : RecyclerView.Adapter<SimillarProductAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.grid_product,
                parent, false)
        return AmViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewRecycled(holder: AmViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val data = items[position]
        // These texts are set from possibly null values with no defaults, and a TextView given
        // null text shows nothing.
        holder.shade?.text = data.shadeName
        holder.name?.text = data.name
        holder.brand?.text = data.brand?.name
        holder.labelRating?.text = data.rating?.toString()
        holder.reviewCount?.text = data.totalReviewHomeFormat()
        // When the product has no image, no load starts and the photo keeps the state that
        // onViewRecycled left it in.
        data.image?.let { image ->
            holder.photo?.let { photo ->
               glide.imageFlat(
                   photo,
                   image,
                   context,
                   transform = CenterInside()
                )
            }
        }

        holder.parent?.setOnClickListener {
           // toString turns a null name into the text "null" before it reaches the callback.
           itemClick?.let { it(data.name.toString(), data.id) }
        }
    }

    /**
     * Appends to the end of the list, then calls notifyDataSetChanged, so every visible row
     * rebinds, not only the new ones.
     */
    fun add(data: List<Product>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }


    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val parent = itemView.findViewById<ConstraintLayout?>(R.id.itemMenuParent)
        val photo: ImageView? = itemView.findViewById(R.id.imagePhoto)
        val brand = itemView.findViewById<FdTextView?>(R.id.labelBrandName)
        val name = itemView.findViewById<FdTextView?>(R.id.labelProductName)
        val shade = itemView.findViewById<FdTextView?>(R.id.labelShadeName)
        val labelRating = itemView.findViewById<FdTextView?>(R.id.labelRating)
        val reviewCount = itemView.findViewById<FdTextView?>(R.id.labelReviewCount)

        /**
         * Called from onViewRecycled to cancel the photo's pending Glide request and release its
         * image.
         */
        fun clear() {
            photo?.context?.let {
                Glide.with(it).clear(photo)
            }
        }

    }
}
