/*
 * Renders a mixed RecyclerView list of ListType items: a category grid row (itemType 2), a header
 * row (itemType 3) and product cards (any other type). getItemViewType reads each item's itemType,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills whichever views the
 * shared holder found in it. The constructor flags are fixed for the adapter's life and decide
 * which product details show and which click callback fires. addTopBar puts a filtered category
 * row at the front, while add, update, clear and reset change the backing list and notify the
 * RecyclerView.
 */
package com.galtania.product.adapter.product

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.galtania.android.application.entity.Category
import com.galtania.android.application.entity.Product
import com.galtania.android.application.model.ItemHeader
import com.galtania.android.application.model.ListItem
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.imageRound
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.android.util.extensions.setTextOrGone
import com.galtania.components.AmCheckBox
import com.galtania.components.AmRating
import com.galtania.components.AmTextView
import com.galtania.product.R
import com.galtania.product.adapter.category.CategoryAdapter
import java.util.Locale

/**
 * Suppresses the lint warning for the full-list notifyDataSetChanged calls made by add, clear and
 * reset.
 */
@SuppressLint("NotifyDataSetChanged")
class ProductAdapter(

    private val context: Context,

    private val glide: RequestManager,

    private val matches: Boolean = false,

    private val selection: Boolean = false,

    private val isReviewOnAddPost: Boolean = false,

    private val isAddProcess: Boolean = false,

    private var items: MutableList<ListType> = mutableListOf(),

    private val itemClick: ((text: String, id: Int) -> Unit)? = null,

    private val categoryClick: ((slug: String, id: Int) -> Unit)? = null,

    private val itemProductClick: ((Product) -> Unit)? = null
) : RecyclerView.Adapter<ProductAdapter.AmViewHolder>() {

    /**
     * One holder class serves all three layouts, so every lookup is nullable: findViewById returns
     * null when the inflated layout lacks that id, and binding uses safe calls so absent views are
     * skipped.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val brandName : AmTextView? = itemView.findViewById(R.id.labelBrandName)
        val productName : AmTextView? = itemView.findViewById(R.id.labelProductName)
        val shadeName : AmTextView? = itemView.findViewById(R.id.labelShadeItem)
        val rating : AmRating? = itemView.findViewById(R.id.ratingProduct)
        val star : ImageView? = itemView.findViewById(R.id.imgStar)
        val labelRating : AmTextView? = itemView.findViewById(R.id.labelRating)
        val labelOverAllRating : AmTextView? = itemView.findViewById(R.id.labelOverAllRating)
        val match : AmTextView? = itemView.findViewById(R.id.labelMatches)
        val productImage : ImageView? = itemView.findViewById(R.id.img_product)
        val itemCheck : AmCheckBox? = itemView.findViewById(R.id.itemCheck)
        val categories : RecyclerView? = itemView.findViewById(R.id.listCategory)
        val textIsReviewed : AmTextView? = itemView.findViewById(R.id.textIsReviewed)
        val labelHeader : AmTextView? = itemView.findViewById(R.id.labelHeader)
        val parentProduct  : ConstraintLayout? = itemView.findViewById(R.id.parentProduct)

        fun clear() {
            // Cancels any Glide request into the product image, using the image view's own
            // context.
            productImage?.let { image -> image.context?.let { Glide.with(it).clear(image) } }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        // viewType comes from getItemViewType: 2 gives the category grid, 3 the header, and any
        // other value the product card.
        return AmViewHolder(
            when (viewType) {
                2 -> {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.component_category, parent, false)
                }
                3 -> {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_header_product, parent, false)
                }
                else -> {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_product, parent, false)
                }
            }
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    /**
     * Binding depends on both itemType and runtime class. An itemType of 2 wins even for a
     * Product, so that product's card fields stay unbound, and a type-2 item that is not a
     * ListItem binds nothing.
     */
    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val data = items[position]
        when {
            data.itemType == 2 -> {
                if (data is ListItem<*>) {
                    // The cast is unchecked at runtime because of type erasure; addTopBar is the
                    // method here that stores a List<Category> in such an item.
                    initCategories(data.data as List<Category>, holder)
                }
            }

            data is Product -> {
                holder.itemCheck?.isVisible = selection
                holder.productName?.setText(data.name)
                // Prefers a non-empty brandName, else brand?.name, else an empty string. For
                // example, a brandName of "" with a brand name of "X" shows "X".
                holder.brandName?.setTextOrGone(if ((data.brandName ?: "").isNotEmpty()) data.brandName ?: "" else data.brand?.name ?: "")
                holder.shadeName?.setTextOrGone(data.shadeName)
                // A null rating displays as "0.0".
                holder.labelRating?.setText((data.rating ?: 0.0).toString())
                holder.labelOverAllRating?.setText("(${data.totalReview})")
                // The reviewed badge needs alreadyReviewed to be exactly true and the adapter to
                // be in the add process.
                holder.textIsReviewed?.isVisible = data.alreadyReviewed == true && isAddProcess == true
                holder.productImage?.let {
                    glide.imageRound(it, data.image, context, transformation = FitCenter())
                }
                // The match label's text is set every time, but it is shown only when the adapter
                // was built with matches = true and the product's matches is non-empty.
                holder.match?.isVisible = matches && !data.matches.isNullOrEmpty()
                holder.match?.setTextOrDash(context.getString(
                    R.string.text_matches,
                    data.matches
                ))
                // The listener is replaced on every bind because holders are recycled, so it
                // captures this position's product. Only alreadyReviewed == false in the add
                // process sends the whole Product to itemProductClick; true or null falls through
                // to itemClick with name and id.
                holder.parentProduct?.setOnClickListener {
                    if (isAddProcess && data.alreadyReviewed == false){
                        itemProductClick?.invoke(data)
                    } else {
                        itemClick?.invoke(data.name.toString(), data.id)
                    }
                }

                when {
                    // A null alreadyReviewed is shown as not reviewed, matching textIsReviewed.
                    data.alreadyReviewed == true && isReviewOnAddPost -> {
                        holder.labelRating?.setText((data.rating ?: 0.0).toString())
                        holder.star?.isVisible = true
                        holder.labelRating?.isVisible = true
                        holder.labelOverAllRating?.isVisible = false
                    }
                    // Unreviewed products hide the star, the rating and the count. When
                    // isReviewOnAddPost is false neither branch runs, and visibility stays as the
                    // layout sets it.
                    data.alreadyReviewed != true && isReviewOnAddPost -> {
                        holder.labelRating?.setText((data.rating ?: 0.0).toString())
                        holder.star?.isVisible = false
                        holder.labelRating?.isVisible = false
                        holder.labelOverAllRating?.isVisible = false
                    }
                }
                if (selection) { //selection is true always have overallreview
                    // Runs after the review branches, so in selection mode the count is shown even
                    // where those branches hid it.
                    holder.labelOverAllRating?.isVisible = true
                }
            }
        }

        // Header rows are handled in this separate check; their layout supplies labelHeader, and
        // the product views are null there.
        when (data) {
            is ItemHeader -> {
                holder.labelHeader?.setTextOrDash(data.name)
            }
        }
    }

    /**
     * Builds a fresh CategoryAdapter on each bind. It swaps the order of the two values its
     * callback passes before forwarding them to categoryClick.
     */
    private fun initCategories(categories: List<Category>, holder: AmViewHolder ){
        val adapter = CategoryAdapter(context = context, categoryClick = { id, name ->
            categoryClick?.invoke(name, id)
        })
        holder.categories?.apply {
            // Shows the categories as a four-column grid.
            layoutManager = GridLayoutManager(context, 4)
            setHasFixedSize(true)
            this.adapter = adapter
            adapter.add(categories)
        }
    }

    /**
     * Keeps only the first category for each of seven slugs, compared in lowercase, and orders
     * them as skincare, make-up, body, hair, fragrance, nails, tools whatever the input order. For
     * example, [hair, body, toys] becomes [body, hair]. The kept Category objects are changed in
     * place, and a null data.data still inserts a row with an empty list.
     */
    fun addTopBar(data: ListItem<List<Category>>) {
        val listCategory = mutableListOf<Category>()
        data.data?.let {
            val skincare = it.firstOrNull { e -> e.slug?.lowercase(Locale.getDefault()) == "skincare" }
            // Of the seven, only skincare has its name overwritten; each one gets its icon.
            skincare?.name = "Skin Care"
            skincare?.icon = R.drawable.ic_skincare_category
            if (skincare != null) {
                listCategory.add(skincare)
            }

            val makeUp = it.firstOrNull { e -> e.slug?.lowercase(Locale.getDefault()) == "make-up" }
            makeUp?.icon = R.drawable.ic_makeup_category
            if (makeUp != null) {
                listCategory.add(makeUp)
            }

            val body = it.firstOrNull { e -> e.slug?.lowercase(Locale.getDefault()) == "body" }
            body?.icon = R.drawable.ic_body_category
            if (body != null) {
                listCategory.add(body)
            }

            val hair = it.firstOrNull { e -> e.slug?.lowercase(Locale.getDefault()) == "hair" }
            hair?.icon = R.drawable.ic_hair_category
            if (hair != null) {
                listCategory.add(hair)
            }

            val fragrance = it.firstOrNull { e -> e.slug?.lowercase(Locale.getDefault()) == "fragrance" }
            fragrance?.icon = R.drawable.ic_fragrance_category
            if (fragrance != null) {
                listCategory.add(fragrance)
            }

            val nails = it.firstOrNull { e -> e.slug?.lowercase(Locale.getDefault()) == "nails" }
            nails?.icon = R.drawable.ic_nails_category
            if (nails != null) {
                listCategory.add(nails)
            }

            val tools = it.firstOrNull { e -> e.slug?.lowercase(Locale.getDefault()) == "tools" }
            tools?.icon = R.drawable.ic_tools_category
            if (tools != null) {
                listCategory.add(tools)
            }
        }
        data.data = listCategory
        // Inserts at position 0 on every call, so calling it twice leaves two category rows.
        items.add(0, data)
        notifyItemInserted(0)
    }

    /**
     * Appends to the list and refreshes the whole list.
     */
    fun add(data: List<ListType>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Replaces, in place, every listed Product whose id matches one in data. Products in data with
     * no match are not added. Assigning by index is not a structural change, so it does not break
     * the loop over items.
     */
    fun update(data: List<Product>) {
        for (i in items) {
            if (i is Product) {
                data.firstOrNull { e -> e.id == i.id }?.let { product ->
                    val index = items.indexOf(i)
                    if (index > -1) {
                        items[index] = product
                        // The product goes in as a payload, but only the two-argument
                        // onBindViewHolder is overridden, so the row is rebound in full.
                        notifyItemChanged(index, product)
                    }
                }
            }
        }
    }

    fun add(data: Product) {
        items.add(data)
        notifyDataSetChanged()
    }

    fun clear() {
        // Reassigns rather than clearing, so a list passed to the constructor keeps its contents.
        items = mutableListOf()
        notifyDataSetChanged()
    }

    fun reset() {
        // Does exactly what clear does.
        items = mutableListOf()
        notifyDataSetChanged()
    }


}
