/*
 * Shows a single-choice list of review options (categories, price ranges or visit frequencies),
 * where every row uses the same layout and the holder is picked from each item's itemType. Each
 * holder writes the label, radio state and divider, and sends taps on the text, the radio or the
 * whole row to one select function. Selection lives in the isSelected flags of the items in the
 * shared mDatas. Selecting clears the flag on every item of the same class, sets it on the tapped
 * item, redraws all rows so the old radio unchecks, and then calls the matching callback. Unknown
 * view types get an EmptyViewHolder.
 */
package com.galtania.add.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtania.add.R
import com.galtania.commons.enums.ListType
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.review.PriceRange
import com.galtania.domain.fdbr.model.review.VisitFrequency
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.application.base.viewholder.EmptyViewHolder

class OptionReviewAdapter(
    context: Context,
    data: MutableList<ListType> = mutableListOf(),
    private val onCategoryClicked: ((category: CategoryV2) -> Unit)? = null,
    private val onPriceRangeClicked: ((priceRange: PriceRange) -> Unit)? = null,
    private val onVisitFrequencyClicked: ((VisitFrequency) -> Unit)? = null,
    private val onInformationClicked: ((information: String) -> Unit)? = null
) : FdRecyclerAdapter<ListType>(context, data) {

    /**
     * The view type comes straight from each item, so an item whose itemType does not match its
     * class reaches a holder whose bind returns early and leaves the row unbound.
     */
    override fun getItemViewType(position: Int) = mDatas[position].itemType

    /**
     * Every view type inflates this one layout, so all three holders look up the same view ids.
     */
    override fun getItemResourceLayout(viewType: Int) = R.layout.item_option_review

    // View types: 1 = category, 36 = price range, 37 = visit frequency
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<ListType> {
        return  when(viewType){
            1 ->  CategoryViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            36 -> PriceRangeViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            37 -> VisitFrequencyViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
            else -> EmptyViewHolder(mContext, getView(parent, viewType), mItemClickListener, mLongItemClickListener)
        }
    }

    inner class CategoryViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        /**
         * Lookups are kept nullable and every use goes through ?., so binding does not fail when
         * the layout lacks one of these views.
         */
        private val container : ConstraintLayout? = itemView.findViewById(R.id.container)
        private val divider: View? = itemView.findViewById(R.id.divider)
        private val textItem : TextView? = itemView.findViewById(R.id.textItem)
        private val imageInfo : ImageView? = itemView.findViewById(R.id.imageInfo)
        private val radioButton : RadioButton? = itemView.findViewById(R.id.radio)

        override fun bind(data: ListType) {
            // The holder is typed for any ListType, so only CategoryV2 items are bound.
            if(data !is CategoryV2 )
                return
            // The divider is hidden only on the final row; for example, with three items only
            // position 2 has no divider.
            divider?.visibility = if(absoluteAdapterPosition == mDatas.lastIndex) View.GONE else View.VISIBLE

            itemView.run {
                textItem?.run {
                    text = data.name
                    // The text, the radio and the container all call the same selection, so a tap
                    // anywhere on the row selects it.
                    setOnClickListener { selectCategory(data) }
                }
                radioButton?.run {
                    // The radio reflects the model flag, which selectCategory rewrites before it
                    // triggers the rebind.
                    isChecked = data.isSelected
                    setOnClickListener { selectCategory(data) }
                }

                container?.setOnClickListener{ selectCategory(data) }

                val information = data.information
                // The info icon shows only when there is information text. Because run is inline,
                // the return below leaves bind itself, so no info listener is attached in that
                // case.
                imageInfo?.visibility = if(information.isEmpty()) View.GONE else View.VISIBLE
                if(information.isEmpty()) return
                imageInfo?.setOnClickListener {
                    onInformationClicked?.invoke(information)
                }
             }
        }
        private fun selectCategory(data: CategoryV2) {
            // Tapping the row that is already selected does nothing, so onCategoryClicked fires
            // only when the choice changes.
            if(data.isSelected) return
            // Only CategoryV2 items are cleared, so a selection held by another option type in the
            // same list is kept.
            mDatas.forEach {
                if(it is CategoryV2) it.isSelected = false
            }
            data.isSelected = true
            // Every row is redrawn because the row that was selected before can be anywhere in the
            // list.
            notifyItemRangeChanged(0,itemCount)
            // The callback runs after the flags are updated, so the caller sees the new selection.
            onCategoryClicked?.invoke(data)
        }

    }

    inner class PriceRangeViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        private val container : ConstraintLayout? = itemView.findViewById(R.id.container)
        private val divider: View? = itemView.findViewById(R.id.divider)
        private val textItem : TextView? = itemView.findViewById(R.id.textItem)
        private val radioButton : RadioButton? = itemView.findViewById(R.id.radio)

        override fun bind(data: ListType) {
            if(data !is PriceRange )
                return

            // This applies the same last-row rule as for categories.
            divider?.visibility = if(absoluteAdapterPosition == mDatas.lastIndex) View.GONE else View.VISIBLE

            itemView.run {
                textItem?.run {
                    text = data.label
                    setOnClickListener { selectPriceRange(data) }
                }
                radioButton?.run {
                    isChecked = data.isSelected
                    setOnClickListener { selectPriceRange(data) }
                }

                container?.setOnClickListener{ selectPriceRange(data) }

            }
        }
        private fun selectPriceRange(data: PriceRange) {
            // This follows the same single-choice rule as categories: a repeated tap is ignored
            // and only PriceRange flags are cleared.
            if(data.isSelected) return
            mDatas.forEach {
                if(it is PriceRange) it.isSelected = false
            }
            data.isSelected = true
            notifyItemRangeChanged(0,itemCount)
            onPriceRangeClicked?.invoke(data)
        }

    }

    inner class VisitFrequencyViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<ListType>(context, itemView, itemClickListener, longItemClickListener) {

        private val container: ConstraintLayout? = itemView.findViewById(R.id.container)
        private val divider: View? = itemView.findViewById(R.id.divider)
        private val textItem: TextView? = itemView.findViewById(R.id.textItem)
        private val radioButton: RadioButton? = itemView.findViewById(R.id.radio)

        override fun bind(data: ListType) {
            if(data !is VisitFrequency)
                return

            divider?.visibility =
                if (absoluteAdapterPosition == mDatas.lastIndex) View.GONE else View.VISIBLE

            // The row listener is set before the text and radio listeners, but all three lead to
            // the same selection.
            container?.setOnClickListener { selectVisitFrequency(data) }

            itemView.run {
                textItem?.run {
                    text = data.name
                    setOnClickListener { selectVisitFrequency(data) }
                }
                radioButton?.run {
                    isChecked = data.isSelected
                    setOnClickListener { selectVisitFrequency(data) }
                }

            }
        }

        private fun selectVisitFrequency(data: VisitFrequency) {
            // A repeated tap is ignored, and only VisitFrequency items lose their flag.
            if (data.isSelected) return
            mDatas.forEach {
                if (it is VisitFrequency) it.isSelected = false
            }
            data.isSelected = true
            // The whole list is redrawn so that the radio of the old choice unchecks.
            notifyItemRangeChanged(0, mDatas.size)

            onVisitFrequencyClicked?.invoke(data)
        }
    }
}
