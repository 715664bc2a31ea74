/*
 * Renders a list section of selectable category chips that can show one of three states, loading,
 * error or result. The owner moves it between these states with `setLoading`, `setError` and
 * `setData`, and each call triggers a rebind. On each bind the chips are rebuilt from
 * `categoryFDSList`, and their selection is taken again from `selectedCategoryFDSList` by matching
 * category names. A chip tap toggles that category, updates the selected list and passes the list
 * to `itemClick`.
 */
package com.galtania.fds.presentation.filtersearch.section

import android.content.Context
import android.view.View
import com.galtania.analytics.utils.emptyString
import com.galtania.commons.enums.SearchFilterCategoryFDSStateEnum
import com.galtania.components.view.ChipView
import com.galtania.domain.fds.model.CategoryFDS
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.generalSomethingWentWrong
import com.galtania.fdcore.application.base.FdFragment
import com.galtania.fdcore.util.extension.viewErrorNewMeta
import com.galtania.fds.R
import com.galtania.fds.databinding.FilterChipFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class CategorySection(
    private val fdFragment: FdFragment,
    private val context: Context,
    private var categoryFDSList: List<CategoryFDS> = emptyList(),
    private var selectedCategoryFDSList: MutableList<CategoryFDS> = mutableListOf(),
    private val itemClick: (List<CategoryFDS>) -> Unit,
    private val onRetry: () -> Unit
) : BindableItem<FilterChipFdsSectionBinding>() {

    /**
     * The section starts out in LOADING, so the shimmer shows until the owner calls `setData` or
     * `setError`.
     */
    var state = SearchFilterCategoryFDSStateEnum.LOADING

    /**
     * This replaces the list and moves to RESULT. Selection flags on the new items are filled in
     * at bind time, not here.
     */
    fun setData(categoryFDSList: List<CategoryFDS>) {
        this.categoryFDSList = categoryFDSList
        state = SearchFilterCategoryFDSStateEnum.RESULT
        notifyChanged()
    }

    fun setLoading() {
        state = SearchFilterCategoryFDSStateEnum.LOADING
        notifyChanged()
    }

    fun setError() {
        state = SearchFilterCategoryFDSStateEnum.ERROR
        notifyChanged()
    }

    override fun bind(view: FilterChipFdsSectionBinding, position: Int) {
        view.run {
            textTypeFilter.setText(context.getString(R.string.title_category_fds))

            // The error layout is driven only by the ERROR state and uses a fixed generic message.
            // Its retry button calls `onRetry`, which the owner is expected to use to reload and
            // then call `setLoading` or `setData`.
            fdFragment.viewErrorNewMeta(
                state = state == SearchFilterCategoryFDSStateEnum.ERROR,
                layoutCustom = layoutErrorFilterCategoryFDS.root,
                meta = MetaShared(
                    500,
                    emptyString(),
                    FDString.generalSomethingWentWrong()
                ),
                actionRetry = onRetry
            )

            shimmerFilterCategoryFDS.root.visibility =
                if (state == SearchFilterCategoryFDSStateEnum.LOADING) View.VISIBLE else View.GONE

            // Each category's flag is reset from the selected list by name, so a selection
            // survives new data. For example, if "Snacks" was selected and `setData` brings a new
            // "Snacks" object, that new object is marked selected.
            categoryFDSList.forEach {
                it.isSelected =
                    selectedCategoryFDSList.find { find -> it.categoryName == find.categoryName } != null
            }

            // Existing chips are cleared first. Without this, every rebind would append a second
            // set of chips.
            flowFilter.removeAllViews()
            addChipView(view)
        }
    }

    private fun addChipView(view: FilterChipFdsSectionBinding) {
        // Categories with empty names get no chip, but `index` still counts positions in the full
        // list, which is what `getOrNull(index)` later relies on.
        categoryFDSList.forEachIndexed { index, it ->
            if (it.categoryName.isNotEmpty()) {
                val chip = ChipView(context)
                val stroke = if (it.isSelected) R.color.color_bg_fds_accent else R.color.color_border_default
                chip.setupView(
                    icon = null,
                    borderColor = stroke,
                    backgroundColor = R.color.color_bg_primary,
                    textStyle = if (it.isSelected) R.style.FDSFont_Body_Mid_Regular_ColorTextAccent
                    else R.style.FDSFont_Body_Mid_Regular,
                    text = it.categoryName,
                    listener = object : ChipView.OnFdChipClickListener {

                        override fun onItemClick(data: String) {
                            // The tap flips the captured category's flag, then updates the
                            // selected list to match. A rebind through `notifyChanged` then
                            // redraws the colours.
                            it.isSelected = !it.isSelected
                            handleSelectedCategory(it)

                            categoryFDSList.getOrNull(index)?.isSelected = it.isSelected

                            // The callback receives the section's own mutable list object, not a
                            // snapshot.
                            itemClick(selectedCategoryFDSList)
                            notifyChanged()
                        }

                        override fun onIconClick(data: String) {
                        }
                    }
                )
                view.flowFilter.addView(chip)
            }
        }
    }

    /**
     * The caller's list is kept by reference, so later chip taps add to and remove from that same
     * list.
     */
    fun setSelectedCategory(selectedCategoryFDSList: MutableList<CategoryFDS>) {
        this.selectedCategoryFDSList = selectedCategoryFDSList
        notifyChanged()
    }

    /**
     * Adding checks `contains`, which uses the category's equality, while removing matches by
     * name. For example, deselecting "Snacks" removes every entry named "Snacks", even ones that
     * are not equal to the tapped object.
     */
    private fun handleSelectedCategory(category: CategoryFDS) {
        if (category.isSelected) {
            if (selectedCategoryFDSList.contains(category)) return

            selectedCategoryFDSList.add(category)
        } else {
            selectedCategoryFDSList.removeIf { it.categoryName == category.categoryName }
        }
    }

    override fun getLayout(): Int {
        return R.layout.filter_chip_fds_section
    }

    override fun initializeViewBinding(view: View): FilterChipFdsSectionBinding {
        return FilterChipFdsSectionBinding.bind(view)
    }
}
