/*
 * Renders a titled group of toggleable chips as a Groupie item, with one chip for each skin type
 * whose name is not null or empty. Each bind clears the flow container and rebuilds every chip
 * from skinTypeList, using accent colours when an entry is selected and default colours otherwise.
 * A chip click flips selected on that SkinType object, reports it through itemClick, then calls
 * notifyChanged so the item rebinds with the new colours. updateSkinTypeList swaps in a new
 * backing list and rebinds the same way.
 */
package com.galtania.main.ui.filter.section

import android.content.Context
import android.view.View
import com.galtania.components.R
import com.galtania.components.view.ChipView
import com.galtania.domain.fdprofile.model.user.beauty.SkinType
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantFilterBySkinType
import com.galtania.main.databinding.FilterChipSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterSkinTypeSection(
    private val context: Context,
    private var skinTypeList: List<SkinType> = emptyList(),
    private val itemClick: (SkinType) -> Unit,
) : BindableItem<FilterChipSectionBinding>() {
    override fun getLayout(): Int = com.galtania.main.R.layout.filter_chip_section

    override fun bind(view: FilterChipSectionBinding, position: Int) {
        view.textTypeFilter.text = FDString.variantFilterBySkinType()
        // bind runs again after every notifyChanged and whenever the view is recycled, so without
        // clearing first, chips from the previous bind would pile up.
        view.flowFilter.removeAllViews()
        addChipView(view)
    }

    private fun addChipView(view: FilterChipSectionBinding) {
        skinTypeList.forEachIndexed { index, skinType ->
            if (!skinType.name.isNullOrEmpty()) {
                val chipView = ChipView(context)
                val colorBackground = R.color.color_bg_primary
                val colorBorder =
                    if (skinType.selected) R.color.color_border_accent else R.color.color_border_default
                val colorText =
                    if (skinType.selected) R.color.color_text_accent else R.color.color_text_default
                chipView.setupView(
                    borderColor = colorBorder,
                    backgroundColor = colorBackground,
                    textColor = colorText,
                    textStyle = R.style.FDFont_Body_Mid_Regular,
                    text = skinType.name ?: "",
                    listener = object : ChipView.OnFdChipClickListener {
                        override fun onItemClick(data: String) {
                            skinType.selected = !skinType.selected
                            // index also counts the skipped unnamed entries, so it is the position
                            // in skinTypeList. If updateSkinTypeList has replaced the list since
                            // this bind, this write lands on the new list's entry at that
                            // position.
                            skinTypeList.getOrNull(index)?.let {
                                it.selected = skinType.selected
                            }
                            itemClick.invoke(skinType)
                            notifyChanged()
                        }

                        override fun onIconClick(data: String) {
                        }

                    }
                )
                view.flowFilter.addView(chipView)
            }
        }
    }

    override fun initializeViewBinding(view: View): FilterChipSectionBinding {
        return FilterChipSectionBinding.bind(view)
    }

    fun updateSkinTypeList(skinTypeList: List<SkinType>) {
        this.skinTypeList = skinTypeList
        notifyChanged()
    }
}
