/*
 * Shows filter options in a recycler, in two forms chosen per item by itemType. Type 1 is a
 * checkbox row that updates the item's isActive flag and reports every active item to itemClick.
 * Any other type is a tag with a remove button that deletes the row and then reports the removed
 * item to itemRemove. Text search does not read the shown list. It filters defaultList by rawName
 * and replaces the shown list with the matches, so defaultList must be filled, by constructor or
 * addDefaultData, before filtering shows anything.
 */
package com.galtania.fds.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.galtania.components.view.FdCheckBox
import com.galtania.domain.fds.model.FilterFDS
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fds.R
import java.util.Locale

/**
 * data is the shown list (mDatas) and defaultList is the full source that search reads; they are
 * separate lists.
 */
class FilterFDSAdapter(
    context: Context,
    data: List<FilterFDS>,
    private val defaultList: MutableList<FilterFDS> = mutableListOf(),
    private var isStickyHeader: Boolean = false,
    private var itemClick: ((List<FilterFDS>) -> Unit)? = null,
    private var itemRemove: ((FilterFDS) -> Unit)? = null
) : FdRecyclerAdapter<FilterFDS>(context, data), Filterable {

    // region property
    private var listDataFiltered = mutableListOf<FilterFDS>()
    override fun getItemViewType(position: Int): Int {
        // The item's own itemType picks the view type, and with it the layout and holder class.
        return mDatas[position].itemType
    }
    // endregion

    // view type 1 is a checkbox row, any other type is a removable tag
    override fun getItemResourceLayout(viewType: Int): Int {
        return if (viewType == 1) R.layout.item_filter_fds else R.layout.item_filter_tag_bs
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<FilterFDS> {
        return if (viewType == 1) FilterBSViewHolder(
            context = mContext,
            itemView = getView(parent, viewType),
            itemClickListener = mItemClickListener,
            longItemClickListener = mLongItemClickListener
        ) else FilterTagBSViewHolder(
            context = mContext,
            itemView = getView(parent, viewType),
            itemClickListener = mItemClickListener,
            longItemClickListener = mLongItemClickListener
        )
    }

    /**
     * Any exception, for example position -1 from a holder no longer attached, is caught and
     * printed, and successRemove is then not called.
     */
    fun removeAt(position: Int, successRemove: (() -> Unit)? = null) {
        try {
            mDatas.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds from the removed position to the end so that later rows see their new
            // positions.
            notifyItemRangeChanged(position, mDatas.size)
            successRemove?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun get(position: Int): FilterFDS? {
        // Returns null instead of throwing when the position is out of range.
        return mDatas.getOrNull(position)
    }

    fun addDefaultData(list: List<FilterFDS>) {
        // Appends without removing duplicates, so adding the same list twice makes each match
        // appear twice in search results.
        defaultList.addAll(list)
    }

    inner class FilterBSViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<FilterFDS>(context, itemView, itemClickListener, longItemClickListener) {

        private val textFilterNameValue: TextView? = itemView.findViewById(R.id.textFilterNameValue)
        private val checkboxFilter: FdCheckBox? = itemView.findViewById(R.id.checkboxFilter)
        private val containerFilter: LinearLayout = itemView.findViewById(R.id.containerFilter)

        override fun bind(data: FilterFDS) {

            textFilterNameValue?.text = data.name
            containerFilter.setOnClickListener {
                checkboxFilter?.performClick()
            }

            checkboxFilter?.setOnCheckedChangeListener { _, isChecked ->
                data.isActive = isChecked
                // Collects active items only from the currently shown list, so items hidden by a
                // search are not reported.
                val listSubmitted = mDatas.filter {
                    it.isActive
                }
                itemClick?.invoke(listSubmitted)
            }

            // The listener is attached first, so on a recycled checkbox this line can fire it; it
            // then writes the same value back and reports the active list.
            checkboxFilter?.isChecked = data.isActive

            // Only the start padding changes, to dimen_36, and the other sides keep the layout's
            // values.
            if (isStickyHeader) {
                val paddingStart =
                    itemView.context.resources.getDimensionPixelSize(com.galtania.retinol.R.dimen.dimen_36)
                containerFilter.setPadding(
                    paddingStart,
                    containerFilter.paddingTop,
                    containerFilter.paddingRight,
                    containerFilter.paddingBottom
                )
            }


        }
    }

    inner class FilterTagBSViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) :
        BaseItemViewHolder<FilterFDS>(context, itemView, itemClickListener, longItemClickListener) {

        private val textFilterNameValue: TextView? = itemView.findViewById(R.id.textFilterNameValue)
        private val buttonRemoveTag: ImageButton? = itemView.findViewById(R.id.buttonRemoveTag)

        override fun bind(data: FilterFDS) {
            textFilterNameValue?.text = data.name

            buttonRemoveTag?.let { buttonRemove ->
                buttonRemove.setOnClickListener {
                    // The holder's current adapter position is read at tap time, not at bind time.
                    removeAt(adapterPosition) {
                        itemRemove?.invoke(data)
                    }
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val sequence = constraint.toString()

                // Case-insensitive substring match on rawName; the query "sa" matches rawName
                // "Sale" and "Casual" but not "Denim".
                listDataFiltered = if (sequence.isNotEmpty()) {
                    mutableListOf<FilterFDS>().apply {
                        defaultList.forEach { data ->
                            if (data.rawName.lowercase(Locale.getDefault())
                                    .contains(sequence.lowercase(Locale.getDefault()))
                            ) {
                                this.add(data)
                            }
                        }
                    }
                } else {
                    // An empty query restores the full defaultList.
                    defaultList
                }

                val results = FilterResults()
                results.values = listDataFiltered

                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
                mDatas.clear()
                // Replaces the shown list with the result. Removals and check states then apply to
                // the shown list, and each item object is the same one held in defaultList.
                mDatas.addAll(results?.values as MutableList<FilterFDS>)
                notifyDataSetChanged()
            }

        }
    }
}
