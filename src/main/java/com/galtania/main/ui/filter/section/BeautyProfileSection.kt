/*
 * A Groupie checkbox row for a beauty-profile filter. isReview picks between two labels. isEnable
 * sets whether the checkbox is enabled and which label style is used. The row keeps a local
 * isChecked flag that taps flip and updateSelected overrides, and it reports each tap's new state
 * to an optional callback.
 */
package com.galtania.main.ui.filter.section

import android.content.Context
import android.view.View
import com.galtania.components.ext.setStyleText
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantBasedOnBeautyProfile
import com.galtania.domainkmp.stringres.data.variantMyBeautyId
import com.galtania.main.databinding.FilterCheckBoxSectionBinding
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class BeautyProfileSection(
    private val context: Context,
    private val isReview: Boolean,
    private val isEnable: Boolean,
    private var isChecked: Boolean,
    private val onBeautyIdSelected: ((isChecked: Boolean) -> Unit)? = null
) : BindableItem<FilterCheckBoxSectionBinding>() {

    /**
     * Sets the flag and triggers a rebind that pushes it to the checkbox.
     */
    fun updateSelected(isSelected: Boolean) {
        isChecked = isSelected
        notifyChanged()
    }

    override fun bind(view: FilterCheckBoxSectionBinding, position: Int) {
        view.label.setText(if (isReview) FDString.variantBasedOnBeautyProfile() else FDString.variantMyBeautyId())
        // The row listener does not read isEnable. isEnable only sets the checkbox's enabled flag
        // and the label style.
        view.itemParent.setOnClickListener {
            isChecked = !isChecked
            view.action.isChecked = isChecked

            // Receives the state after the flip. When the callback is null, a tap changes only the
            // local state.
            onBeautyIdSelected?.invoke(isChecked)
        }
        view.action.isEnabled = isEnable
        view.action.isChecked = isChecked

        // These style ids come from com.galtania.retinol.R through the import.
        view.label.setStyleText(if (isEnable) R.style.FDFont_Body_Mid_Regular else R.style.FDFont_Body_Mid_Regular_ColorTextDisabled)
    }

    /**
     * Fully qualified because the imported R is com.galtania.retinol.R, which supplies the text
     * styles.
     */
    override fun getLayout(): Int = com.galtania.main.R.layout.filter_check_box_section

    override fun initializeViewBinding(view: View): FilterCheckBoxSectionBinding {
        return FilterCheckBoxSectionBinding.bind(view)
    }


}
