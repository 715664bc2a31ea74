/*
 * Shows a single tappable brand-filter row whose label can carry a count of active brand filters.
 * The owner calls `setData` with a new count, which rebinds the row. Binding wires the tap to
 * `onClick` and rebuilds the styled label from parts.
 */
package com.galtania.fds.presentation.filtersearch.section

import android.content.Context
import android.view.View
import com.galtania.commons.ext.createCombinedText
import com.galtania.commons.models.SpanTextData
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.fdsBrand
import com.galtania.fds.R
import com.galtania.fds.databinding.FilterOtherOptionFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterBrandFDSSection(
    private val context: Context,
    private var filterCount: Int = 0,
    private val onClick: () -> Unit
) : BindableItem<FilterOtherOptionFdsSectionBinding>() {

    /**
     * This stores the count and requests a rebind, which is the only way the label picks up a new
     * number.
     */
    fun setData(filterCount: Int) {
        this.filterCount = filterCount
        notifyChanged()
    }

    override fun bind(view: FilterOtherOptionFdsSectionBinding, position: Int) {
        view.containerBrand.setOnClickListener { onClick() }

        setTextOption(view)
    }

    /**
     * The label is built from styled spans: the bold brand word, then, only when `filterCount` is
     * above zero, a space and the count in parentheses. For example, 3 gives the brand word
     * followed by " (3)", while 0 or a negative count gives the brand word alone.
     */
    private fun setTextOption(view: FilterOtherOptionFdsSectionBinding) {
        val list = mutableListOf<SpanTextData>().apply {
            add(SpanTextData(FDString.fdsBrand(), R.style.FDSFont_Body_Mid_Bold))

            if (filterCount > 0) {
                add(SpanTextData(" "))

                add(
                    SpanTextData(
                        text = "($filterCount)",
                        style = R.style.FDSFont_Body_Small_Regular_ColorTextSub
                    )
                )
            }
        }

        // `createCombinedText` merges the spans into one styled text, using `context` to resolve
        // the style resources.
        val spannableData = createCombinedText(context, list)

        view.textOption.setText(spannableData)
    }

    override fun getLayout(): Int {
        return R.layout.filter_other_option_fds_section
    }

    override fun initializeViewBinding(view: View): FilterOtherOptionFdsSectionBinding {
        return FilterOtherOptionFdsSectionBinding.bind(view)
    }
}
