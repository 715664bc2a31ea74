/*
 * Renders a filter row that opens the brand filter page when its container is tapped, and shows an
 * indicator while there is brand filter data. The flag comes in at construction and can be changed
 * later through updateBrandIndicator, which asks the list to rebind so bind reads the new value.
 */
package com.galtania.main.ui.filter.section

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantFilterBrand
import com.galtania.main.R
import com.galtania.main.databinding.FilterOtherOptionSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterBrandSection(
    private val context: Context,
    private var isHaveDataFilter: Boolean,
    private val goToPageBrandFilter: () -> Unit
) : BindableItem<FilterOtherOptionSectionBinding>() {

    /**
     * Stores the new flag and calls notifyChanged, so the next bind shows or hides the indicator
     * to match it.
     */
    fun updateBrandIndicator(isHaveDataFilter: Boolean) {
        this.isHaveDataFilter = isHaveDataFilter
        notifyChanged()
    }

    override fun bind(viewBinding: FilterOtherOptionSectionBinding, p1: Int) {
        viewBinding.apply {
            containerBrand.setOnClickListener {
                goToPageBrandFilter()
            }

            buttonOption.text = FDString.variantFilterBrand()
            indicatorFilter.isVisible = isHaveDataFilter
        }
    }

    override fun getLayout(): Int = R.layout.filter_other_option_section

    override fun initializeViewBinding(view: View) =
        FilterOtherOptionSectionBinding.bind(view)
}
