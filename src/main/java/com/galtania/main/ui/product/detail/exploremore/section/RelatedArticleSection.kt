/*
 * Wraps a RelatedArticleAdapter in a list row so the explore-more screen can switch the
 * related-article block between shimmer, error and loaded states. The state lives only in the
 * adapter's items, and the query methods read it from the view type of the first item. Each
 * mutator changes the adapter first and calls notifyChanged last, so the rebind that follows
 * attaches the same adapter already holding the new items.
 */
package com.galtania.main.ui.product.detail.exploremore.section

import android.content.Context
import android.view.View
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.variantRelatedArticleExploreMore
import com.galtania.main.R
import com.galtania.main.adapter.product.exploremore.RelatedArticleAdapter
import com.galtania.main.databinding.ViewRelatedArticleSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class RelatedArticleSection(
    context: Context,
    onArticleClicked: (Article) -> Unit,
    onRetryClicked: () -> Unit
) : BindableItem<ViewRelatedArticleSectionBinding>() {

    private var adapter: RelatedArticleAdapter? = null

    init {
        adapter = RelatedArticleAdapter(
            context,
            arrayListOf(),
            { onArticleClicked(it) },
            onRetryClicked
        )
    }

    // View types of the first item: 11 = error, 12 = shimmer, 1 = article
    fun isError(): Boolean {
        // An empty adapter counts as neither error nor loaded, because both checks need at least
        // one item.
        return adapter?.itemCount.orZero() > 0 && adapter?.getItemViewType(0).orZero() == 11
    }

    /**
     * An empty adapter also counts as shimmer, so the first addArticles call after construction
     * takes the clear branch on an empty list.
     */
    private fun isShimmerShow(): Boolean = adapter?.itemCount.orZero() <= 0 || adapter?.getItemViewType(0).orZero() == 12

    fun isHasArticle(): Boolean {
        return adapter?.itemCount.orZero() > 0 && adapter?.getItemViewType(0).orZero() == 1
    }

    fun showError() {
        adapter?.addAndClear(Article(itemType = 11))
        notifyChanged()
    }

    fun showShimmer(shimmers: List<Article>) {
        adapter?.addAndClear(shimmers)
        notifyChanged()
    }

    fun addArticles(articles: List<Article>) {
        // Shimmer rows are dropped before appending; in any other state the new articles go after
        // the items already shown.
        if (isShimmerShow()) adapter?.clear()
        adapter?.addAll(articles)
        notifyChanged()
    }

    override fun bind(
        binding: ViewRelatedArticleSectionBinding,
        position: Int
    ) {
        binding.listArticle.adapter = adapter
        binding.textTitleRelatedArticle.text = FDString.variantRelatedArticleExploreMore()
    }

    override fun getLayout(): Int = R.layout.view_related_article_section

    override fun initializeViewBinding(
        view: View
    ): ViewRelatedArticleSectionBinding = ViewRelatedArticleSectionBinding.bind(view)

}
