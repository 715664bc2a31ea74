/*
 * Lists categories in a recycler, each row showing the category name, and reports the tapped
 * category through the optional itemClick callback. Holders are built by the base adapter's
 * getView from the layout returned by getItemResourceLayout. Binding sets both the title and the
 * click handler.
 */
package com.galtania.add.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.galtania.add.R
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.Category
import com.galtania.components.AmTextView

class ProductCategoryPickerAdapter(
  private val glide: RequestManager,
  context: Context,
  data: MutableList<Category>,
  val itemClick: ((Category) -> Unit)? = null
) : BaseRecyclerAdapter<Category, BaseItemViewHolder<Category>>(context, data) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Category> {
    return CategoryHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
  }

  override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_category

  inner class CategoryHolder(
    context: Context,
    itemView: View,
    itemClickListener: OnItemClickListener?,
    longItemClickListener: OnLongItemClickListener?
  ) : BaseItemViewHolder<Category>(context, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: Category) {
      // Safe calls skip the title or the click handler when the layout lacks that view, so binding
      // does not fail on a missing id.
      itemView.findViewById<AmTextView>(R.id.textTitle)?.apply {
        this.text = data.name
      }
      itemView.findViewById<ConstraintLayout>(R.id.layoutParent)?.apply {
        setOnClickListener {
          itemClick?.invoke(data)
        }
      }
    }
  }

}
