/*
 * Lists shades as radio rows where at most one shade is selected. The selection is stored in each
 * Shade's isSelect inside mDatas, and bind copies it into the radio button. A tap first reports
 * the shade to the optional callback, then toggles that shade and clears the rest. It then redraws
 * every row so the radio buttons match the data.
 */
package com.galtania.awards.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.awards.R
import com.galtania.components.view.FdRadioButton
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdboba.model.Shade
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class VariantAdapter(
    context: Context,
    data: List<Shade>,
    private var actionVariantClick: ((Shade) -> Unit) ? = null
) : FdRecyclerAdapter<Shade>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_variant
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<Shade> =
        VariantViewHolder(mContext, getView(parent, viewType))

    inner class VariantViewHolder(
        context: Context,
        itemView: View,
    ) :
        BaseItemViewHolder<Shade>(
            context,
            itemView,
            null,
            null
        ) {

        private val textVariant = itemView.findViewById<FdTextView>(R.id.textVariant)
        private val radioVariant = itemView.findViewById<FdRadioButton>(R.id.radioVariant)

        override fun bind(data: Shade) {
            textVariant?.text = data.shadeLabel
            // Reading isSelect on every bind is what lets the full refresh after a tap show the
            // new single selection.
            radioVariant?.isChecked = data.isSelect
            itemView.setOnClickListener {
                // The callback runs before isSelect changes, so it sees the shade's state from
                // before the tap.
                actionVariantClick?.invoke(data)
                // Passing the negated flag lets a second tap clear the selection: with A selected,
                // tapping B gives B only; tapping B again leaves none selected.
                updateSelectedData(!data.isSelect, adapterPosition)
                // All rows are refreshed because a row other than the tapped one may have just
                // lost its selection.
                notifyDataSetChanged()
            }
        }

        // Clears every other shade so that at most one stays selected
        private fun updateSelectedData(isSelect: Boolean, pos: Int) {
            mDatas.forEachIndexed { index, _ ->
                if (pos != index) mDatas[index].isSelect = false
            }
            mDatas[pos].isSelect = isSelect
        }

    }

}
