/*
 * A Groupie checkbox row for the on-sale filter. The item's isChecked field holds the state. A tap
 * on the row toggles it, mirrors it to the checkbox and reports the new value through onClick.
 * setSelected changes the state from outside and rebinds.
 */
package com.galtania.fds.presentation.filtersearch.section

import android.content.Context
import android.view.View
import com.galtania.fds.R
import com.galtania.fds.databinding.FilterCheckBoxFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class OnSaleSection(
    private val context: Context,
    private var isChecked: Boolean,
    private val onClick: (isSelected: Boolean) -> Unit
) : BindableItem<FilterCheckBoxFdsSectionBinding>() {

    fun setSelected(isSelected: Boolean) {
        isChecked = isSelected
        this.notifyChanged()
    }

    override fun bind(view: FilterCheckBoxFdsSectionBinding, position: Int) {
        with(view) {
            label.text = context.getString(R.string.text_on_sale_fire)
            // The whole row takes the tap. The state is flipped before the checkbox is updated and
            // onClick receives the new value.
            itemParent.setOnClickListener {
                isChecked = !isChecked
                action.isChecked = isChecked
                onClick.invoke(isChecked)
            }
            // Set on every bind so a recycled view shows this item's state.
            action.isChecked = isChecked
        }
    }

    override fun getLayout() = R.layout.filter_check_box_fds_section

    override fun initializeViewBinding(view: View) =
        FilterCheckBoxFdsSectionBinding.bind(view)

}
