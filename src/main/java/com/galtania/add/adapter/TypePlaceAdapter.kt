/*
 * Shows a row of place options as outlined labels and reports which place text was picked. Each
 * bound row colors its label from the item's isSelected flag. Tapping an unselected row clears the
 * flag on every item in mDatas, sets it on the tapped item, redraws all rows and then passes the
 * place string to onTypePlaceClicked, so a tap leaves only the tapped item selected.
 */
package com.galtania.add.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.galtania.add.R
import com.galtania.components.view.FdEllipseView
import com.galtania.domain.fdbr.request.review.PlacesToGet
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class TypePlaceAdapter(
    context: Context,
    data: MutableList<PlacesToGet> = mutableListOf(),
    val onTypePlaceClicked: ((place: String) -> Unit)? = null
) : FdRecyclerAdapter<PlacesToGet>(context, data) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_header_add
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParentCategoryViewHolder {
        return ParentCategoryViewHolder(
            mContext, getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener,
        )
    }

    inner class ParentCategoryViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<PlacesToGet>(context, itemView, itemClickListener, longItemClickListener) {

        private val textCategoryName: FdEllipseView? = itemView.findViewById(R.id.textCategoryName)

        override fun bind(data: PlacesToGet) {
            textCategoryName?.apply {
                text = data.place
                // Colors are applied only when a context is available, but the text is set either
                // way. All three colors switch on the same isSelected flag, so a selected row gets
                // the accent border, text and background together.
                mContext?.let {
                    this.setUp(
                        it,
                        borderColor = if (data.isSelected) {
                            com.galtania.retinol.R.color.color_text_accent
                        } else {
                            com.galtania.retinol.R.color.color_border_default
                        },
                        textColor = if (data.isSelected) {
                            com.galtania.retinol.R.color.color_text_accent
                        } else {
                            com.galtania.retinol.R.color.color_text_sub
                        },
                        backgroundColor = if (data.isSelected) {
                            com.galtania.retinol.R.color.color_bg_accent_alt
                        } else {
                            com.galtania.retinol.R.color.color_bg_primary
                        }
                    )
                }
            }

            // The listener is replaced on every bind, so it always captures the item that this row
            // currently shows.
            itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing and does not repeat the
                // callback.
                if (data.isSelected) {
                    return@setOnClickListener
                }
                for (get in mDatas) {
                    get.isSelected = false
                }
                data.isSelected = true
                // The whole range is refreshed because the previously selected row can be anywhere
                // in the list. For example, with three items and the first one selected, tapping
                // the third must repaint both row 0 and row 2.
                notifyItemRangeChanged(0, itemCount)
                onTypePlaceClicked?.invoke(data.place)
            }
        }
    }
}
