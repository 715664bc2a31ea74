/*
 * Shows a row of top-brand category labels with one selected entry at a time, kept in the
 * isSelected flag of each TopBrand. A tap clears the previous flag, marks the tapped row, redraws
 * both rows and passes the item's type, not its label, to categoryClick. bind turns the flag into
 * the text view's selected state and text colour.
 */
package com.galtania.main.adapter.brandhome

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.domain.fdbr.model.brand.TopBrand
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class CategoryTopBrandAdapter(
    context: Context,
    data: List<TopBrand> = arrayListOf(),
    val categoryClick: ((String) -> Unit)? = null,
): FdRecyclerAdapter<TopBrand>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_category_top_brand

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<TopBrand> {
        return ViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<TopBrand>(context, itemView, itemClickListener, longItemClickListener) {
        private val textCategory: TextView? = itemView.findViewById(R.id.textCategoryTopBrand)

        override fun bind(data: TopBrand) {
            //set selector
            textCategory?.text = data.label
            // Copies the flag onto the view's selected state, so any state-list resources on the
            // view follow the selection.
            textCategory?.isSelected = data.isSelected
            //end of set selector

            mContext?.let {
                // The selected label uses colorPrimaryDark and the others use colorGrey500. This
                // is skipped while mContext is null.
                textCategory?.setTextColor(ContextCompat.getColor(it, if (data.isSelected) com.galtania.components.R.color.colorPrimaryDark else com.galtania.components.R.color.colorGrey500))
            }

            itemView.setOnClickListener {
                val previousTopBrand = mDatas.find { it.isSelected }
                previousTopBrand?.isSelected = false
                val previousTopBrandIndex = mDatas.indexOf(previousTopBrand)
                // Marks the item at the row's current adapter position. getOrNull returns null for
                // a position outside the list, and then no item is marked.
                mDatas.getOrNull(absoluteAdapterPosition)?.isSelected = true

                // Is -1 when no entry was selected, so there is no old row to redraw. Example:
                // with index 1 selected, a tap on index 3 redraws rows 1 and 3 and reports item
                // 3's type.
                if (previousTopBrandIndex > -1) {
                    notifyItemChanged(previousTopBrandIndex)
                }
                notifyItemChanged(absoluteAdapterPosition)
                // The type is sent even when the tapped entry was already selected.
                categoryClick?.invoke(data.type)
            }
        }

    }
}
