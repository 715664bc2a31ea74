/*
 * Shows a list of plain strings as rows of the item_setting_action layout and reports a row tap
 * back to the caller. The caller's actionClick lambda carries the tapped row's position and text.
 * The base item listeners are handed unchanged to each holder's base constructor.
 */
package com.galtania.setting.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.components.AmTextView
import com.galtania.setting.R

class SupportAdapter constructor(
    context: Context,
    items: MutableList<String>,
    private var actionClick: ((position: Int, item: String) -> Unit)? = null
) : BaseRecyclerAdapter<String, SupportAdapter.SupportViewHolder>(context, items) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        val view = getView(parent, viewType)
        return SupportViewHolder(mContext, view, mItemClickListener, mLongItemClickListener)
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_setting_action

    inner class SupportViewHolder(
        context: Context?, itemView: View,
        itemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
        itemLongClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<String>(
        context,
        itemView,
        itemClickListener,
        itemLongClickListener
    ) {
        private var textSupport: AmTextView? = null

        /**
         * Looks up labelAction again on every bind and sets the row text. The click lambda
         * captures this row's string, while adapterPosition is read only when the tap happens.
         */
        override fun bind(data: String) {
            with(itemView) {
                textSupport = findViewById(R.id.labelAction)
                textSupport?.let {
                    it.text = data
                }
                setOnClickListener {
                    actionClick?.invoke(adapterPosition, data)
                }
            }
        }
    }
}
