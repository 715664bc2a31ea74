/*
 * Shows one labelled checkbox row as a Groupie item and keeps its checked state in isChecked.
 * Tapping anywhere on the row flips that state, sets the checkbox directly and calls the
 * no-argument callback. updateSelected sets the state from outside and rebinds.
 */
package com.galtania.main.ui.filter.section

import android.content.Context
import android.view.View
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantFilterOnlyReviewPhoto
import com.galtania.main.R
import com.galtania.main.databinding.FilterCheckBoxSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class OnlyReviewPhotoSection(
    private val context: Context,
    private var isChecked: Boolean,
    private val onOnlyReviewPhotoSelected: () -> Unit,
) : BindableItem<FilterCheckBoxSectionBinding>() {
    override fun getLayout(): Int = R.layout.filter_check_box_section

    override fun bind(view: FilterCheckBoxSectionBinding, position: Int) {
        view.label.text = FDString.variantFilterOnlyReviewPhoto()

        view.itemParent.setOnClickListener {
            isChecked = !isChecked
            view.action.isChecked = isChecked
            onOnlyReviewPhotoSelected.invoke()
        }

        // Restores the checkbox from isChecked on every bind, since the bound view may still show
        // an earlier state.
        view.action.isChecked = isChecked
    }

    override fun initializeViewBinding(view: View): FilterCheckBoxSectionBinding {
        return FilterCheckBoxSectionBinding.bind(view)
    }

    fun updateSelected(isSelected: Boolean) {
        isChecked = isSelected
        notifyChanged()
    }
}
