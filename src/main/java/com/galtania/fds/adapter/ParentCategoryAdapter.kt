/*
 * Shows a list of categories in which each row is either a header line with a see-all label or a
 * parent category with its children in a nested vertical list. The view type is taken straight
 * from each item's itemType. The same value picks both the layout and the holder class, so those
 * two checks must stay in step. Taps on the header text, on a parent name or on any child all go
 * through the one optional actionDetail callback, which receives the tapped CategoryFDS.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsSeeAllCategory
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fds.R

class ParentCategoryAdapter(
    context: Context,
    data: List<CategoryFDS>,
    private var actionDetail: ((item: CategoryFDS) -> Unit)? = null
) :
    FdRecyclerAdapter<CategoryFDS>(context, data) {

    /**
     * The view type is the item's own itemType, so any value other than 3 falls back to the
     * parent-category layout and holder.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return if (viewType == 3) R.layout.item_header_category else R.layout.item_categories_fds
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<CategoryFDS> {
        // getView inflates with this same viewType, so the 3 here must match
        // getItemResourceLayout, or a holder would look up its ids in the other layout and find
        // nothing.
        return if (viewType == 3) HeaderCategoryViewHolder(
            context = mContext,
            itemView = getView(parent, viewType),
            itemClickListener = mItemClickListener,
            longItemClickListener = mLongItemClickListener
        ) else ParentCategoryViewHolder(
            context = mContext,
            itemView = getView(parent, viewType),
            itemClickListener = mItemClickListener,
            longItemClickListener = mLongItemClickListener
        )
    }

    inner class ParentCategoryViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<CategoryFDS>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private var textParentCategoryValue: TextView? = itemView.findViewById(R.id.textParentCategoryValue)
        private var listChildCategory: RecyclerView? = itemView.findViewById(R.id.listChildCategory)

        override fun bind(data: CategoryFDS) {

            textParentCategoryValue?.text = data.categoryName

            // A new ChildCategoryAdapter is built on every bind, so a recycled row never keeps the
            // previous parent's children. The child list is copied with toMutableList before it is
            // handed over.
            val childCategories = data.childsCategory.toMutableList()

            val childCategoryAdapter = ChildCategoryAdapter(
                context = itemView.context,
                data = childCategories,
                actionDetail = {
                    actionDetail?.invoke(it)
                }
            )
            listChildCategory?.apply {
                // The inner list does not take part in nested scrolling, so the outer list does
                // the scrolling.
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = childCategoryAdapter
            }

            textParentCategoryValue?.setOnClickListener {
                actionDetail?.invoke(data)
            }

        }

    }

    inner class HeaderCategoryViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<CategoryFDS>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private val textParentCategory: TextView? = itemView.findViewById(R.id.textParentCategory)

        override fun bind(data: CategoryFDS) {
            // The category name is put into the shared see-all string through FDString.replace.
            // Tapping the header passes the header item itself to actionDetail.
            textParentCategory?.text = FDString.replace(FDString.fdsSeeAllCategory(), data.categoryName)

            textParentCategory?.setOnClickListener {
                actionDetail?.invoke(data)
            }
        }
    }


}
