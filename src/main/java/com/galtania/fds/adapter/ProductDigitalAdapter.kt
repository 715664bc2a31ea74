/*
 * Shows a list of plain strings as numbered rows, each with a copy button, and opens a row's
 * string as a link when it is a valid URL. Every row uses the same layout, so no view type is
 * chosen. bind sets the copy label, number, text and both click handlers each time a holder is
 * reused. The copy and open actions go to the caller through the two optional callbacks, and a
 * null callback makes the matching tap do nothing.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.TextView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaCopy
import com.galtania.domainkmp.stringres.data.fdsLinkNumber
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fds.R

class ProductDigitalAdapter constructor(
    _context: Context,
    _datas: MutableList<String>,
    private val actionCopy: ((link: String) -> Unit)? = null,
    private val actionToDetailUrl: ((link: String) -> Unit)? = null
    ) : FdRecyclerAdapter<String>(
    _context,
    _datas
) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_product_digital
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<String> {
        return ProductDigitalViewHolder(
            mContext,
            getView(
                parent,
                viewType
            ),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    inner class ProductDigitalViewHolder constructor(
        context: Context?,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<String>(
            context,
            itemView,
            itemClickListener,
            longItemClickListener
        ) {
        private val textLinkNumber = itemView.findViewById<TextView>(R.id.textLinkNumber)
        private val textContentDigital = itemView.findViewById<TextView>(R.id.textContentDigital)
        private val buttonCopy = itemView.findViewById<LinearLayout>(R.id.buttonCopy)
        private val textCopy = itemView.findViewById<TextView>(R.id.textCopy)

        override fun bind(data: String) {
            // URLUtil.isValidUrl decides only whether the whole row is tappable; the copy button
            // below is wired for any string.
            val isValidUrl = URLUtil.isValidUrl(data)
            textCopy?.text = FDString.ctaCopy()
            buttonCopy?.setOnClickListener {
                actionCopy?.invoke(data)
            }
            // Numbering is 1-based from the holder's absolute position; for example, the third row
            // has position 2 and shows 3.
            textLinkNumber?.text =
                FDString.replace(FDString.fdsLinkNumber(), "${this.absoluteAdapterPosition + 1}")
            textContentDigital?.text = data
            if (isValidUrl) {
                itemView.setOnClickListener {
                    actionToDetailUrl?.invoke(data)
                }
            } else {
                // Clearing the listener is needed because a recycled holder may still carry the
                // open-link handler from an earlier valid URL.
                itemView.setOnClickListener(null)
            }
        }
    }

}
