/*
 * Lists BrandV2 entries as brand-name rows and helps other code find places in the list by letter.
 * getBrandAlphabet gives the uppercased first letter of the brand at a position, and position goes
 * the other way, from a tag to the index of the first matching brand. Every view type maps to the
 * same item_brand layout, and tapping a row passes its brand to brandClick.
 */
package com.galtania.main.adapter.brandhome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.ext.firstLetter
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.setTextOrDash
import java.util.Locale

class BrandAdapter(
    context: Context,
    data: List<BrandV2> = arrayListOf(),
    private val brandClick: ((BrandV2) -> Unit)? = null
): FdRecyclerAdapter<BrandV2>(context, data) {

    /**
     * Indexes mDatas directly, so position must be a valid index into the current data.
     */
    override fun getItemViewType(position: Int): Int = mDatas[position].itemType

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_brand

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<BrandV2> {
        return BrandViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class BrandViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<BrandV2>(context, itemView, itemClickListener, longItemClickListener) {
        private val parentBrand: ConstraintLayout? = itemView.findViewById(R.id.layoutBrand)
        private val brand: TextView? = itemView.findViewById(R.id.labelBrand)

        override fun bind(data: BrandV2) {
            brand?.setTextOrDash(data.name)
            // Tags the row with the brand name so the view can be matched back to its brand.
            parentBrand?.tag = data.name
            // Setting the listener on every bind replaces the one from the row's last use, so a
            // recycled row reports the brand it now shows.
            parentBrand?.setOnClickListener {
                brandClick?.invoke(data)
            }
        }
    }


    /**
     * Returns null when the position is out of range, the name is null, or firstLetter gives null;
     * otherwise the letter is uppercased with the default locale.
     */
    fun getBrandAlphabet(position: Int): String? {
        return mDatas.getOrNull(position)?.name?.run {
            this.firstLetter()?.uppercase(Locale.getDefault())
        }
    }

    /**
     * The prefix match ignores case and returns the first match in list order, so tag "b" finds
     * the first brand whose name starts with "B". With no match, find gives null and indexOf
     * returns -1.
     */
    fun position(tag: String): Int {
        val brandV2 = mDatas.find { it.name.lowercase().startsWith(tag.lowercase()) }
        return mDatas.indexOf(brandV2)
    }
}
