/*
 * Shows search history as removable chips in a flow layout, folded to at most two lines plus a
 * count chip until the user expands it. Each bind clears the layout and rebuilds every chip,
 * measuring widths against the screen width minus 36dp to find line breaks. Chip taps, close
 * icons, clear-all and the count chip call the caller's callbacks. Removal paths also edit the
 * shared histories list and call notifyChanged, which rebinds with the new contents. Once
 * expanded, the item stays expanded for later binds.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.galtania.commons.ext.getScreenWidth
import com.galtania.components.R
import com.galtania.components.ext.dpToPx
import com.galtania.components.view.AppFlowLayout
import com.galtania.components.view.ChipView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaClearAll
import com.galtania.main.databinding.ViewHistorySearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchHistorySection(
    private val title: String,
    private val histories: MutableList<String>,
    private val context: Context,
    private val onItemClick: (String) -> Unit,
    private val onItemClear: (String, MutableList<String>) -> Unit,
    private val onClearAll: () -> Unit,
    private val onShowAll: () -> Unit
) : BindableItem<ViewHistorySearchSectionBinding>() {

    private val visibleHistories = mutableSetOf<String>()
    /**
     * Only the count chip sets this, and nothing sets it back to false.
     */
    private var isShowAll = false
    override fun bind(viewBinding: ViewHistorySearchSectionBinding, position: Int) {
        // The context must be an Activity, or the cast throws ClassCastException.
        val maxWidth = getScreenWidth(context as Activity) - dpToPx(36)
        viewBinding.apply {
            componentTitleSection.textTitleSection.text = title
            componentTitleSection.textViewAll.text = FDString.ctaClearAll()
            componentTitleSection.textViewAll.isVisible = true
            // The caller is told first, then the local list is emptied and the item rebound with
            // no chips.
            componentTitleSection.textViewAll.setOnClickListener {
                onClearAll()
                clearAll()
            }
            // Without this a rebind would append a second copy of every chip.
            flowHistory.removeAllViews()
            var lineCount = 1
            var currentLineWidth = 0
            histories.forEachIndexed { index, item ->
                if (item.isNotBlank()) {
                    val chip = ChipView(context)
                    chip.setupView(
                        icon = R.drawable.ic_close_black,
                        borderColor = R.color.fdBorder,
                        backgroundColor = R.color.colorWhite,
                        text = item,
                        borderWidth = 1,
                        textStyle = R.style.FDFont_Body_Mid_Regular,
                        radius = 24,
                        listener = object : ChipView.OnFdChipClickListener {
                            override fun onItemClick(data: String) {
                                this@SearchHistorySection.onItemClick(data)
                            }

                            override fun onIconClick(data: String) {
                                // The caller gets the list while the tapped entry is still in it.
                                // clearItem then removes only the first matching entry and
                                // rebinds.
                                onItemClear(data, histories)
                                clearItem(data)
                            }
                        }
                    )
                    // Expanded mode adds every chip without measuring.
                    if (isShowAll) {
                        addChipHistory(flowHistory, chip)
                    } else {
                        // Measure the chip's width
                        chip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        // A chip wider than a line counts as exactly one full line.
                        var measuredTextWidth = if (chip.measuredWidth <= maxWidth) {
                            chip.measuredWidth
                        } else {
                            maxWidth
                        }
                        currentLineWidth += measuredTextWidth
                        if (currentLineWidth > maxWidth) {
                            lineCount++
                            currentLineWidth = measuredTextWidth
                        }
                        // The count is histories.size - index, which includes the current chip and
                        // any blank entries after it. For example, 10 entries overflowing at index
                        // 6 give "4". Because forEachIndexed is inline, return leaves bind
                        // entirely, so no later chips are added.
                        if (lineCount > 2) {
                            // Show the number of remaining items instead of the rest of the chips
                            addPlusChip(flowHistory, (histories.size - index).toString())
                            return
                        }
                        addChipHistory(flowHistory, chip)
                    }
                }
            }
        }
    }

    private fun clearAll() {
        histories.clear()
        visibleHistories.clear()
        notifyChanged()
    }

    private fun clearItem(item: String) {
        histories.remove(item)
        visibleHistories.clear()
        notifyChanged()
    }

    /**
     * Text tap and icon tap behave the same: expand, notify the caller, then rebind so every chip
     * is added.
     */
    private fun addPlusChip(parent: AppFlowLayout, leftItem: String) {
        val chip = ChipView(context)
        chip.setupView(
            icon = R.drawable.ic_plus_active,
            borderColor = R.color.fdBorder,
            backgroundColor = R.color.colorWhite,
            text = leftItem,
            borderWidth = 1,
            textStyle = R.style.FDFont_Body_Mid_Regular,
            radius = 24,
            listener = object : ChipView.OnFdChipClickListener {
                override fun onItemClick(data: String) {
                    isShowAll = true
                    onShowAll()
                    notifyChanged()
                }

                override fun onIconClick(data: String) {
                    isShowAll = true
                    onShowAll()
                    notifyChanged()
                }
            }
        )
        parent.addView(chip)
    }

    private fun addChipHistory(parent: AppFlowLayout, chip: ChipView) {
        visibleHistories.add(chip.text)
        parent.addView(chip)
    }

    override fun getLayout(): Int = com.galtania.main.R.layout.view_history_search_section

    override fun initializeViewBinding(view: View): ViewHistorySearchSectionBinding =
        ViewHistorySearchSectionBinding.bind(view)
}
