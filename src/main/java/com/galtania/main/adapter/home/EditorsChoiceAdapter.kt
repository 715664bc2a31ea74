/*
 * Lists editor-picked products in a RecyclerView. Each cell shows the product photo, brand, name,
 * shade, rating and review count, plus the picking editor's avatar and username. Data enters
 * through add, which appends, and leaves only through clear, and both trigger a full rebind. Each
 * bind starts up to two Glide loads, one on the injected RequestManager and one through
 * imageCircle. onViewRecycled calls holder.clear to cancel both before the cell is reused. Tapping
 * a cell passes the product name and id to itemClick.
 */
package com.galtania.main.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.fdcore.application.entity.Product
import com.galtania.fdcore.util.view.imageCircle
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.components.view.FdTextView
import com.galtania.main.R

class EditorsChoiceAdapter constructor(
    private val glide: RequestManager,
    private val context: Context,
    private var items: MutableList<Product> = mutableListOf(),
    private val itemClick: ((String, Int) -> Unit)? = null
) : RecyclerView.Adapter<EditorsChoiceAdapter.AmViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        return AmViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.grid_fdbabes_picks, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: AmViewHolder) {
        super.onViewRecycled(holder)
        holder.clear()
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val item = items[position]

        holder.shade?.setText(item.shadeName)
        holder.name?.setText(item.name)
        holder.brand?.setText(item.brand?.name)
        holder.labelRating?.setText(item.rating?.toString())
        holder.reviewCount?.setText(item.totalReviewHomeFormat())
        holder.usernameEditor?.setText(item.editor?.username)

        item.image?.let { image -> holder.photo?.let { glide.imageFlat(it, image, context, false, CenterInside()) } }
        // photoEditor is nullable yet called without a safe call, so imageCircle takes a nullable
        // ImageView receiver. The avatar loads only when item.editor?.image?.s is non-null.
        item.editor?.image?.s?.let { holder.photoEditor.imageCircle(it, context) }

        holder.parent?.setOnClickListener {
            // A null product name reaches the callback as the string "null" through toString.
            itemClick?.invoke(item.name.toString(), item.id)
        }

    }

    class AmViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val parent: ConstraintLayout? = item.findViewById(R.id.itemMenuParent)
        val photo: ImageView? = item.findViewById(R.id.imagePhoto)
        val brand: FdTextView? = item.findViewById(R.id.labelBrandName)
        val name: FdTextView? = item.findViewById(R.id.labelProductName)
        val shade: FdTextView? = item.findViewById(R.id.labelShadeName)
        val labelRating: FdTextView? = item.findViewById(R.id.labelRating)
        val reviewCount: FdTextView? = item.findViewById(R.id.labelReviewCount)

        val layoutProfile: RelativeLayout? = item.findViewById(R.id.layoutProfile)
        /**
         * The avatar shares the id imagePhoto with the product photo. It is looked up inside
         * layoutProfile so that the profile's view is used, not whichever match the whole cell
         * would return first.
         */
        val photoEditor: ImageView? = layoutProfile?.findViewById(R.id.imagePhoto)
        val usernameEditor: FdTextView? = layoutProfile?.findViewById(R.id.textUsername)

        /**
         * The product photo's and the editor avatar's requests are cleared here.
         */
        fun clear(){
            photo?.context?.let {
                Glide.with(it).clear(photo)
            }
            photoEditor?.context?.let {
                Glide.with(it).clear(photoEditor)
            }
            // Bind loads an avatar only when the editor image is present. Blanking the drawable
            // keeps a reused cell from showing the previous product's editor picture.
            photoEditor?.setImageDrawable(null)
        }
    }

    /**
     * Appends with no duplicate check, and the rebind gives every visible cell a fresh click
     * lambda for its current item.
     */
    fun add(data: List<Product>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
