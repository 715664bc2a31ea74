/*
 * Lists search suggestion strings vertically and forwards a tapped suggestion to suggestionClick.
 * Each bind sets up the list view and attaches one shared adapter.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.main.R
import com.galtania.main.adapter.search.quick.SuggestionQuickSearchAdapter
import com.galtania.main.databinding.ViewSuggestionQuickSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchSuggestionSection(
    private val activity: FdActivity,
    suggestions: List<String>,
    private val suggestionClick: (String) -> Unit
) : BindableItem<ViewSuggestionQuickSearchSectionBinding>() {

    /**
     * Built once per item from a mutable copy of suggestions, so later changes to the caller's
     * list do not reach it. Every rebind reattaches this same adapter.
     */
    private val suggestionAdapter by lazy {
        SuggestionQuickSearchAdapter(
            activity,
            suggestions.toMutableList()
        ) {
            suggestionClick(it)
        }
    }

    override fun bind(viewBinding: ViewSuggestionQuickSearchSectionBinding, position: Int) {
        viewBinding.apply {
            listSuggestion.apply {
                setHasFixedSize(true)
                // A fresh layout manager is created on each bind, tied to the activity's context.
                layoutManager = LinearLayoutManager(activity)
                adapter = suggestionAdapter
            }
        }
    }

    override fun getLayout(): Int = R.layout.view_suggestion_quick_search_section

    override fun initializeViewBinding(view: View): ViewSuggestionQuickSearchSectionBinding =
        ViewSuggestionQuickSearchSectionBinding.bind(view)
}
