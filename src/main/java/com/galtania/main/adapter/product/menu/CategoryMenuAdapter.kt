/*
 * Shows a category tree, flattened into one list, in two kinds of row. Level-1 entries are parent
 * rows with an icon and a selection highlight. Every other level uses a child row whose style
 * depends on the level. getItemViewType chooses the type, and getItemResourceLayout and
 * onCreateViewHolder both switch on that same value, so all three must stay in agreement. A parent
 * click moves the single isSelected flag and refreshes the rows it affects; a child click is only
 * forwarded. Level-4 rows read the levels of the entries next to them, so the order of the list
 * changes how they look.
 */
package com.galtania.main.adapter.product.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.galtania.commons.enums.CategoryEnum
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.imageFlat
import com.galtania.fdcore.util.view.setMargin
import com.galtania.fdcore.util.view.visible
import com.galtania.main.R

class CategoryMenuAdapter(
    context: Context,
    data: MutableList<CategoryV2> = arrayListOf(),
    val childClick: ((CategoryV2) -> Unit)? = null,
    val parentClick: ((CategoryV2) -> Unit)? = null,
) : FdRecyclerAdapter<CategoryV2>(context, data) {

    companion object {
        /**
         * Any type other than PARENT falls through to the child layout and ChildViewHolder.
         */
        const val PARENT = 33
        const val CHILD = 1
    }

    override fun getItemViewType(position: Int): Int {
        // An entry whose level equals LEVEL_1.id gets type 33. Levels 2, 3 and 4, and any other
        // level, get type 1.
        return if (mDatas[position].level == CategoryEnum.LEVEL_1.id) PARENT else CHILD
    }

    override fun getItemResourceLayout(viewType: Int): Int = when (viewType) {
        PARENT -> R.layout.item_parent_category
        else -> R.layout.item_category_child
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<CategoryV2> {
        return when (viewType) {
            PARENT -> {
                ParentViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            }
            else -> {
                ChildViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            }
        }
    }

    inner class ParentViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<CategoryV2>(context, itemView, itemClickListener, longItemClickListener) {

        private val imageCategory = itemView.findViewById<ImageView>(R.id.imageCategory)
        private val textCategory = itemView.findViewById<TextView>(R.id.textCategory)

        override fun bind(data: CategoryV2) {
            textCategory?.text = data.name

            //Set Image Category
            mContext?.let { context ->
                imageCategory?.imageFlat(
                    data.icon, context,
                    transform = CenterInside()
                )

                // A selected parent uses colorPrimaryDark and any other uses colorTextPrimary. A
                // click therefore has to rebind a row before its colour changes.
                textCategory?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (data.isSelected) com.galtania.components.R.color.colorPrimaryDark
                        else com.galtania.components.R.color.colorTextPrimary
                    )
                )
            }

            itemView.setOnClickListener {
                // This looks for the first flagged entry anywhere in mDatas, child rows included.
                // Tapping the parent that is already selected does nothing and does not call
                // parentClick.
                val selectedCategory = mDatas.firstOrNull { it.isSelected }

                if (selectedCategory?.uuid == data.uuid) return@setOnClickListener

                if (selectedCategory != null) selectedCategory.isSelected = false

                // The index is -1 when nothing was selected, and in that case only the tapped row
                // is refreshed.
                val selectedPos = mDatas.indexOf(selectedCategory)

                // The row is marked by its current adapter position. getOrNull turns an
                // out-of-range position, such as -1, into doing nothing.
                mDatas.getOrNull(absoluteAdapterPosition)?.run {
                    isSelected = true
                }

                if (selectedPos > -1) {
                    notifyItemChanged(selectedPos)
                }

                // Both rows are rebound, so the old selection loses its highlight and the new one
                // gains it.
                notifyItemChanged(absoluteAdapterPosition)

                parentClick?.invoke(data)
            }
        }
    }

    inner class ChildViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<CategoryV2>(context, itemView, itemClickListener, longItemClickListener) {

        private val itemParent = itemView.findViewById<ConstraintLayout>(R.id.itemParent)
        private val textItem = itemView.findViewById<TextView>(R.id.textItem)
        private val dividerSub = itemView.findViewById<View>(R.id.dividerSub)

        /**
         * Levels 2 to 4 all use this helper, which shows the text and gives it the text_primary
         * colour list. The style for each level is applied after it.
         */
        private fun setCategoryText(textView: TextView, data: CategoryV2) {
            textView.text = data.name
            textView.tag = data.name
            textView.visible()
            mContext?.let {
                textView.setTextColor(ContextCompat.getColorStateList(it, R.color.text_primary))
            }
        }

        override fun bind(data: CategoryV2) {
            // A child click only forwards the entry. It changes no selection state.
            itemParent?.setOnClickListener {
                childClick?.invoke(data)
            }

            // Both views are hidden first, so a recycled row does not keep views from an earlier
            // level. A level outside 2 to 4 shows an empty row that can still be clicked.
            textItem?.gone()
            dividerSub?.gone()

            when (data.level) {
                CategoryEnum.LEVEL_2.id -> {
                    textItem?.let { item ->
                        setCategoryText(item, data)
                        item.setTextAppearance(com.galtania.retinol.R.style.FDFont_Body_Mid_Bold)
                        item.isAllCaps = true // Set Uppercase

                        // A level-2 row is a heading: bold, upper-case text, with a larger space
                        // above (16) than below (8).
                        item.layoutParams.setMargin(top = 16, bottom = 8)
                    }
                }
                CategoryEnum.LEVEL_3.id -> {
                    textItem?.let { item ->
                        setCategoryText(item, data)
                        item.setTextAppearance(com.galtania.retinol.R.style.FDFont_Body_Mid_Regular)
                        item.isAllCaps = false // Set Normal Case

                        item.layoutParams.setMargin(top = 6, bottom = 6)
                    }
                }
                CategoryEnum.LEVEL_4.id -> {
                    // These hold the levels of the previous and next entries, or null at either
                    // end of the list.
                    val currentLevelPos = this@CategoryMenuAdapter.mDatas.getOrNull(absoluteAdapterPosition - 1)?.level
                    val nextLevelPos = this@CategoryMenuAdapter.mDatas.getOrNull(absoluteAdapterPosition + 1)?.level

                    dividerSub?.run {
                        visible()

                        // For three level-4 rows in a row, the margins come out as top 8 and
                        // bottom 0, then 0 and 0, then 0 and 8. The dividers join up inside the
                        // run and leave 8 of space at its two ends.
                        val topMargin = if (currentLevelPos == CategoryEnum.LEVEL_4.id) 0 else 8
                        val bottomMargin = if (nextLevelPos == CategoryEnum.LEVEL_4.id) 0 else 8

                        layoutParams.setMargin(top = topMargin, bottom = bottomMargin)
                    }

                    textItem?.let { item ->
                        setCategoryText(item, data)
                        item.setTextAppearance(com.galtania.retinol.R.style.FDFont_Body_Mid_Regular)
                        item.isAllCaps = false // Set Normal Case

                        // Level-4 text gets 16 in the first and third margin arguments and 6 in
                        // the second and fourth, which indents it more than levels 2 and 3.
                        item.layoutParams.setMargin(16, 6, 16, 6)
                    }
                }
                else -> {}
            }
        }
    }
}
