/*
 * Shows up to three search suggestion strings in a vertical list and forwards a tapped suggestion
 * to onItemClick. The adapter is created lazily on the first bind from the constructor list and
 * then kept, so later binds reattach the same adapter with the same items.
 */
package com.galtania.fds.presentation.searchglobal.section

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.fds.R
import com.galtania.fds.databinding.ViewSearchSuggestionFdsSectionBinding
import com.galtania.fds.presentation.searchglobal.adapter.SearchSuggestionAdapter
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.Unit

class SearchSuggestionFDSSection(
    private val context: Context,
    data: List<String>,
    private val onItemClick: (String) -> Unit
) : BindableItem<ViewSearchSuggestionFdsSectionBinding>() {

    /**
     * data is not kept as a field; only this initializer captures it, taking the first three
     * entries or fewer if the list is shorter.
     */
    private val searchSuggestionAdapter: SearchSuggestionAdapter by lazy {
        SearchSuggestionAdapter(
            context,
            data.take(3).toMutableList()
        ) {
            onItemClick.invoke(it)
        }
    }

    /**
     * Layout manager, adapter and fixed-size flag are reapplied on every bind, and unlike the
     * promotion section no item decoration is added.
     */
    override fun bind(viewBinding: ViewSearchSuggestionFdsSectionBinding, position: Int) {
        viewBinding.listSuggestionFds.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = searchSuggestionAdapter
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_search_suggestion_fds_section
    }

    override fun initializeViewBinding(view: View): ViewSearchSuggestionFdsSectionBinding {
        return ViewSearchSuggestionFdsSectionBinding.bind(view)
    }
}
