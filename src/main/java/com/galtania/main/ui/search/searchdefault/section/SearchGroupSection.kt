/*
 * Renders one titled block of search-result groups as a two-column grid, or a not-found message
 * built from the title and keyword when the list is empty. On each bind it sets the title and
 * wires "view all" to the optional callback. It then fills either the grid or the message and sets
 * both views' visibility. The grid's adapter is created lazily once per item, so every rebind of
 * this item attaches the same adapter instance.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.galtania.commons.ext.emptyString
import com.galtania.components.decoration.SearchItemDecoration
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.domainkmp.stringres.data.fdbrSearchResultNotFound
import com.galtania.main.R
import com.galtania.main.adapter.home.GroupAdapter
import com.galtania.main.databinding.ViewGroupSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchGroupSection(
    private val context: Context,
    private val groups: List<Group>,
    private val title: String,
    private val isVisibleSeeMore: Boolean,
    private val keyword: String = emptyString(),
    private val onGroupClicked: (Group) -> Unit,
    private val onSeeMoreClicked: (() -> Unit)? = null,
) : BindableItem<ViewGroupSearchSectionBinding>() {

    /**
     * Built on first access, which happens only on a bind with a non-empty list. It wraps the
     * constructor's groups list and forwards each group tap to onGroupClicked.
     */
    private val groupAdapter by lazy {
        GroupAdapter(
            context = context,
            data = groups,
            groupClick = {
                onGroupClicked(it)
            },
            isSearchPage = true
        )
    }

    override fun bind(
        viewBinding: ViewGroupSearchSectionBinding,
        position: Int
    ) {
        viewBinding.apply {
            componentTitleSection.textTitleSection.text = title

            // Stays hidden for an empty list even when the caller asks for it, so "view all" never
            // sits above the not-found message.
            componentTitleSection.textViewAll.isVisible = isVisibleSeeMore && groups.isNotEmpty()
            componentTitleSection.textViewAll.text = FDString.ctaViewAll()
            componentTitleSection.textViewAll.setOnClickListener {
                // With no callback supplied the tap does nothing.
                onSeeMoreClicked?.invoke()
            }

            if (groups.isNotEmpty()) {
                listGroup.layoutManager = GridLayoutManager(listGroup.context, 2)
                listGroup.setHasFixedSize(true)
                listGroup.isNestedScrollingEnabled = false
                // Recycled views can be bound again, and the count check stops a second decoration
                // from being added on each rebind.
                if (listGroup.itemDecorationCount == 0) listGroup.addItemDecoration(
                    SearchItemDecoration(
                        isVerticalDirection = true,
                        isGridLayoutManager = true
                    )
                )
                listGroup.adapter = groupAdapter
            } else {
                // Fills the not-found template with the lowercased title and the keyword. For
                // example, title "Groups" and keyword "abc" pass "groups" and "abc".
                textNotFound.text = FDString.replace(
                    FDString.fdbrSearchResultNotFound(),
                    title.lowercase(),
                    keyword
                )
            }

            // Both views are toggled on every bind, not only inside the branch, so a view recycled
            // from the other state shows the right one.
            listGroup.isVisible = groups.isNotEmpty()
            textNotFound.isVisible = groups.isNotEmpty().not()
        }
    }

    override fun getLayout(): Int = R.layout.view_group_search_section

    override fun initializeViewBinding(view: View): ViewGroupSearchSectionBinding =
        ViewGroupSearchSectionBinding.bind(view)
}
