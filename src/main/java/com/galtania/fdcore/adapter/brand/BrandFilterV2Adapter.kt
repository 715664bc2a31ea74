/*
 * Lists BrandV2 entries as filter rows, either with checkboxes whose selection is reported as a
 * comma-joined slug string and a count, or as plain rows whose tap hands the brand to itemClick.
 * dataItems holds every brand added through addForFilter, while mDatas holds the rows shown, which
 * loadSearch swaps for name matches or a copy of the full list. selectedIdFilter seeds each brand
 * instance's isSelected once, by exact slug match. From then on the checkbox listener keeps
 * isSelected in step with the user.
 */
package com.galtania.fdcore.adapter.brand

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.fdcore.R
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter
import com.galtania.fdcore.util.view.setTextOrDash

/**
 * isChecked is fixed per adapter: true makes every row a checkbox row, false hides the boxes and
 * routes row taps to itemClick.
 */
class BrandFilterV2Adapter(
    context: Context,
    data: MutableList<BrandV2> = mutableListOf(),
    private val selectedIdFilter: String? = null,
    private val isStickyAlphabet: Boolean = false,
    private val isChecked: Boolean = false,
    private val itemClick: ((BrandV2) -> Unit)? = null,
    private var dataItems: MutableList<BrandV2> = mutableListOf(),
    private val itemSelected: ((selectedIds: String, size: Int) -> Unit)? = null,
    private val isSearchEmpty: ((Boolean) -> Unit)? = null
) : FdRecyclerAdapter<BrandV2>(context, data) {

    /**
     * Identity-keyed, so equal BrandV2 objects are tracked separately; entries are never removed,
     * so the filter seeds each instance only once.
     */
    private val initialSelectionApplied: MutableSet<BrandV2> =
        java.util.Collections.newSetFromMap(java.util.IdentityHashMap<BrandV2, Boolean>())

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_fiter_list_v2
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
     * Adds to both the full and the shown list, so new brands are visible now and found by later
     * searches.
     */
    fun addForFilter(data: List<BrandV2>) {
        dataItems.addAll(data)
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Indexes the shown list, which after a search holds only matches; returns null when the
     * position is out of range.
     */
    operator fun get(position: Int): BrandV2? {
        return mDatas.getOrNull(position)
    }

    /**
     * A non-empty query keeps brands whose name contains it, ignoring case, e.g. "lu" keeps "Blue
     * Lux"; an empty query makes mDatas a fresh copy of dataItems, so the full list is restored
     * rather than grown.
     */
    fun loadSearch(_query: String) {
        if (_query.isNotEmpty()) {
            mDatas =
                dataItems.filter { it.name.contains(_query, true) }.toMutableList()
            if (mDatas.isNullOrEmpty()) {
                isSearchEmpty?.invoke(true)
            } else {
                isSearchEmpty?.invoke(false)
            }
            notifyDataSetChanged()
        } else {
            mDatas = dataItems.toMutableList()
            isSearchEmpty?.invoke(false)
            notifyDataSetChanged()
        }
    }

    inner class BrandViewHolder(
        context: Context,
        itemView: View,
        itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?
    ) : BaseItemViewHolder<BrandV2>(context, itemView, itemClickListener, longItemClickListener) {
        private val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox)
        private val labelShade = itemView.findViewById<TextView>(R.id.labelShade)
        private val layoutParent = itemView.findViewById<ConstraintLayout>(R.id.layoutParent)

        override fun bind(data: BrandV2) {
            checkbox?.isVisible = isChecked
            labelShade?.setTextOrDash(data.name)

            // Sets the start padding to dimen_36 and keeps the other sides.
            if (isStickyAlphabet) {
                val dimensionPixelSize =
                    itemView.context.resources.getDimensionPixelSize(com.galtania.retinol.R.dimen.dimen_36)
                layoutParent?.setPadding(
                    dimensionPixelSize,
                    layoutParent.paddingTop,
                    layoutParent.paddingRight,
                    layoutParent.paddingBottom
                )
            }

            // A tap on a checkbox row calls performClick, toggling the box and running
            // checkedListener like a direct tap.
            layoutParent?.setOnClickListener {
                if (isChecked)
                    checkbox?.performClick()
                else
                    itemClick?.invoke(data)
            }

            // The old listener is removed first and this one is attached after isChecked below,
            // so binding never reports a selection.
            checkbox?.setOnCheckedChangeListener(null)
            val checkedListener = CompoundButton.OnCheckedChangeListener { _, onCheckedChangeListener ->
                data.isSelected = onCheckedChangeListener

                // Counted over the full list when there is one, so selections hidden by a search
                // still count.
                val result = (if (dataItems.isEmpty()) mDatas else dataItems).filter { it.isSelected }
                // Joined with a bare comma, so slugs "alpha" and "beta" give "alpha,beta", which
                // the untrimmed exact-match parse below can read back.
                val selectedIds = result.joinToString(separator = ",") { it.slug }
                itemSelected?.invoke(
                    selectedIds,
                    result.size
                )
            }

            // Mark the brand as selected when its slug is listed in the comma-separated filter
            with(selectedIdFilter) {
                if (!this.isNullOrEmpty() && initialSelectionApplied.add(data)) {
                    // Slugs must match exactly, with no trimming, so in "alpha, beta" the entry "
                    // beta" does not select "beta". A null or empty filter leaves isSelected
                    // untouched; the filter is applied once per brand, so a later bind keeps the
                    // user's change.
                    data.isSelected = !this.split(",").find { item -> item == data.slug }.isNullOrEmpty()
                }
            }

            // Runs while no listener is attached, so restoring a recycled row's state triggers no
            // itemSelected callback.
            checkbox?.isChecked = data.isSelected
            checkbox?.setOnCheckedChangeListener(checkedListener)

            layoutParent?.tag = data.name
        }
    }
}
