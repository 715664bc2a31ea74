/*
 * Binds a flat list of nested categories into one row layout, showing each category's name at its
 * depth. Every view type inflates the same layout. On bind, every label and divider is hidden
 * first, then only the label for the category's level is shown. Clicks on the row pass the
 * category's id, name and shade flag to the optional itemClick callback. Rows whose item is not a
 * Category get no binding.
 */
package com.galtania.product.adapter.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.Category
import com.galtania.android.application.model.ListType
import com.galtania.android.util.extensions.gone
import com.galtania.android.util.extensions.visible
import com.galtania.product.R
import kotlinx.android.synthetic.main.list_category_child_product.view.*

class CategoryMenuAdapter(context: Context, data: List<ListType> = ArrayList(), private val itemClick: ((categoryID: Int?, categoryTitle : String, it: Boolean) -> Unit)? = null) : BaseRecyclerAdapter<ListType, BaseItemViewHolder<ListType>>(context, data) {

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's own itemType, but getItemResourceLayout ignores it, so every
        // type uses the same layout.
        return mDatas[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        // Hands the base adapter's click and long-click listeners to each holder, alongside the
        // itemClick callback used in bind.
        return ItemViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.list_category_child_product
    }

    inner class ItemViewHolder(context: Context?, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: ListType) {
            with(itemView){
                if (data is Category){
                    // The third argument is true only when itHasShade equals 1; any other value,
                    // such as 0 or 2, gives false.
                    itemParent?.setOnClickListener { itemClick?.invoke(data.id, data.name.toString(), data.itHasShade == 1) }
                    // Everything is hidden first because holders are recycled; a row that last
                    // showed a level-2 name would otherwise keep that label and its divider
                    // visible.
                    labelParent?.gone()
                    labelItem?.gone()
                    labelSubItem?.gone()
                    dividerSub?.gone()
                    labelGrandSubItem?.gone()
                    dividerGrandSub?.gone()
                    // Runs after setOnClickListener, which makes the view clickable, so these
                    // lines set the row's final state: a category with subcategories (hasSubs
                    // true) gets a non-clickable row, while its label below becomes clickable.
                    itemParent?.isClickable = !data.hasSubs
                    itemParent?.isFocusable = !data.hasSubs
                    // the category level decides which label shows the name
                    when(data.level){
                        // Level 0 always uses text_primary, whether or not the category has
                        // subcategories.
                        0 -> {
                            labelParent?.text = data.name
                            labelParent?.tag = data.name
                            labelParent?.visible()
                            labelParent?.isClickable = data.hasSubs
                            labelParent?.isFocusable = data.hasSubs
                            labelParent?.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                        }
                        1 -> {
                            labelItem?.text = data.name
                            labelItem?.tag = data.name
                            labelItem?.visible()
                            labelItem?.isClickable = data.hasSubs
                            labelItem?.isFocusable = data.hasSubs
                            // With subcategories the label gets a single colour from a numeric
                            // resource id; without them it gets the text_primary colour state
                            // list.
                            if (data.hasSubs){
                                labelItem?.setTextColor(ContextCompat.getColor(context, 2131034184))
                            } else {
                                labelItem?.setTextColor(ContextCompat.getColorStateList(context, R.color.text_primary))
                            }
                        }
                        2 -> {
                            labelSubItem?.text = data.name
                            labelSubItem?.tag = data.name
                            labelSubItem?.visible()
                            // Level 2 is the only case in this branch set that shows dividerSub,
                            // and it shows it together with its label.
                            dividerSub?.visible()
                            labelSubItem?.isClickable = data.hasSubs
                            labelSubItem?.isFocusable = data.hasSubs
                            if (data.hasSubs){
                                labelSubItem?.setTextColor(ContextCompat.getColor(context, 2131034184))
                            } else {
                                labelSubItem?.setTextColor(ContextCompat.getColorStateList(context, R.color.text_primary))
                            }
                        }
                        else -> {
                            // Every level other than 0, 1 or 2, including negative values, lands
                            // here, and no text colour is set in this branch.
                            labelGrandSubItem?.text = data.name
                            labelGrandSubItem?.tag = data.name
                            labelGrandSubItem?.visible()
                            dividerGrandSub?.visible()
                            labelGrandSubItem?.isClickable = data.hasSubs
                            labelGrandSubItem?.isFocusable = data.hasSubs
                        }
                    }

                }
            }
        }
    }
}
