/*
 * Binds each Sorting entry as a row with a radio button and a label. active holds the selected
 * action key and drives the checked state and tint. Tapping a label updates active, reports the
 * entry's keys to itemCallback and redraws all rows.
 */
package com.galtania.android.util.bottom.sort

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import com.galtania.android.R
import com.galtania.android.application.base.BaseItemViewHolder
import com.galtania.android.application.base.BaseRecyclerAdapter
import com.galtania.android.application.model.Sorting
import com.galtania.components.AmTextView

/**
 * active is a var because the click handler changes it. data goes to BaseRecyclerAdapter, which
 * holds the rows.
 */
class SortAdapter(
    context: Context,
    var active: String? = null,
    data: MutableList<Sorting> = mutableListOf(),
    private val itemCallback: ((String, String, String) -> Unit)? = null
) : BaseRecyclerAdapter(
    context,
    data
) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_sort
    }

    /**
     * The holder gets the base adapter's item and long-click listeners, but the selection here is
     * handled by the label's own click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        return SortViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class SortViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Sorting>(context, itemView, itemClickListener, longItemClickListener) {
        override fun bind(data: Sorting) {
            itemView.run {
                // The row is checked and tinted red only when its action equals active. Every
                // other row is unchecked and grey, so at most one key is marked.
                findViewById<RadioButton>(R.id.radio)?.isChecked = data.action == active
                if (data.action == active) {
                    findViewById<RadioButton>(R.id.radio)?.buttonTintList =
                        ContextCompat.getColorStateList(context, R.color.color100_red)
                } else {
                    findViewById<RadioButton>(R.id.radio)?.buttonTintList =
                        ContextCompat.getColorStateList(context, R.color.color500_grey)
                }
                findViewById<AmTextView>(R.id.textItem).text = data.label
                // active is set before notifyDataSetChanged so the rebind moves the check mark.
                // The callback sends action, label and sortType in that order.
                findViewById<AmTextView>(R.id.textItem).setOnClickListener {
                    active = data.action
                    itemCallback?.invoke(data.action, data.label, data.sortType)
                    notifyDataSetChanged()
                }
                // The label is also stored as the view's tag.
                findViewById<AmTextView>(R.id.textItem).tag = data.label
            }
        }
    }
}
