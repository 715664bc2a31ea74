/*
 * Lists plain strings as tappable action rows in the item_setting_action layout, each string shown
 * in the row's labelAction text view. Tapping a row reports its position and text to the optional
 * actionClick callback.
 */
package com.galtania.profile.adapter.support

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.components.view.FdTextView
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.profile.R

class SupportAdapter(
    context: Context, items: List<String>,
    private var actionClick: ((Int, String) -> Unit)? = null
) :
    FdRecyclerAdapter<String>(context, items) {

    inner class SupportViewHolder(
        context: Context, itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<String>(context, itemView, itemClickListener, longItemClickListener) {

        private var textSupport: FdTextView? = null

        override fun bind(data: String) {
            itemView.apply {
                textSupport = findViewById(R.id.labelAction)
            }
            textSupport?.text = data
            // adapterPosition is read when the tap happens, not at bind time, so it gives the
            // row's current place. RecyclerView gives NO_POSITION (-1) if the holder no longer
            // maps to an item.
            itemView.setOnClickListener {
                actionClick?.invoke(adapterPosition, data)
            }
        }

    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_setting_action
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        return SupportViewHolder(
            mContext, getView(parent, viewType), mItemClickListener,
            mLongItemClickListener
        )
    }
}
