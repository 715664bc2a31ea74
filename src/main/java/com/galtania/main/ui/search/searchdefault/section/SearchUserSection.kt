/*
 * Renders the user part of search results as a Groupie item. It shows a title row with an optional
 * "view all" link, then either a horizontal strip of users or a not-found message made from the
 * title and keyword. Each bind fills the title and sets the link's visibility. It configures the
 * list only when users exist, then shows exactly one of the list and the message. User taps reach
 * onUserClicked through the adapter, and link taps reach onSeeMoreClicked if it was given.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.commons.ext.emptyString
import com.galtania.components.decoration.SearchItemDecoration
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.domainkmp.stringres.data.formEmptyVariantResult
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.main.R
import com.galtania.main.adapter.search.SearchUserAdapter
import com.galtania.main.databinding.ViewUserSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchUserSection(
    private val context: Context,
    private val users: List<User>,
    private val title: String,
    private val isVisibleSeeMore: Boolean,
    private val keyword: String = emptyString(),
    private val onUserClicked: (User) -> Unit,
    private val onSeeMoreClicked: (() -> Unit)? = null,
) : BindableItem<ViewUserSearchSectionBinding>() {

    /**
     * Created lazily on the first bind that has users, then reused. The context is also passed
     * cast to FdActivity, so the section must be built with an FdActivity context or the cast
     * throws.
     */
    private val userAdapter by lazy {
        SearchUserAdapter(context, users.toMutableList(), context as FdActivity) {
            onUserClicked.invoke(it)
        }
    }

    override fun bind(viewBinding: ViewUserSearchSectionBinding, position: Int) {
        with(viewBinding) {
            componentTitleSection.textTitleSection.text = title

            componentTitleSection.textViewAll.apply {
                // Shown only when the flag is set and users exist; with an empty list it stays
                // gone whatever the flag says.
                visibility = if (isVisibleSeeMore && users.isNotEmpty()) View.VISIBLE else View.GONE
                text = FDString.ctaViewAll()
                setOnClickListener {
                    onSeeMoreClicked?.invoke()
                }
            }

            if (users.isNotEmpty()) {
                listUser.apply {
                    // Horizontal strip in normal, not reversed, order.
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    setHasFixedSize(true)
                    // Rebinding a recycled view would otherwise add another decoration on every
                    // bind.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(SearchItemDecoration(false, false))
                    }
                    adapter = userAdapter
                }
            } else {
                // The lowercased title and the keyword are handed to FDString.replace together
                // with the empty-result template.
                textNotFound.text =
                    FDString.replace(FDString.formEmptyVariantResult(), title.lowercase(), keyword)
            }

            // Both branches end here, so exactly one of the list and the message is visible.
            listUser.isVisible = users.isNotEmpty()
            textNotFound.isVisible = users.isEmpty()
        }
    }

    override fun getLayout(): Int = R.layout.view_user_search_section

    override fun initializeViewBinding(view: View): ViewUserSearchSectionBinding {
        return ViewUserSearchSectionBinding.bind(view)
    }
}
