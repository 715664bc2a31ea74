/*
 * Shows a list of Setting entries as rows of the item_howitworks layout, one row per entry, with
 * the entry's display type beside its point value. onCreateViewHolder wraps each inflated row in a
 * ViewHolder that carries the base adapter's click listeners, and bind copies the two values into
 * the row's text views.
 */
package com.galtania.main.adapter.beautypoint

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdauth.model.beautypoint.Setting
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.main.R

class BeautyPointAdapter(
    context: Context,
    data: List<Setting>,
    private val itemClick: ((Setting) -> Unit)? = null
): FdRecyclerAdapter<Setting>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_howitworks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Setting> {
        // The holder takes the click and long-click listeners held by the base adapter.
        return ViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    inner class ViewHolder(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ): BaseItemViewHolder<Setting>(context, itemView, itemClickListener, longItemClickListener) {
        /**
         * findViewById returns null when the layout lacks the id, so both fields are nullable and
         * bind skips a missing view.
         */
        private var textPointName: FdTextView? = itemView.findViewById(R.id.textPointName)
        val textPointValue: FdTextView? = itemView.findViewById(R.id.textPointValue)

        override fun bind(data: Setting) {
            with (itemView) {
                textPointName?.text = data.displayType
                // The shown text is whatever Setting.pointValue() returns for this entry.
                textPointValue?.text = data.pointValue()
            }
        }

    }
}
