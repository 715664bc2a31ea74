/*
 * A Groupie item that shows one titled section of article search results. It shows either a
 * vertical article list or a not-found message built from the title and keyword. A "view all"
 * header link can also appear. The article adapter is made once per item and reattached on each
 * bind, and its clicks go to onArticleClicked only when the article id is non-null.
 */
package com.galtania.main.ui.search.searchdefault.section

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtania.commons.ext.emptyString
import com.galtania.components.decoration.SearchItemDecoration
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.ctaViewAll
import com.galtania.domainkmp.stringres.data.fdbrSearchResultNotFound
import com.galtania.fdcore.adapter.article.ArticleListAdapter
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.main.R
import com.galtania.main.databinding.ViewArticleSearchSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class SearchArticleSection(
    private val activity: FdActivity,
    private val articles: List<Article>,
    private val title: String,
    private val isVisibleSeeMore: Boolean,
    private val keyword: String = emptyString(),
    private val onArticleClicked: (String, String) -> Unit,
    private val onSeeMoreClicked: (() -> Unit)? = null
) : BindableItem<ViewArticleSearchSectionBinding>() {

    /**
     * Built on first bind from a copy of articles, so a later rebind of this item reuses the same
     * adapter instead of building a new one.
     */
    private val articleAdapter: ArticleListAdapter by lazy {
        ArticleListAdapter(
            activity,
            articles.toMutableList(),
            { id, title ->
                id?.let {
                    onArticleClicked(it, title.orEmpty())
                }
            }
        )
    }

    override fun bind(viewBinding: ViewArticleSearchSectionBinding, position: Int) {
        with(viewBinding) {
            componentTitleSection.textTitleSection.text = title
            componentTitleSection.textViewAll.apply {
                // The link needs both the caller's flag and at least one article, so an empty
                // section never offers "view all".
                isVisible = isVisibleSeeMore && articles.isNotEmpty()
                text = FDString.ctaViewAll()
                setOnClickListener { onSeeMoreClicked?.invoke() }
            }

            if (articles.isNotEmpty()) {
                listArticle.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity)
                    // bind can run again on a recycled view, and without this check each pass
                    // would stack one more decoration.
                    if (itemDecorationCount == 0)
                        addItemDecoration(SearchItemDecoration(true))
                    adapter = articleAdapter
                }
            } else {
                // The message template is filled with the lowercased section title and the search
                // keyword.
                textNotFound.text = FDString.replace(FDString.fdbrSearchResultNotFound(), title.lowercase(), keyword)
            }
            // Visibility is set outside the branch so a recycled view that showed the list before
            // now hides it, and the reverse.
            listArticle.isVisible = articles.isNotEmpty()
            textNotFound.isVisible = articles.isEmpty()
        }
    }

    override fun getLayout(): Int = R.layout.view_article_search_section

    override fun initializeViewBinding(view: View): ViewArticleSearchSectionBinding {
        return ViewArticleSearchSectionBinding.bind(view)
    }
}
