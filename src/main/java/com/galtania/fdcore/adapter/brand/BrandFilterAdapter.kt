/*
 * Lists brands as rows of a filter screen, either as checkbox rows whose selection is reported as
 * an id string and a count, or as plain rows that hand the tapped brand to a callback. dataItems
 * keeps every brand added through addForFilter, while mDatas holds the rows on screen, which
 * loadSearch replaces with matches. A row's starting selection comes from selectedIdFilter and is
 * applied once per brand instance. After that, the brand's selected field carries the user's
 * choice across rebinds and searches.
 */
package com.galtania.fdcore.adapter.brand

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galtania.commons.ext.emptyString
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.setTextOrDash

/**
 * The checked flag sets the mode for every row: true shows checkboxes, false hides them and sends
 * row taps to itemClick.
 */
class BrandFilterAdapter(
    context: Context,
    data: MutableList<Brand> = mutableListOf(),
    private val selectedIdFilter: String? = null,
    private val stickyAlphabet: Boolean = false,
    private val checked: Boolean = false,
    private val itemClick: ((Brand) -> Unit)? = null,
    private var dataItems: MutableList<Brand> = mutableListOf(),
    private val itemSelected: ((selectedIds: String, size: Int) -> Unit)? = null,
    private val isSearchEmpty: ((Boolean) -> Unit)? = null
) : FdRecyclerAdapter<Brand>(context, data) {

    /**
     * Keyed by identity rather than equals, so two equal Brand objects are tracked apart; it is
     * never cleared, so each instance gets the filter selection at most once for the adapter's
     * life.
     */
    private val initialSelectionApplied: MutableSet<Brand> =
        java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Brand, Boolean>())

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_fiter_list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            mContext,
            getView(parent, viewType),
            mItemClickListener,
            mLongItemClickListener
        )
    }

    /**
     * Appends to both lists, so the brands appear at once and are also searchable later.
     */
    fun addForFilter(data: List<Brand>) {
        dataItems.addAll(data)
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Reads the shown list, so after a search a position indexes into the matches; an out-of-range
     * position gives null instead of throwing.
     */
    operator fun get(position: Int): Brand? {
        return mDatas.getOrNull(position)
    }

    /**
     * A non-empty query rebuilds mDatas as a case-insensitive substring match on name over
     * dataItems, e.g. "lu" keeps "Blue Lux"; an empty query adds all of dataItems to the current
     * mDatas without clearing it first.
     */
    fun loadSearch(_query: String) {
        if (_query.isNotEmpty()) {
            mDatas = dataItems.filter { (it.name ?: emptyString()).contains(_query, true) }.toMutableList()
            if (mDatas.isNullOrEmpty()) {
                isSearchEmpty?.invoke(true)
            } else {
                isSearchEmpty?.invoke(false)
            }
            notifyDataSetChanged()
        } else {
            mDatas.addAll(dataItems)
            isSearchEmpty?.invoke(false)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears only the shown rows; dataItems, each brand's selected flag and the applied-filter set
     * keep their contents.
     */
    fun reset() {
        mDatas.clear()
        notifyDataSetChanged()
    }

    inner class BrandViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<Brand>(context, itemView, itemClickListener, longItemClickListener) {
        private val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox)
        private val labelShade = itemView.findViewById<FdTextView>(R.id.labelShade)
        private val layoutParent = itemView.findViewById<ConstraintLayout>(R.id.layoutParent)

        override fun bind(data: Brand) {
            checkbox?.isVisible = checked
            labelShade?.setTextOrDash(data.name)

            // Only the start padding changes, to dimen_36; the other three sides keep their
            // current values.
            if (stickyAlphabet) {
                val dimensionPixelSize =
                    itemView.context.resources.getDimensionPixelSize(com.galtania.retinol.R.dimen.dimen_36)
                layoutParent?.setPadding(
                    dimensionPixelSize,
                    layoutParent.paddingTop,
                    layoutParent.paddingRight,
                    layoutParent.paddingBottom
                )
            }

            // In checkbox mode a row tap goes through performClick, so it toggles the box and
            // fires checkedListener just as a direct tap would.
            layoutParent?.setOnClickListener {
                if (checked)
                    checkbox?.performClick()
                else
                    itemClick?.invoke(data)
            }

            // The old listener is removed first and this one is attached after isChecked below,
            // so binding never reports a selection.
            checkbox?.setOnCheckedChangeListener(null)
            val checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                data.selected = isChecked

                // Counted over the full list when there is one, so selections hidden by a search
                // still count.
                val result = (if (dataItems.isEmpty()) mDatas else dataItems).filter { it.selected == true }
                // joinToString's default separator is ", ", so ids 4 and 12 give "4, 12", which
                // the trimmed parse of selectedIdFilter below can read back.
                val selectedIds = result.joinToString { it.id.toString() }
                itemSelected?.invoke(
                    selectedIds,
                    result.size
                )
            }

            // Mark the brand as selected when its id is listed in the comma-separated filter
            with(selectedIdFilter) {
                // A null or empty filter leaves data.selected alone; otherwise the filter sets
                // the choice once per brand, so a later bind keeps the user's change. Each entry
                // must parse as an integer after trimming, or toInt throws. For example, "4, 12"
                // selects id 12.
                if (!this.isNullOrEmpty() && initialSelectionApplied.add(data)) {
                    data.selected =
                        (this.split(",").find { item -> item.trim().toInt() == data.id } != null)
                }
            }

            checkbox?.isChecked = data.selected ?: false
            checkbox?.setOnCheckedChangeListener(checkedListener)

            layoutParent?.tag = data.name
        }
    }
}
