/*
 * Shows brand names in a recycler list, one layout per row, and passes the tapped brand's id as a
 * string to actionClick. Only BrandFDS entries are bound. The adapter also restyles TabLayout
 * tabs, finds the first brand whose name starts with a tag, and gives a bounds-checked lookup.
 * position and get read the list passed to the constructor.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.components.ext.dpToPxV2
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.setTextOrDash
import com.google.android.material.tabs.TabLayout

class AllBrandAdapter(
    context: Context,
    private var data : MutableList<ListType> = arrayListOf(),
    private var  actionClick: ((idBrand: String) ->Unit)? = null
) :
    FdRecyclerAdapter<ListType>(context, data) {
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_brand
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ListType> {
        return ViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ViewHolder(
        context : Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener){
        private val parentBrand = itemView.findViewById<ConstraintLayout?>(R.id.layoutBrand)
        private val brand = itemView.findViewById<TextView?>(R.id.labelBrand)
        override fun bind(data: ListType) {
            // Entries that are not BrandFDS are not bound, so a reused row keeps its earlier text
            // and click listener.
            when(data){
                is BrandFDS -> {
                    brand?.setTextOrDash(data.name)
                    parentBrand?.tag = data.name
                    parentBrand?.setOnClickListener {
                        actionClick?.invoke(data.id.toString())
                    }
                }
            }
        }

    }



    /**
     * Relies on the TabLayout's view tree: its first child holds the tab views, each tab is a
     * LinearLayout, and child 1 is the title. A different structure makes the casts throw. The
     * position argument is separate from tab.position and defaults to 1, so a start margin is
     * added only when the caller passes 0.
     */
    fun tabFont(tabLayout: TabLayout, tab: TabLayout.Tab, position: Int = 1, abjad : Boolean = false) {
        val relativeLayout = tabLayout.getChildAt(0) as ViewGroup
        // get the tab view at the tab's position
        val childAt = relativeLayout.getChildAt(tab.position)
        val linearLayout = childAt as LinearLayout
        linearLayout.setOrientation(LinearLayout.HORIZONTAL)
        // the tab title is the child at index 1
        val childTxt = (linearLayout.getChildAt(1)) as TextView?
        if (childTxt != null) {
            childTxt.setAllCaps(false)
            childTxt.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            childTxt.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val mLayoutParams = linearLayout.getLayoutParams() as LinearLayout.LayoutParams?
        if (mLayoutParams != null) {
            // A weight of 0 stops the tab stretching to share the strip's width.
            mLayoutParams.weight = 0.toFloat()
            // only the first tab gets a start margin, smaller for the alphabet tabs
            if (position == 0) {
                mLayoutParams.setMarginStart(if(!abjad) {16.dpToPxV2()} else {4.dpToPxV2()})
            }
            // The params are set again so the new weight and margin take effect.
            linearLayout.setLayoutParams(mLayoutParams)
        }
    }

    /**
     * Returns the index of the first entry, in list order, whose name starts with tag, matching
     * case exactly, or -1 if none does. For example, names [Apple, Banana] with tag "B" give 1.
     */
    fun position(tag : String) : Int {
        data.forEach {
            val name = (it as? BrandFDS)?.name ?: emptyString()
            if (name.startsWith(tag)) {
                return data.indexOf(it)
            }
        }
        return -1
    }

    /**
     * Returns null instead of throwing when the position is out of range.
     */
    fun get(position: Int) : ListType?{
        return data.getOrNull(position)
    }
}
