/*
 * Lists order summary rows, each a title beside a value shown as a count, a currency amount or a
 * dash, depending on its type. Before addAndClear hands new items to the base adapter, it stores
 * the length of the longest absolute value text in maxPriceText. Each bind then caps the title's
 * width at the screen width minus room sized from that length.
 */
package com.galtania.fds.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtania.commons.ext.formatCurrency
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.ext.dpToPx
import com.galtania.domain.fds.model.Summary
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fds.R
import com.galtania.fds.enum_.SummaryType
import kotlin.math.abs

class OrderSummaryAdapter(
    private val activity: Activity,
    context: Context,
    data: List<Summary>
) :
    FdRecyclerAdapter<Summary>(context, data) {

    /**
     * -1 means no list has gone through addAndClear yet; in that case titles keep their layout
     * width.
     */
    private var maxPriceText = -1

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_summary_order
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<Summary> {
        return SummaryViewHolder(
            mContext,
            getView(
                parent,
                viewType
            ),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    override fun addAndClear(items: List<Summary>) {
        // Computed before super.addAndClear, so the new maximum is already stored when the base
        // adapter takes the items.
        calculateMaxLengthPriceText(items)

        super.addAndClear(items)
    }

    inner class SummaryViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Summary>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {

        private val textInfo: TextView? = itemView.findViewById(R.id.textInfo)
        private val textPrice: TextView? = itemView.findViewById(R.id.textPrice)

        override fun bind(data: Summary) {
            textInfo?.text = data.title

            // ITEM shows the value truncated by toInt, PRICE formats it as currency, and any other
            // type shows a dash.
            textPrice?.text = when (data.type) {
                SummaryType.ITEM.value -> {
                    data.value.toInt().toString()
                }
                SummaryType.PRICE.value -> {
                    formatCurrency(data.value)
                }
                else -> "-"
            }

            if (maxPriceText != -1) textInfo?.maxWidth = maxTextInfo
        }

        // Screen width minus the room needed by the widest price text
        private val maxTextInfo: Int
            get() {
                // Example: a longest value text of 6 characters reserves dpToPx((6 + 4) * 8 + 18)
                // = dpToPx(98).
                return getScreenWidth(activity) - dpToPx((maxPriceText + 4) * 8 + 18)
            }
    }

    /**
     * The length comes from abs(value).toString(), so a minus sign is not counted; an empty list
     * yields 0, which still reserves dpToPx(50).
     */
    private fun calculateMaxLengthPriceText(data: List<Summary>) {
        var max = 0
        data.forEach {
            val valueLength = abs(it.value).toString().length
            if (max < valueLength) max = valueLength
        }
        maxPriceText = max
    }


}
