/*
 * Groupie list item that shows search history strings as removable chips under a title, with a
 * clear-all action. The `histories` list belongs to the caller and is changed in place here. When
 * the clear-all action or a chip's close icon is tapped, the caller's callback runs first, then
 * the entry is removed locally and `notifyChanged` rebinds. `bind` rebuilds every chip from the
 * list each time, so what is shown always follows the current list contents.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.galtania.components.view.ChipView
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaClearAll
import com.galtania.fds.R
import com.galtania.fds.databinding.ViewSearchHistoryFdsSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchHistoryFDSSection(
    private val title: String,
    private val histories: MutableList<String>,
    private val context: Context,
    private val onItemClick: (String) -> Unit,
    private val onItemClear: (String, List<String>) -> Unit,
    private val onClearAll: () -> Unit,
) : BindableItem<ViewSearchHistoryFdsSectionBinding>() {

    override fun bind(
        viewBinding: ViewSearchHistoryFdsSectionBinding,
        position: Int
    ) {
        viewBinding.componentTitleFdsSection.textTitleFdsSection.text =
            title
        viewBinding.componentTitleFdsSection.textViewAllFds.apply {
            text = FDString.ctaClearAll()
            isVisible = true
            setOnClickListener {
                // The callback runs before the list is cleared, so the caller still sees the old
                // entries at that moment.
                onClearAll.invoke()
                clearAll()
            }
        }
        // Rebinding the same view would otherwise stack a second set of chips on the first.
        viewBinding.flowHistoryFds.removeAllViews()
        histories.forEach {
            // Blank entries get no chip but stay in the list.
            if (it.isNotBlank()) {
                val chip = ChipView(context).apply {
                    setupView(
                        icon = R.drawable.ic_close_black,
                        text = it,
                        listener = object : ChipView.OnFdChipClickListener {

                            override fun onIconClick(data: String) {
                                // The list passed here still holds `data`, because the removal
                                // only happens in `clearItem` after this call returns.
                                onItemClear.invoke(data, histories)
                                clearItem(data)
                            }

                            override fun onItemClick(data: String) {
                                onItemClick.invoke(data)
                            }
                        }
                    )
                }
                viewBinding.flowHistoryFds.addView(chip)
            }
        }
    }

    private fun clearAll() {
        histories.clear()
        this.notifyChanged()
    }

    private fun clearItem(item: String) {
        // `remove` drops only the first match, so for `["a", "a"]` one "a" chip remains after a
        // tap.
        histories.remove(item)
        this.notifyChanged()
    }

    override fun getLayout(): Int = R.layout.view_search_history_fds_section

    override fun initializeViewBinding(view: View) = ViewSearchHistoryFdsSectionBinding.bind(view)
}
