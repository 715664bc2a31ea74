/*
 * A Groupie row that lists age ranges as single-select chips under a title. Each bind clears the
 * chip container and builds one ChipView for each range whose items text is not null or empty. The
 * chip's border and text colours follow the range's isSelected flag. A chip tap clears isSelected
 * on every range, flips the tapped one, passes it to itemClick and rebinds. updateSkinTypeList
 * swaps in a new list and rebinds. visibleDivider sets the divider flag but does not trigger a
 * rebind.
 */
package com.galtania.main.ui.filter.section

import android.content.Context
import android.view.View
import com.galtania.components.R
import com.galtania.components.view.ChipView
import com.galtania.domain.fdprofile.model.user.beauty.AgeRange
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantFilterAgeRange
import com.galtania.main.databinding.FilterChipSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterAgeRangeSection(
    private val context: Context,
    private var listAgeRange: List<AgeRange> = emptyList(),
    private val itemClick:(ageRange : AgeRange) -> Unit
) : BindableItem<FilterChipSectionBinding>() {
    /**
     * When true, bind hides the divider. It is read only in bind, so a change shows only after the
     * next bind.
     */
    private var isLastSection: Boolean = false
    /**
     * Selection changes are made on the list's AgeRange objects in place, so the caller's objects
     * see them too.
     */
    fun updateSkinTypeList(listAgeRange: List<AgeRange>) {
        this.listAgeRange = listAgeRange
        notifyChanged()
    }

    fun visibleDivider(isLastSection: Boolean) {
        this.isLastSection = isLastSection
    }

    override fun bind(view: FilterChipSectionBinding, position: Int) {
        view.textTypeFilter.setText(FDString.variantFilterAgeRange())
        // Clearing the container first keeps chips from piling up when the row is bound again.
        view.flowFilter.removeAllViews()
        addChipView(view)
        view.dividerChipFilter.visibility = if (isLastSection) View.GONE else View.VISIBLE
    }

    private fun addChipView(view: FilterChipSectionBinding) {
        // Ranges with null or empty items are skipped, but index still counts them, so it matches
        // positions in listAgeRange.
        listAgeRange.forEachIndexed {index,ageRange ->
            if (!ageRange.items.isNullOrEmpty()) {
                // The when has only an else branch, so each kept range always gets a new ChipView.
                val filterChipView = when (ageRange.items) {
                    else -> {
                        ChipView(context).apply {
                            setupView(
                                null,
                                borderColor = if (ageRange.isSelected) R.color.color_border_accent else R.color.color_border_default,
                                backgroundColor = R.color.color_bg_primary,
                                textColor = if (ageRange.isSelected) R.color.color_text_accent else R.color.color_text_default,
                                textStyle = R.style.FDFont_Body_Mid_Regular,
                                text = ageRange.items ?: "",
                                1,
                                16,
                                listener = object : ChipView.OnFdChipClickListener {
                                    override fun onItemClick(data: String) {
                                        // For example, if B is selected and B is tapped, this
                                        // reads true, every flag is cleared, and B becomes false,
                                        // so nothing is selected. Tapping A instead leaves only A
                                        // selected.
                                        val isSelected = ageRange.isSelected

                                        listAgeRange.forEach { it.isSelected = false }

                                        ageRange.isSelected = !isSelected
                                        listAgeRange.getOrNull(index)?.isSelected = ageRange.isSelected

                                        // Called after the flip, so a deselect is reported with
                                        // isSelected false.
                                        itemClick.invoke(ageRange)

                                        // Rebinds so that every chip is rebuilt with colours that
                                        // match the new flags.
                                        notifyChanged()
                                    }

                                    override fun onIconClick(data: String) {
                                    }
                                },
                            )
                        }
                    }
                }
                filterChipView.let { view.flowFilter.addView(it) }
            }
        }
    }

    /**
     * Fully qualified because the imported R is com.galtania.components.R, which supplies the
     * colours and styles.
     */
    override fun getLayout(): Int = com.galtania.main.R.layout.filter_chip_section

    override fun initializeViewBinding(view: View): FilterChipSectionBinding {
        return FilterChipSectionBinding.bind(view)
    }
}
