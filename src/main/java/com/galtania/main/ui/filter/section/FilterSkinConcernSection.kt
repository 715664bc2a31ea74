/*
 * Draws the skin-concern filter as toggle chips, one for each concern with a non-empty name, using
 * the shared chip section layout. Each bind empties the flow container and rebuilds the chips,
 * giving selected concerns accent colors. A tap flips selected, reports the concern to itemClick
 * and calls notifyChanged so the chips are redrawn. updateSkinTypeList swaps the whole list and
 * rebinds.
 */
package com.galtania.main.ui.filter.section

import android.content.Context
import android.view.View
import com.galtania.components.R
import com.galtania.components.view.ChipView
import com.galtania.domain.fdprofile.model.user.beauty.SkinConcerns
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantFilterBySkinConcern
import com.galtania.main.databinding.FilterChipSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterSkinConcernSection(
    private val context: Context,
    var skinConcernList: List<SkinConcerns> = emptyList(),
    val itemClick: (SkinConcerns) -> Unit
) : BindableItem<FilterChipSectionBinding>() {

    /**
     * Replaces the list instead of merging it, so after the rebind the selection flags come only
     * from the new list's objects.
     */
    fun updateSkinTypeList(skinConcernList: List<SkinConcerns>) {
        this.skinConcernList = skinConcernList
        notifyChanged()
    }


    override fun bind(viewBinding: FilterChipSectionBinding, p1: Int) {
        viewBinding.apply {
            textTypeFilter.text = FDString.variantFilterBySkinConcern()
            // Clearing first stops a rebind from duplicating chips.
            flowFilter.removeAllViews()
            addChipView(this)
        }
    }

    private fun addChipView(viewBinding: FilterChipSectionBinding) {
        // index counts every concern, including skipped ones with no name, so it matches the
        // concern's position in skinConcernList at bind time.
        skinConcernList.forEachIndexed { index, skinConcern ->
            if (!skinConcern.name.isNullOrEmpty()) {
                val chipView = ChipView(context)
                val colorBgPrimary = com.galtania.components.R.color.color_bg_primary
                val borderColor = if (skinConcern.selected) {
                    com.galtania.components.R.color.color_border_accent
                } else {
                    com.galtania.components.R.color.color_border_default
                }
                val textColor = if (skinConcern.selected) {
                    com.galtania.components.R.color.color_text_accent
                } else {
                    com.galtania.components.R.color.color_text_default
                }
                chipView.setupView(
                    borderColor = borderColor,
                    backgroundColor = colorBgPrimary,
                    textColor = textColor,
                    textStyle = com.galtania.components.R.style.FDFont_Body_Mid_Regular,
                    text = skinConcern.name.orEmpty(),
                    borderWidth = 1,
                    radius = 16,
                    listener = object : ChipView.OnFdChipClickListener {
                        override fun onItemClick(data: String) {
                            // selected is a plain Boolean here, so the tap is a simple toggle:
                            // true becomes false and false becomes true.
                            skinConcern.selected = !skinConcern.selected
                            // Mirrors the flag onto the entry at the same index, which may be a
                            // different object if updateSkinTypeList replaced the list after
                            // binding. getOrNull skips the write when that list is shorter.
                            skinConcernList.getOrNull(index)?.selected = skinConcern.selected
                            itemClick.invoke(skinConcern)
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
