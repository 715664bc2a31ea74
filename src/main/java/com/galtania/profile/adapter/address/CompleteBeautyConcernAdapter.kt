/*
 * Shows beauty concerns grouped under headers. The row kind comes from each ListType's itemType:
 * type 3 uses the header layout and HeaderViewHolder, and every other type uses the concern row.
 * Concern rows handle three model types. Tapping a row flips selected on the model object itself,
 * updates the checkbox and row selection directly without notifying the adapter, then reports id,
 * name and the new state through itemClick. The help icon appears only when a detail image is
 * present and passes the concern's details to helpClick. The constructor passes no data to the
 * base adapter.
 */
package com.galtania.profile.adapter.address

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import com.galtania.commons.enums.ListType
import com.galtania.components.view.FdTextView
import com.galtania.data.fdprofile.local.entity.beauty.BodyConcerns
import com.galtania.data.fdprofile.local.entity.beauty.HairConcerns
import com.galtania.domain.fdprofile.model.user.beauty.ItemHeader
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.setTextOrDash
import com.galtania.profile.R

class CompleteBeautyConcernAdapter(context: Context, private val itemClick: ((id: Int?, name: String, selected: Boolean) -> Unit)? = null, private val helpClick: ((id: Int?, name: String, description: String, imageDetail: String) -> Unit)? = null) :
    FdRecyclerAdapter<ListType>(context) {

    /**
     * 3 is the header type and must match the 3 branch in onCreateViewHolder; otherwise a header
     * layout would be given to ItemViewHolder.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return when (viewType) {
            3 -> R.layout.item_header_concern
            else -> R.layout.item_complete_beauty_concern
        }
    }

    /**
     * The view type comes straight from the item, so the list's items decide which rows are
     * headers.
     */
    override fun getItemViewType(position: Int): Int {
        return mDatas[position].itemType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<ListType> {
        return when (viewType) {
            3 -> HeaderViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
            else -> ItemViewHolder(
                mContext,
                getView(parent, viewType),
                mItemClickListener,
                mLongItemClickListener
            )
        }
    }

    /**
     * One holder serves SkinConcerns, BodyConcerns and HairConcerns with the same steps. An item
     * of any other ListType matches no branch, so nothing is set on the row.
     */
    inner class ItemViewHolder(context: Context?, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) :
            BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        private val itemParent: RelativeLayout? = itemView.findViewById(R.id.itemParent)
        private val checkbox: AppCompatCheckBox? = itemView.findViewById(R.id.checkbox)
        private val textName: FdTextView? = itemView.findViewById(R.id.textName)
        private val buttonHelp: AppCompatImageView? = itemView.findViewById(R.id.buttonHelp)

        override fun bind(data: ListType) {
            when(data) {
                is SkinConcerns -> {

                    // Help is shown only when imageDetail is neither null nor empty.
                    buttonHelp?.visibility = if (data.imageDetail.isNullOrEmpty()) View.GONE else View.VISIBLE
                    itemParent?.setOnClickListener {
                        // Flipping selected on the model keeps the choice across rebinds, because
                        // the selected reads below apply it again when the row is bound later.
                        data.selected = !data.selected
                        checkbox?.isChecked = data.selected
                        itemParent.isSelected = data.selected
                        // A null name is reported as an empty string; id may be null.
                        itemClick?.invoke(data.id, data.name ?: "", data.selected)
                    }
                    buttonHelp?.setOnClickListener {
                        // Null description or imageDetail is passed as an empty string.
                        helpClick?.invoke(data.id, data.name ?: "", data.description ?: "", data.imageDetail ?: "")
                    }

                    textName?.text = data.name
                    checkbox?.isChecked = data.selected
                    // The row tag is set to the concern name, which may be null.
                    itemParent?.tag = data.name
                    itemParent?.isSelected = data.selected
                }
                is BodyConcerns -> {
                    // Same steps as the SkinConcerns branch, applied to a BodyConcerns item.
                    buttonHelp?.visibility = if (data.imageDetail.isNullOrEmpty()) View.GONE else View.VISIBLE
                    itemParent?.setOnClickListener {
                        data.selected = !data.selected
                        checkbox?.isChecked = data.selected
                        itemParent.isSelected = data.selected
                        itemClick?.invoke(data.id, data.name ?: "", data.selected)
                    }
                    buttonHelp?.setOnClickListener {
                        helpClick?.invoke(data.id, data.name ?: "", data.description ?: "", data.imageDetail ?: "")
                    }

                    textName?.text = data.name
                    checkbox?.isChecked = data.selected
                    itemParent?.tag = data.name
                    itemParent?.isSelected = data.selected
                }
                is HairConcerns -> {
                    // Same steps again, for a HairConcerns item.
                    buttonHelp?.visibility = if (data.imageDetail.isNullOrEmpty()) View.GONE else View.VISIBLE
                    itemParent?.setOnClickListener {
                        data.selected = !data.selected
                        checkbox?.isChecked = data.selected
                        itemParent.isSelected = data.selected
                        itemClick?.invoke(data.id, data.name ?: "", data.selected)
                    }
                    buttonHelp?.setOnClickListener {
                        helpClick?.invoke(data.id, data.name ?: "", data.description ?: "", data.imageDetail ?: "")
                    }

                    textName?.text = data.name
                    checkbox?.isChecked = data.selected
                    itemParent?.tag = data.name
                    itemParent?.isSelected = data.selected
                }
            }
        }
    }

    /**
     * Binds a header row. Only an ItemHeader sets the text, and any other type leaves whatever
     * text the view already had.
     */
    inner class HeaderViewHolder(context: Context?, itemView: View, itemClickListener: OnItemClickListener?, longItemClickListener: OnLongItemClickListener?) :
            BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        private val textHeader: FdTextView? = itemView.findViewById(R.id.textHeader)

        override fun bind(data: ListType) {
            if (data is ItemHeader) textHeader?.setTextOrDash(data.name)
        }
    }
}
