/*
 * Binds a list of Sorting options to radio-style rows and checks the row whose action equals
 * active. A tap on a row's text updates active, reports the option through itemCallback and
 * refreshes every row, so the check moves to the tapped one. Style flags choose the radio
 * drawable, the check tint and whether the border shows.
 */
package com.galtania.fdcore.util.bottom.sort

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galtania.domain.fdbr.model.sort.Sorting
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class SortAdapter (context: Context,
                   var active: String? = null,
                   data : List<Sorting> = arrayListOf(),
                   val itemCallback: ((id: String, label: String?, type : String?) -> Unit)? = null,
                   val isStyleBlackRadio: Boolean = false,
                   val isNeedBorder: Boolean = false,
                   val isFds: Boolean = false
) : FdRecyclerAdapter<Sorting>(context, data) {

    inner class SortViewHolder(context: Context,
                               itemView: View,
                               itemClickListener: FdRecyclerAdapter.OnItemClickListener?,
                               longItemClickListener: FdRecyclerAdapter.OnLongItemClickListener?
    ) : BaseItemViewHolder<Sorting>(context, itemView, itemClickListener, longItemClickListener) {

        private val radio: RadioButton? = itemView.findViewById(R.id.radio)
        private val textItem: TextView? = itemView.findViewById(R.id.textItem)
        private val viewBorderSort: View? = itemView.findViewById(R.id.viewBorderSort)

        override fun bind(data: Sorting) {
            itemView.run {
                // The green drawable is set only when isFds is true; otherwise the row keeps its
                // existing background.
                if (isFds) radio?.background = ContextCompat.getDrawable(context, R.drawable.ic_radio_green)
                // For example, with active "newest", only a row whose action is "newest" is
                // checked and gets the selected tint, and every other row gets the grey tint.
                radio?.isChecked = (data.action == active)
                viewBorderSort?.visibility = if (isNeedBorder) View.VISIBLE else View.GONE
                if (data.action == active) {
                    // The checked row uses a dark gray tint when isStyleBlackRadio is set, and the
                    // primary dark color otherwise.
                    radio?.buttonTintList = ContextCompat.getColorStateList(context, if (isStyleBlackRadio) com.galtania.components.R.color.color_fds_gray_9 else com.galtania.components.R.color.colorPrimaryDark)
                } else {
                    radio?.buttonTintList = ContextCompat.getColorStateList(context, com.galtania.components.R.color.colorGrey500)
                }

                textItem?.text = data.label
                // Only the text view takes the click. Setting active before notifyDataSetChanged
                // makes the rebind uncheck the previous row and check this one.
                textItem?.setOnClickListener {
                    active = data.action
                    itemCallback?.invoke(data.action, data.label, data.sortType)
                    notifyDataSetChanged()
                }
                textItem?.tag = data.label
            }
        }
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_sort
    }

    /**
     * Every view type uses the item_sort row layout, and the holder gets the base adapter's
     * context and click listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : SortViewHolder {

        return SortViewHolder(mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener)
    }
}
