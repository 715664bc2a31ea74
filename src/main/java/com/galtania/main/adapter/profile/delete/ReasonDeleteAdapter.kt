/*
 * Shows Sorting items as a single-choice list in which each row has a radio button and a label. A
 * row is checked and tinted when its action equals the adapter's active value, and all other rows
 * are grey. Tapping a label makes that item's action active, reports it through itemCallback and
 * redraws every row.
 */
package com.galtania.main.adapter.profile.delete

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.domain.fdbr.model.sort.Sorting
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class ReasonDeleteAdapter(
    context: Context,
    var active: String? = null,
    data: List<Sorting> = arrayListOf(),
    val itemCallback: ((String?, String?, String?) -> Unit)? = null,
    val isStyleBlackRadio: Boolean = false
) : FdRecyclerAdapter<Sorting>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_reason
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortViewHolder {
        return SortViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    /**
     * Rebinding every row keeps exactly the rows matching the new value checked; calling with no
     * argument resets active to null.
     */
    fun notifyChange(_active: String? = null) {
        active = _active
        notifyDataSetChanged()
    }

    inner class SortViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Sorting>(context, itemView, itemClickListener, longItemClickListener) {
        private val radio = itemView.findViewById<RadioButton>(R.id.radio)
        private val textItem = itemView.findViewById<TextView>(R.id.textItem)

        override fun bind(data: Sorting) {
            val adapter = this@ReasonDeleteAdapter
            radio?.isChecked = data.action == adapter.active
            // The active tint depends on isStyleBlackRadio: dark gray when true, the primary dark
            // color otherwise.
            radio?.buttonTintList = if (data.action == adapter.active) ContextCompat.getColorStateList(
                itemView.context,
                if (adapter.isStyleBlackRadio) com.galtania.components.R.color.color_fds_gray_9 else com.galtania.components.R.color.colorPrimaryDark
            ) else ContextCompat.getColorStateList(itemView.context, com.galtania.components.R.color.colorGrey500)
            textItem?.text = data.label
            textItem?.setOnClickListener {
                // active must change before notifyDataSetChanged so the rebound rows compare
                // against the new value; the callback fires first, before the redraw.
                adapter.active = data.action
                adapter.itemCallback?.invoke(data.action, data.label, data.sortType)
                adapter.notifyDataSetChanged()
            }
            textItem?.tag = data.label

        }
    }
}
