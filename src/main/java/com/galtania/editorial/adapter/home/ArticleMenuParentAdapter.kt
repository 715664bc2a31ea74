/*
 * Shows top-level menu labels in upper case and tracks one selected menu by position. select marks
 * a menu with children as selected and redraws the list, bind highlights that row, selected
 * returns it, and clearSelected resets the position to 0. select and selected cast without
 * checking, so the list must hold only BeautyMenu items.
 */
package com.galtania.editorial.adapter.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestManager
import com.galtania.commons.enums.ListType
import com.galtania.components.view.FdTextView
import com.galtania.editorial.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.entity.BeautyMenu
import java.util.Locale

class ArticleMenuParentAdapter(
    private val glide: RequestManager,
    context: Context,
    data: MutableList<ListType> = mutableListOf(),
    private val articleClick: ((String?, String?) -> Unit)? = null,
) : FdRecyclerAdapter<ListType>(context, data) {
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.list_category
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        val view = getView(parent, viewType)
        return ArticleViewHolder(mContext, view, mItemClickListener, mLongItemClickListener)
    }

    /**
     * Position of the current selection; it starts at 0 whether or not that item is marked
     * selected.
     */
    private var selectedIndex: Int = 0

    inner class ArticleViewHolder :
        BaseItemViewHolder<ListType> {
        private val parentItem: FdTextView? = itemView.findViewById(R.id.parentItem)

        constructor(
            context: Context, itemView: View,
            listener: OnItemClickListener?,
            longListener: OnLongItemClickListener?,
        ) : super(context, itemView, listener, longListener)

        override fun bind(data: ListType) {
            if (data is BeautyMenu) {

                parentItem?.text = data.name?.uppercase(Locale.getDefault())
                parentItem?.setOnClickListener {
                    articleClick?.invoke(data.name, data.slug)
                }
                // Only a selected menu that has children is highlighted
                if (data.selected && !data.children.isNullOrEmpty()) {
                    parentItem?.setTextColor(ContextCompat.getColor(parentItem.context, com.galtania.components.R.color.colorPrimaryDark))
                    parentItem?.setFontFamilyPoppins(3)
                } else {
                    parentItem?.setTextColor(ContextCompat.getColor(parentItem?.context!!, com.galtania.components.R.color.colorBlack))
                    parentItem?.setFontFamilyPoppins(0)
                }
            }
        }
    }

    fun select(slug: String) {
        // Finds the first item with a matching slug; with no match the state stays unchanged.
        mDatas.find { (it as BeautyMenu).slug == slug }?.let {
            // A menu without children cannot become selected, so calling select on a leaf keeps
            // the previous highlight.
            if ((it as BeautyMenu).children.isNullOrEmpty()) return
            (mDatas[selectedIndex] as BeautyMenu).selected = false
            it.selected = true
            selectedIndex = mDatas.indexOf(it)
            // Rebinds the whole list so both the old row and the new row recolor.
            notifyDataSetChanged()
        }
    }

    /**
     * Throws if the list is empty or the stored position is out of range.
     */
    fun selected(): BeautyMenu = mDatas[selectedIndex] as BeautyMenu

    /**
     * Unmarks the stored selection and rewinds to 0 without notifying, so rows keep their colors
     * until they are next bound.
     */
    fun clearSelected() {
        if (mDatas.isNullOrEmpty()) return
        (mDatas?.getOrNull(selectedIndex) as? BeautyMenu)?.selected = false
        selectedIndex = 0
    }
}
