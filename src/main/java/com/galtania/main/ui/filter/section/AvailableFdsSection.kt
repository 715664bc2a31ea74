/*
 * A Groupie checkbox row labelled with the variantFilterAvailableInFds string. It keeps its own
 * isChecked flag, which row taps flip and updateSelected sets from outside. Row taps report
 * through a callback that takes no arguments.
 */
package com.galtania.main.ui.filter.section

import android.content.Context
import android.view.View
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantFilterAvailableInFds
import com.galtania.main.R
import com.galtania.main.databinding.FilterCheckBoxSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class AvailableFdsSection(
    private val context: Context,
    private var isChecked: Boolean,
    private val onAvailableFdsSelected: () -> Unit
) : BindableItem<FilterCheckBoxSectionBinding>() {

    /**
     * Sets the flag and asks Groupie to rebind, which applies it to the checkbox.
     */
    fun updateSelected(isSelected: Boolean) {
        this.isChecked = isSelected
        notifyChanged()
    }

    override fun bind(view: FilterCheckBoxSectionBinding, position: Int) {
        view.label.setText(FDString.variantFilterAvailableInFds())
        // A tap updates the flag and the checkbox directly without a rebind. The callback gets no
        // value, so the caller must track the state itself.
        view.itemParent.setOnClickListener {
            isChecked = !isChecked
            view.action.isChecked = isChecked

            onAvailableFdsSelected.invoke()
        }
        // Applied on every bind so that a recycled view shows this item's state.
        view.action.isChecked = isChecked
    }

    override fun getLayout(): Int = R.layout.filter_check_box_section

    override fun initializeViewBinding(view: View): FilterCheckBoxSectionBinding {
        return FilterCheckBoxSectionBinding.bind(view)
    }


}
