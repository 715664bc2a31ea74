/*
 * Lists products as removable name tags. A tap on a tag hands the product to the adapter's remove
 * and then to itemCallback. delete lets outside code drop a tag by product id instead.
 */
package com.galtania.add.adapter.tag

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.add.R
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class TagAdapter(
    context: Context,
    data: MutableList<Product> = mutableListOf(),
    val itemCallback: ((product: Product) -> Unit)? = null
) : FdRecyclerAdapter<Product>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_tag
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagViewHolder {
        return TagViewHolder(
            mContext, getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener,
        )
    }

    inner class TagViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Product>(context, itemView, itemClickListener, longItemClickListener) {

        private val labelName: FdTextView? = itemView.findViewById(R.id.labelName)

        /**
         * Only the name is shown. The click listener is set again on every bind so that it refers
         * to the product in this row.
         */
        override fun bind(data: Product) {
            labelName?.apply {
                text = data.name
            }

            itemView.setOnClickListener {
                // remove is called on the outer adapter, not on the holder. It runs before
                // itemCallback, so the caller hears of the tap only after the adapter has been
                // asked to drop the product.
                this@TagAdapter.remove(data)
                itemCallback?.invoke(data)
            }
        }
    }

    /**
     * Removes only the first product whose id equals productId. If nothing matches, the list and the
     * view are left unchanged.
     */
    fun delete(productId: Int?) {
        val productToRemove = mDatas.find { it.id == productId }
        productToRemove?.let {
            // The position is needed for notifyItemRemoved, so that only that row is animated out
            // instead of the whole list being rebound.
            val indexToRemove = mDatas.indexOf(it)
            if (indexToRemove > -1) {
                mDatas.removeAt(indexToRemove)
                notifyItemRemoved(indexToRemove)
            }
        }
    }
}
