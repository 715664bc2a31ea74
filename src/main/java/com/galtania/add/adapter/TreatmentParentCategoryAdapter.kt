/*
 * Lists parent categories as chips whose border, text and background colors follow each
 * CategoryV2's isSelected flag. A tap on an unselected chip clears isSelected on every item and
 * marks the tapped one. It then redraws all rows and passes the item's parentSlug to
 * onParentCategoryClicked, so after any tap a single chip is selected.
 */
package com.galtania.add.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.galtania.add.R
import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class TreatmentParentCategoryAdapter(
    context: Context,
    data: MutableList<CategoryV2> = mutableListOf(),
    val onParentCategoryClicked: ((String) -> Unit)? = null
) : FdRecyclerAdapter<CategoryV2>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_header_add
    }

    /**
     * Every row uses the same layout and holder; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentCategoryViewHolder {
        return ParentCategoryViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ParentCategoryViewHolder(context: Context, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) :
        BaseItemViewHolder<CategoryV2>(context, itemView, itemClickListener, longItemClickListener) {
        private val textCategoryName = itemView.findViewById<FdEllipseView?>(R.id.textCategoryName)

        override fun bind(data: CategoryV2) {
            textCategoryName?.run {
                text = data.parentName
                this@ParentCategoryViewHolder.mContext?.let {
                    // The colors are resource ids resolved through the context, so styling is
                    // skipped when mContext is null.
                    setUp(it,
                        borderColor = if (data.isSelected) com.galtania.retinol.R.color.color_text_accent else com.galtania.retinol.R.color.color_border_default,
                        textColor = if (data.isSelected) com.galtania.retinol.R.color.color_text_accent else com.galtania.retinol.R.color.color_text_sub,
                        backgroundColor = if (data.isSelected) com.galtania.retinol.R.color.color_bg_accent_alt else com.galtania.retinol.R.color.color_bg_primary)
                }
            }

            itemView.setOnClickListener {
                // Taps on the chip that is already selected are ignored, so the callback does not
                // fire again for the same category.
                if (data.isSelected) return@setOnClickListener

                // map is used only for its side effect. The flags live on the data objects, so the
                // selection survives rebinding.
                mDatas.map { it.isSelected = false }
                data.isSelected = true
                // All rows are refreshed because the previously selected position is not tracked.
                notifyItemRangeChanged(0, itemCount)
                onParentCategoryClicked?.invoke(data.parentSlug)
            }
        }
    }
}
