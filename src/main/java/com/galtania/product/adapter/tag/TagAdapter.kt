/*
 * Shows products as tappable tags on top of BaseRecyclerAdapter. The base class supplies mDatas,
 * mContext, getView and the click listeners, and getItemResourceLayout selects item_tag. A tap on
 * a tag calls the adapter's remove for that product and then reports it to itemCallback. delete
 * removes a product by id when the call comes from outside the list.
 */
package com.galtania.product.adapter.tag

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.entity.Product
import com.galtania.components.AmTextView
import com.galtania.product.R

class TagAdapter(
    context: Context,
    data: List<Product> = mutableListOf(),
    val itemCallback: ((Product) -> Unit)? = null
) : BaseRecyclerAdapter<Product, TagAdapter.TagViewHolder>(context, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_tag

    fun delete(integer: Int?) {
        // Only the first product with a matching id is taken. An id that matches no product leaves
        // the list and the view unchanged.
        val product = mDatas.firstOrNull { it.id == integer }
        product?.let {
            val index = mDatas.indexOf(it)
            if (index > -1) {
                mDatas.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    /**
     * The class is inner so that bind can reach itemCallback and the enclosing adapter's remove.
     */
    inner class TagViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
        longItemClickListener: BaseRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Product>(context, itemView, itemClickListener, longItemClickListener) {

        override fun bind(data: Product) {
            itemView.findViewById<AmTextView>(R.id.labelName).text = data.name
            itemView.setOnClickListener {
                // The adapter's remove runs before itemCallback is invoked.
                this@TagAdapter.remove(data)
                itemCallback?.invoke(data)
            }
        }
    }
}
