/*
 * Draws a titled group of toggle chips, one for each filter with a non-empty title. Every bind
 * clears the flow container and rebuilds all the chips from dataFilter, picking accent or default
 * colors from each filter's active flag. A tap flips the flag, reports the filter to itemClick and
 * calls notifyChanged, which rebinds and recolors the chips. resetFilterChip clears every flag and
 * rebinds the same way.
 */
package com.galtania.main.ui.filter.section

import android.content.Context
import android.view.View
import androidx.core.view.isGone
import com.galtania.commons.ext.orTrue
import com.galtania.components.R
import com.galtania.components.view.ChipView
import com.galtania.domain.fdbr.model.filter.Filter
import com.galtania.main.databinding.FilterChipSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterChipSection(
    private val context: Context,
    private val titleSection: String,
    var dataFilter: List<Filter> = emptyList(),
    val itemClick: (Filter) -> Unit
) : BindableItem<FilterChipSectionBinding>() {

    private var isLastSection = false

    fun resetFilterChip() {
        dataFilter.forEach {
            it.active = false
        }
        notifyChanged()
    }

    /**
     * Only stores the flag, without notifyChanged, so the divider changes at the next bind. Call
     * it before the section is bound or before a rebind.
     */
    fun visibleDivider(isLastSection: Boolean) {
        this.isLastSection = isLastSection
    }

    override fun bind(viewBinding: FilterChipSectionBinding, p1: Int) {
        viewBinding.apply {
            textTypeFilter.text = titleSection
            // Removing the old chips first stops a rebind from adding a second copy of every chip.
            flowFilter.removeAllViews()
            addChipView(this)
            dividerChipFilter.isGone = isLastSection
        }
    }

    private fun addChipView(viewBinding: FilterChipSectionBinding) {
        // index counts every filter, including those skipped for an empty title, so it matches the
        // filter's position in dataFilter at bind time rather than a chip's position.
        dataFilter.forEachIndexed { index, filter ->
            if(filter.title.isNullOrEmpty().not()) {
                val chipView = ChipView(context)
                val colorBgPrimary = com.galtania.components.R.color.color_bg_primary
                // Only true counts as active. Both null and false pick the default border and text
                // colors.
                val borderColor = if (filter.active == true) {
                    com.galtania.components.R.color.color_border_accent
                } else {
                    com.galtania.components.R.color.color_border_default
                }
                val textColor = if (filter.active == true) {
                    com.galtania.components.R.color.color_text_accent
                } else {
                    com.galtania.components.R.color.color_text_default
                }
                chipView.setupView(
                    borderColor = borderColor,
                    backgroundColor = colorBgPrimary,
                    textColor = textColor,
                    textStyle = com.galtania.components.R.style.FDFont_Body_Mid_Regular,
                    text = filter.title.orEmpty(),
                    borderWidth = 1,
                    radius = 16,
                    listener = object : ChipView.OnFdChipClickListener {
                        override fun onItemClick(data: String) {
                            // A null flag counts as inactive, so null becomes true on the
                            // first tap. Otherwise true becomes false and false becomes true.
                            filter.active = (filter.active == true).not()
                            // Also writes the new flag to the entry at the same index in
                            // dataFilter, a public var that may have been reassigned since
                            // binding. getOrNull skips the write when that list is now shorter.
                            dataFilter.getOrNull(index)?.active = filter.active
                            itemClick.invoke(filter)
                            notifyChanged()
                        }

                        override fun onIconClick(data: String) {
                            // not used
                        }
                    }
                )

                chipView.also {
                    viewBinding.flowFilter.addView(it)
                }
            }
        }
    }

    override fun getLayout(): Int =
        com.galtania.main.R.layout.filter_chip_section

    override fun initializeViewBinding(view: View) =
        FilterChipSectionBinding.bind(view)
}
