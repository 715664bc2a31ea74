/*
 * Renders a mixed list of ListType items as single-choice radio rows. Each item's itemType picks
 * its view holder. A tap marks the tapped item as selected and clears every other item of the same
 * kind. It then redraws the whole list and reports the choice through the matching callback. The
 * selection state is stored on the data items themselves, not in the adapter.
 */
package com.galtania.fdcore.util.bottom.review

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.galtania.commons.enums.ListType
import com.galtania.domain.fdbr.model.review.DurationOfUse
import com.galtania.domain.fdbr.request.review.PlacesToGet
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class OtherContentFormProductAdapter(
    context: Context,
    data: MutableList<ListType>,
    private val durationSelected: ((Int) -> Unit)? = null,
    private val placeToGetSelected: ((PlacesToGet) -> Unit)? = null
) : FdRecyclerAdapter<ListType>(context, data) {

    /**
     * Both holder kinds inflate the same row layout and differ only in which field they show and
     * how they match the selection.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_other_content_form_product
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ListType> {
        // An itemType of 40 gets a duration row, and every other value gets a place row.
        return if (viewType == 40) {
            DurationViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)

        } else PlaceToGetViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
    }

    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    inner class DurationViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Nullable lookups, so a row layout without these ids still binds the other view.
         */
        private val radioContent: RadioButton? = itemView.findViewById(R.id.radioContent)
        private val textContent: TextView? = itemView.findViewById(R.id.textContent)

        override fun bind(data: ListType) {
            // Items that are not DurationOfUse return without binding anything.
            if(data !is DurationOfUse) return
            radioContent?.isChecked = data.isSelected
            textContent?.text = data.label
            itemView.setOnClickListener {
                // Used only for its side effect of setting isSelected by id. For ids 1, 2 and 3,
                // tapping 2 gives false, true, false, and any duplicate id would also be selected.
                mDatas.map {
                    if (it is DurationOfUse)
                        it.isSelected = it.id == data.id
                }
                // A full refresh is needed because the previously checked row, which may be
                // off-screen or bound elsewhere, must redraw unchecked.
                notifyDataSetChanged()
                // Reports only the numeric id, not the item.
                durationSelected?.invoke(data.id)
            }


        }
    }

    inner class PlaceToGetViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        private val radioContent: RadioButton? = itemView.findViewById(R.id.radioContent)
        private val textContent: TextView? = itemView.findViewById(R.id.textContent)

        override fun bind(data: ListType) {
            // Items that are not PlacesToGet return without binding anything.
            if(data !is PlacesToGet) return
            radioContent?.isChecked = data.isSelected
            textContent?.text = data.place
            itemView.setOnClickListener {
                mDatas.map {
                    if (it is PlacesToGet)
                        // Matched on the place text, so any entries sharing the same place string
                        // all become selected together.
                        it.isSelected = it.place == data.place
                }
                notifyDataSetChanged()
                // Passes the tapped PlacesToGet object itself to the callback.
                placeToGetSelected?.invoke(data)
            }

        }

    }
}
