/*
 * Shows review categories as chips with a highlighted selection, kept in each CategoryReview's
 * isSelected flag. The selection changes in two ways. updateSelectedType matches by name from
 * outside, and a tap in TypeViewHolder clears the previous pick. Both paths redraw the affected
 * rows and report the selected position to onCategoryClicked. bind then reads the flag back to
 * pick the chip colours.
 */
package com.galtania.main.adapter.review

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdbr.model.category.CategoryReview
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class ReviewTypeAdapter(
    context: Context,
    data: MutableList<CategoryReview> = mutableListOf(),
    private val onCategoryClicked: ((Int) -> Unit)? = null
) : FdRecyclerAdapter<CategoryReview>(context, data) {

    /**
     * Marks every entry whose name equals nameType and clears all others. If several entries share
     * the name, each is marked and the callback fires once per match. If none match, nothing stays
     * selected and no callback fires.
     */
    fun updateSelectedType(nameType: String) {
        mDatas.forEachIndexed { index, categoryReview ->
            categoryReview.isSelected = (categoryReview.name == nameType)
            if (categoryReview.isSelected) {
                onCategoryClicked?.invoke(index)
            }
        }
        // The whole range is redrawn because any row's flag may have flipped.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_review_type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        return TypeViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class TypeViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<CategoryReview>(context, itemView, itemClickListener, longItemClickListener) {

        private var textTypeReview: FdEllipseView? =
            itemView.findViewById(R.id.textTypeReview)

        /**
         * The chip colours follow isSelected: accent border, text and background when selected,
         * and default border, sub text and inverse background otherwise. Styling is skipped when
         * mContext is null.
         */
        override fun bind(data: CategoryReview) {
            itemView.run {
                textTypeReview?.run {
                    mContext?.let {
                        this.text = data.name

                        this.setUp(
                            it,
                            borderColor = if (data.isSelected) com.galtania.retinol.R.color.color_text_accent else com.galtania.retinol.R.color.color_border_default,
                            textColor = if (data.isSelected) com.galtania.retinol.R.color.color_text_accent else com.galtania.retinol.R.color.color_text_sub,
                            backgroundColor = if (data.isSelected) com.galtania.retinol.R.color.color_bg_accent_alt else com.galtania.retinol.R.color.color_text_default_inverse
                        )

                    }

                }
                setOnClickListener {
                    // Tapping the row that is already selected returns at once, so the callback is
                    // not fired again.
                    if (mDatas[this@TypeViewHolder.absoluteAdapterPosition].isSelected) {
                        return@setOnClickListener
                    } else {

                        // Clears only the first selected entry found. Example: with item 2
                        // selected and item 4 tapped, item 2 is cleared, items 2 and 4 are redrawn
                        // and onCategoryClicked receives 4.
                        val selectedIndex = mDatas.indexOfFirst { it.isSelected }
                        if (selectedIndex > -1) {
                            mDatas[selectedIndex].isSelected = false
                            notifyItemChanged(selectedIndex)

                        }

                        mDatas[this@TypeViewHolder.absoluteAdapterPosition].isSelected = true
                        notifyItemChanged(this@TypeViewHolder.absoluteAdapterPosition)
                        onCategoryClicked?.invoke(this@TypeViewHolder.absoluteAdapterPosition)
                    }

                }
            }
        }
    }
}
