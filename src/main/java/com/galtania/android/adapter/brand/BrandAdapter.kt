/*
 * Lists brands for a filter screen in one of two modes. As plain rows, a tap is reported through
 * itemClick. When checked is true, rows carry checkboxes, and the selection is reported through
 * itemSelected as a comma-joined id string and a count. Two lists are kept: mDatas is what is
 * shown, and dataItems holds every brand added through addForFilter, which loadSearch filters by
 * name into a fresh mDatas. Selection lives on each Brand's selected field, so it survives
 * searches and rebinding, and selectedIdFilter seeds it once per Brand object.
 */
package com.galtania.android.adapter.brand

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.galtania.android.R
import com.galtania.commons.ext.emptyString
import com.galtania.components.ext.setTextOrDash
import com.galtania.components.view.FdTextView
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.fdcore.application.base.BaseItemViewHolder
import com.galtania.fdcore.application.base.FdRecyclerAdapter

class BrandAdapter(
    context: Context,
    data: MutableList<Brand> = mutableListOf(),
    private val selectedIdFilter: String? = null,
    private val stickyAlphabet: Boolean = false,
    private val checked: Boolean = false,
    private val itemClick: ((datas: Brand) -> Unit)? = null,
    private var dataItems: MutableList<Brand> = mutableListOf(),
    private val itemSelected: ((selected: String, total: Int) -> Unit)? = null,
    private val isSearchEmpty: ((Boolean) -> Unit)? = null
) : FdRecyclerAdapter<Brand>(context, data) {

    /**
     * Tracks by object identity, not equals, which Brand objects have had selectedIdFilter
     * applied, so a new object for the same brand is seeded again.
     */
    private val initialSelectionApplied: MutableSet<Brand> =
        java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Brand, Boolean>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        return BrandViewHolder(
            mContext, getView(parent, viewType),
            mItemClickListener, mLongItemClickListener
        )
    }

    /**
     * Adding to both lists makes new brands visible now and findable by later searches.
     */
    fun addForFilter(data: List<Brand>) {
        dataItems.addAll(data)
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    fun get(position: Int): Brand? {
        // Returns null rather than throwing when position is outside the shown list.
        return mDatas.getOrNull(position)
    }

    fun loadSearch(_query: String) {
        if (_query.isNotEmpty()) {
            // Matching ignores case and looks anywhere in the name, so "ar" matches "Carla". A
            // null name is treated as empty and never matches a non-empty query.
            mDatas = dataItems.filter {
                val name = (it.name ?: emptyString())
                name.contains(_query, true)
            }.toMutableList()

            if (mDatas.isEmpty()) {
                isSearchEmpty?.invoke(true)
            } else {
                isSearchEmpty?.invoke(false)
            }
            notifyDataSetChanged()
        } else {
            // An empty query appends dataItems onto whatever mDatas currently holds and always
            // reports a non-empty result.
            mDatas.addAll(dataItems)
            isSearchEmpty?.invoke(false)
            notifyDataSetChanged()
        }
    }

    /**
     * Clearing only mDatas leaves dataItems, and the selections stored on its brands, in place.
     */
    fun reset() {
        mDatas.clear()
        notifyDataSetChanged()
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_fiter_list
    }

    inner class BrandViewHolder(
        context: Context?, itemView: View, itemClickListener: OnItemClickListener?,
        longItemClickListener: OnLongItemClickListener?,
    ) : BaseItemViewHolder<Brand>(
        context,
        itemView,
        itemClickListener,
        longItemClickListener
    ) {
        override fun bind(data: Brand) {

            //////// Checkbox
            val checkbox = itemView.findViewById<CheckBox>(R.id.checkbox)
            // Checkboxes are shown only in checked mode.
            checkbox?.isVisible = checked
            //////// End checkbox

            itemView.findViewById<FdTextView>(R.id.labelShade)?.setTextOrDash(data.name)
            // Sticky alphabet mode widens only the left padding, and the other sides keep the
            // layout's values.
            if (stickyAlphabet) {
                val margin =
                    itemView.context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin_big)

                itemView.findViewById<ConstraintLayout>(R.id.layoutParent)?.let {
                    it.setPadding(margin, it.paddingTop, it.paddingRight, it.paddingBottom)
                }
            }

            itemView.findViewById<ConstraintLayout>(R.id.layoutParent)?.setOnClickListener {

                // In checked mode a row tap toggles the checkbox, which runs checkedListener,
                // instead of calling itemClick.
                if (checked) {
                    itemView.findViewById<CheckBox>(R.id.checkbox)?.performClick()
                } else {
                    itemClick?.invoke(data)
                }

            }

            // The old listener is removed first and this one is attached after isChecked below,
            // so binding never reports a selection.
            itemView.findViewById<CheckBox>(R.id.checkbox)?.setOnCheckedChangeListener(null)
            val checkedListener = CompoundButton.OnCheckedChangeListener { _, isSelected ->
                    data.selected = isSelected

                    // Selection is counted over the full list when there is one, so rows hidden
                    // by a search still count, e.g. ids 3 and 7 selected gives "3, 7" and 2.
                    val source = if (dataItems.isEmpty()) mDatas else dataItems
                    val list = source.filter { it.selected == true }
                    val selected = list.joinToString { it.id.toString() }
                    val listCount = list.size
                    itemSelected?.invoke(selected, listCount)
                }


            // selectedIdFilter is comma-separated ids, e.g. "3, 7"; each entry is trimmed and
            // parsed with toInt, so a non-numeric entry throws.
            // It is applied once per item, so a later bind keeps the user's choice.
            if (selectedIdFilter.isNullOrEmpty().not() && initialSelectionApplied.add(data)) {


                // find returns the matching entry rather than the id, so selected is true only
                // when some entry equals data.id. With "3,7", a brand with id 5 ends up
                // unselected.
                val selectedId = selectedIdFilter?.split(",")?.find { it.trim().toInt() == data.id }
                data.selected = selectedId.isNullOrEmpty().not()
            }

            // A null selected shows as unchecked.
            itemView.findViewById<CheckBox>(R.id.checkbox)?.isChecked = data.selected ?: false
            itemView.findViewById<CheckBox>(R.id.checkbox)?.setOnCheckedChangeListener(checkedListener)

            itemView.findViewById<ConstraintLayout>(R.id.layoutParent)?.tag = data.name
        }
    }
}
