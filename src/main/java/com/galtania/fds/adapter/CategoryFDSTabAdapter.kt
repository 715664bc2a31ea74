/*
 * Renders category tabs where one tab is selected. Each tab shows an icon that swaps with
 * selection state and a name that is reshaped when long. Selection is stored in each CategoryFDS's
 * isSelected flag. A click moves the flag from the selected item to the clicked one and reports
 * the new choice through actionSelected.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galtania.commons.ext.replaceStringCharacter
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.getImageBitmap
import com.galtania.fds.R

class CategoryFDSTabAdapter(
    context: Context,
    data: List<CategoryFDS>,
    private val actionSelected: ((category: CategoryFDS) -> Unit)? = null
): FdRecyclerAdapter<CategoryFDS>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_category_tab

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<CategoryFDS> {
        return CategoryViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class CategoryViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<CategoryFDS>(context, itemView, itemClickListener, longItemClickListener) {

        private val imageCategoryProduct: ImageView? = itemView.findViewById(R.id.imageCategoryProduct)
        private val textCategoryProductValue: TextView? = itemView.findViewById(R.id.textCategoryProductValue)

        override fun bind(data: CategoryFDS) {
            // Both bitmaps load through nested callbacks, so the drawable is set only after icon
            // and then iconHover arrive. The selected and activated states show the iconHover
            // bitmap, and the unselected state shows icon.
            mContext?.let { context ->
                data.icon.getImageBitmap(context){ icon ->
                    data.iconHover.getImageBitmap(context) { iconHover ->

                        val drawable = StateListDrawable()
                        val drawableNonSelected = BitmapDrawable(context.resources, iconHover)
                        val drawableSelected = BitmapDrawable(context.resources, icon)

                        drawable.addState(intArrayOf(android.R.attr.state_selected), drawableNonSelected)
                        drawable.addState(intArrayOf(android.R.attr.state_activated), drawableNonSelected)
                        drawable.addState(intArrayOf(-android.R.attr.state_selected), drawableSelected)

                        imageCategoryProduct?.setImageDrawable(drawable)
                    }
                }
            }

            textCategoryProductValue?.apply {
                // Names longer than 15 characters go through replaceStringCharacter with a space
                // and a newline. A 16-character name is changed, while a 15-character one is shown
                // as it is.
                text = if(data.categoryName.length > 15) {
                    data.categoryName.replaceStringCharacter(" ", "\n")
                } else {
                    data.categoryName
                }
            }

            itemView.setOnClickListener {
                // Nothing happens when no item is selected (index -1) or when the tapped tab is
                // already the selected one. Otherwise the old selection is replaced with a copy
                // whose isSelected is false, and only that row is redrawn. The clicked item is
                // changed in place and re-rendered directly.
                val index = mDatas.indexOfFirst { it.isSelected }
                if(index != -1 && index != absoluteAdapterPosition) {
                    mDatas[index] = mDatas[index].copy().apply { isSelected = false }
                    data.isSelected = true
                    renderSelected(data.isSelected)
                    notifyItemChanged(index)

                    actionSelected?.invoke(data)
                }
            }

            renderSelected(data.isSelected)
        }

        /**
         * Sets the icon's selected drawable state and switches the name between the bold accent
         * style and the small regular style.
         */
        private fun renderSelected(isSelected: Boolean) {
            imageCategoryProduct?.isSelected = isSelected
            textCategoryProductValue?.setTextAppearance(
                if(isSelected) com.galtania.retinol.R.style.FDSFont_Body_Mid_Bold_ColorTextAccent
                else com.galtania.retinol.R.style.FDSFont_Body_Small_Regular
            )
        }

    }

}
