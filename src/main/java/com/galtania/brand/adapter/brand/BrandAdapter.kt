/*
 * Displays a list of brands in a RecyclerView, optionally preceded by a header of up to six brand
 * images. `items` holds `ListType` entries, and each entry's `itemType` picks the layout: type 2
 * gets the header layout and every other type gets the row layout. Binding then branches on
 * whether the entry is a `Brand` or a type-2 header. Every tap goes through `brandClick` with the
 * brand's name and id, plus `true` for header images and `false` for rows. The mutator methods
 * edit `items` and then send the matching RecyclerView notification.
 */
package com.galtania.brand.adapter.brand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.android.application.entity.Brand
import com.galtania.android.application.model.ListItem
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.extensions.imageRound
import com.galtania.android.util.extensions.setTextOrDash
import com.galtania.brand.R
import com.galtania.components.AmTextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdbrTopBrandsThisWeek

/**
 * `items` is a `var` so that `clear` can swap in a new list. `brandClick` may be null, in which
 * case taps do nothing.
 */
class BrandAdapter(private val context: Context,
                    private var items: MutableList<ListType> = mutableListOf(),
                   val brandClick: ((brandName: String, brandId: Int, recommendation: Boolean) -> Unit)? = null)
    : RecyclerView.Adapter<BrandAdapter.AmViewHolder>() {
    /**
     * Both branches assign `v`, so the `!!` below cannot fail.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmViewHolder {
        var v: View? = null
        when(viewType) {
            2 -> v = LayoutInflater.from(parent.context)
                .inflate(R.layout.component_brand, parent, false)
            else -> v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_brand, parent, false)
        }

        return AmViewHolder(v!!)
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun get(position: Int) = items.getOrNull(position)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The header entry must report 2 here for `onCreateViewHolder` to inflate the header
        // layout.
        return items[position].itemType
    }

    override fun onBindViewHolder(holder: AmViewHolder, position: Int) {
        val data = items[position]
        // The `Brand` check runs before the `itemType` check, so any `Brand` is bound as a row
        // whatever its `itemType` is.
        if (data is Brand) {
            holder.brand?.setTextOrDash(data.name)
            holder.parentBrand?.tag = data.name
            holder.parentBrand?.setOnClickListener {
                // A brand with a null name gets a listener that never calls `brandClick`.
                data.name?.let { name ->
                    brandClick?.invoke(name, data.id, false)
                }
            }
        } else if (data.itemType == 2) {
            holder.apply {
                // Generic types are erased, so this cast only confirms a `ListItem`. Any other
                // type-2 entry returns and leaves the holder unbound.
                data as? ListItem<List<Brand>> ?: return
                topLoader?.isVisible = false
                labelHereAre?.isVisible = false
                labelWelcome?.apply {
                    text = FDString.fdbrTopBrandsThisWeek()
                    isAllCaps = true
                }
                // `addTopBar` only inserts headers whose `data` is non-null and non-empty.
                initBrand(data.data!!, holder)
            }
        }
    }

    fun add(data: List<Brand>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Matches existing `Brand` entries by `id` and replaces each with the incoming object.
     * Incoming brands with no matching id are ignored and are never appended.
     */
    fun update(data: List<Brand>) {
        items.forEach {
            if (it is Brand) {
                data.find { itResult ->
                    it.id == itResult.id
                }?.apply {
                    // `indexOf` compares with `equals`, so it returns the first element equal to
                    // `it`.
                    val idx = items.indexOf(it)
                    if (idx > -1) {
                        items[idx] = this
                        // The new brand is passed as the change payload.
                        notifyItemChanged(idx, this)
                    }
                }
            }
        }
    }

    /**
     * Unlike `update`, entries are matched here by `equals` through `indexOf`, not by `id`. A
     * brand that is not found is appended.
     */
    fun addOrUpdate(datas: List<Brand>) {
        datas.forEach {
            items.indexOf(it).apply {
                if (this >= 0) {
                    items[this] = it
                } else {
                    // This resolves to `add(Brand)`, which already sends an insertion notice. The
                    // full refresh after the loop then redraws everything anyway.
                    add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces an equal entry in place and refreshes only that row, or appends the brand when none
     * is found.
     */
    fun addOrUpdate(data: Brand) {
        items.indexOf(data).apply {
            if (this >= 0) {
                items[this] = data
                notifyItemChanged(this)
            } else {
                add(data)
            }
        }
    }

    fun add(data: Brand) {
        items.add(data)
        // This is the new last position: if the list holds 5 items after the add, 4 is notified.
        notifyItemInserted(items.size.minus(1))
    }

    fun clear() {
        // Assigns a new empty list instead of clearing the old one, so a list passed into the
        // constructor keeps its contents.
        items = mutableListOf()
        notifyDataSetChanged()
    }

    fun addTopBar(data: ListItem<List<Brand>>) {
        // A null or empty header is skipped. Otherwise it goes to position 0 so it shows first.
        // Calling this twice inserts two headers.
        if (data.data?.isNotEmpty() == true) {
            items.add(0, data)
            notifyItemInserted(0)
        }
    }

    /**
     * Binds brands 0 to 5 to `imageBrand1` through `imageBrand6` by position. Brands past the
     * sixth are ignored. Image views with no matching brand, or whose brand has a null image, are
     * left as they are and get no new listener.
     */
    private fun initBrand(brands: List<Brand>, holder: AmViewHolder) {
        holder.layoutRow1?.isVisible = true
        holder.layoutRow2?.isVisible = true
        // One Glide request manager is reused for all six image loads.
        val manager = Glide.with(context)
        brands.getOrNull(0)?.let {
            it.image?.apply {
                holder.imageBrand1?.let { imageView ->
                    manager.imageRound(imageView, this, context, scaleType = CenterInside())
                }
                holder.imageBrand1?.setOnClickListener { _ ->
                    brandClick?.invoke(it.name ?: emptyString(), it.id, true)
                }
            }
        }
        brands.getOrNull(1)?.let {
            it.image?.apply {
                holder.imageBrand2?.let { imageView ->
                    manager.imageRound(imageView, this, context, scaleType = CenterInside())
                }
                holder.imageBrand2?.setOnClickListener { _ ->
                    brandClick?.invoke(it.name ?: emptyString(), it.id, true)
                }
            }
        }
        brands.getOrNull(2)?.let {
            it.image?.apply {
                holder.imageBrand3?.let { imageView ->
                    manager.imageRound(imageView, this, context, scaleType = CenterInside())
                }
                holder.imageBrand3?.setOnClickListener { _ ->
                    brandClick?.invoke(it.name ?: emptyString(), it.id, true)
                }
            }
        }
        brands.getOrNull(3)?.let {
            it.image?.apply {
                holder.imageBrand4?.let { imageView ->
                    manager.imageRound(imageView, this, context, scaleType = CenterInside())
                }
                holder.imageBrand4?.setOnClickListener { _ ->
                    brandClick?.invoke(it.name ?: emptyString(), it.id, true)
                }
            }
        }
        brands.getOrNull(4)?.let {
            it.image?.apply {
                holder.imageBrand5?.let { imageView ->
                    manager.imageRound(imageView, this, context, scaleType = CenterInside())
                }
                holder.imageBrand5?.setOnClickListener { _ ->
                    brandClick?.invoke(it.name ?: emptyString(), it.id, true)
                }
            }
        }
        brands.getOrNull(5)?.let {
            it.image?.apply {
                holder.imageBrand6?.let { imageView ->
                    manager.imageRound(imageView, this, context, scaleType = CenterInside())
                }
                holder.imageBrand6?.setOnClickListener { _ ->
                    brandClick?.invoke(it.name ?: emptyString(), it.id, true)
                }
            }
        }
    }

    /**
     * The same holder serves both layouts. Any lookup whose id is absent from the inflated layout
     * gives null, which is why binding reaches every view through `?.`.
     */
    class AmViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Present only in the row layout. Its tag holds the brand name after binding.
         */
        val parentBrand = itemView.findViewById<ConstraintLayout>(R.id.layoutBrand)
        val brand = itemView.findViewById<AmTextView>(R.id.labelBrand)

        val labelHereAre = itemView.findViewById<AmTextView>(R.id.labelHereAre)
        val labelWelcome = itemView.findViewById<AmTextView>(R.id.labelWelcome)
        val topLoader = itemView.findViewById<View>(R.id.topLoader)
        val layoutRow1 = itemView.findViewById<LinearLayout>(R.id.layoutRow1)
        val layoutRow2 = itemView.findViewById<LinearLayout>(R.id.layoutRow2)
        val imageBrand1 = itemView.findViewById<ImageView>(R.id.imageBrand1)
        val imageBrand2 = itemView.findViewById<ImageView>(R.id.imageBrand2)
        val imageBrand3 = itemView.findViewById<ImageView>(R.id.imageBrand3)
        val imageBrand4 = itemView.findViewById<ImageView>(R.id.imageBrand4)
        val imageBrand5 = itemView.findViewById<ImageView>(R.id.imageBrand5)
        val imageBrand6 = itemView.findViewById<ImageView>(R.id.imageBrand6)
    }
}
