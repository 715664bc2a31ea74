/*
 * Shows one home-page editorial section as a Groupie item whose inner list is fed by
 * ArticleHomeAdapter. The constructor picks either an EditorialViewModel or an ArticleViewModel
 * from pathParams. loadArticles must then be called to observe that ViewModel's result stream and
 * start the request. Each result replaces the adapter contents with two loading placeholders, the
 * real articles, or one error placeholder, and then calls notifyChanged so Groupie binds the item
 * again. Both bind and retry read the adapter's first item to tell whether real articles are
 * showing.
 */
package com.galtania.main.adapter.home.section

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.observeFreshly
import com.galtania.components.R
import com.galtania.domain.fdbr.model.home.SectionEditorialType
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.application.base.FdActivity
import com.galtania.fdcore.business.viewmodel.ArticleViewModel
import com.galtania.fdcore.business.viewmodel.EditorialViewModel
import com.galtania.fdcore.util.view.setUpBackground
import com.galtania.main.adapter.home.ArticleHomeAdapter
import com.galtania.main.databinding.ViewEditorialMainSectionBinding
import com.xwray.groupie.viewbinding.BindableItem

class EditorialMainSection(
    owner: ViewModelStoreOwner,
    private val activity: FdActivity,
    private val section: SectionEditorialType,
    private val articleClick: (String) -> Unit,
    private val moreClick: (String) -> Unit,
    private val retry: () -> Unit
) : BindableItem<ViewEditorialMainSectionBinding>() {

    /**
     * Created once per section and reattached on every bind, so loaded items survive rebinding;
     * its retry callback is wired to retry().
     */
    private val articleAdapter = ArticleHomeAdapter(activity, articleType = 2, articleClick = { articleClick(it) }) { retry() }
    /**
     * Only one of these two is ever set, by init; the other stays null, so the ?. calls below
     * quietly skip it.
     */
    private var editorialVM: EditorialViewModel? = null
    private var articleVm: ArticleViewModel? = null

    /**
     * Each section gets its own ViewModel from the shared owner, keyed by its position. A
     * pathParams containing "category" or "tag" uses the editorial ViewModel; otherwise the
     * article one is used.
     */
    init {
        if (section.pathParams.contains("category") || section.pathParams.contains("tag")) {
            if (editorialVM == null) {
                editorialVM = ViewModelProvider(owner)[section.position.toString(), EditorialViewModel::class.java]
            }
        } else {
            if (articleVm == null) {
                articleVm = ViewModelProvider(owner)[section.position.toString(), ArticleViewModel::class.java]
            }
        }
    }

    /**
     * Nothing loads until this is called. Category is tested before tag, so pathParams holding
     * both follow the category branch, the same order retry uses.
     */
    fun loadArticles() {
        when {
            section.pathParams.contains("category") ->
                editorialVM?.apply {
                    articlesByCategory.observeFreshly(activity, {
                        // A loading event acts only when isLoading is true, and an empty or null
                        // list is shown the same way as a failure.
                        when (it) {
                            is FDLoading -> if (it.isLoading) loading()
                            is FDSuccess -> {
                                // This local list shadows the ViewModel's own members of the same
                                // name inside the lambda.
                                val articles = it.payload.data
                                if (articles.isNullOrEmpty()) error() else addArticles(articles)
                            }
                            is FDError, is FDErrorMeta -> error()
                        }
                    })
                    loadArticleByCategory(section.slug, section.queries)
                }

            section.pathParams.contains("tag") ->
                editorialVM?.apply {
                    articlesByTag.observeFreshly(activity, {
                        when (it) {
                            is FDLoading -> if (it.isLoading) loading()
                            is FDSuccess -> {
                                val articles = it.payload.data
                                if (articles.isNullOrEmpty()) error() else addArticles(articles)
                            }
                            is FDError, is FDErrorMeta -> error()
                        }
                    })
                    loadArticleByTag(section.slug, section.queries)
                }

            else -> {
                articleVm?.apply {
                    articles.observeFreshly(activity, {
                        when (it) {
                            is FDLoading -> if (it.isLoading) loading()
                            is FDSuccess -> {
                                val articles = it.payload.data
                                if (articles.isNullOrEmpty()) error() else addArticles(articles)
                            }
                            is FDError, is FDErrorMeta -> error()
                        }
                    })
                    // Here articles is the ArticleViewModel's request function, called with the
                    // section's queries, not the stream observed above.
                    articles(section.queries)
                }
            }
        }
    }

    /**
     * Two placeholder Articles marked TYPE_LOADING stand in for the list. The rebind triggered by
     * notifyChanged then paints the white background, because the first item is not TYPE_ITEM.
     */
    private fun loading() {
        val list = mutableListOf<Article>()
        for (i in 1..2) {
            list.add(Article(0).apply {
                // loading placeholder item
                itemType = ListType.TYPE_LOADING
            })
        }
        articleAdapter.addAndClear(list)
        notifyChanged()
    }

    private fun addArticles(articles: List<Article>) {
        // Marking every article TYPE_ITEM is what isSuccess later detects through the first item;
        // this changes the payload objects themselves.
        articles.forEach { it.itemType = ListType.TYPE_ITEM }
        articleAdapter.addAndClear(articles)
        notifyChanged()
    }

    /**
     * A single TYPE_ERROR placeholder leaves isSuccess false, so a later retry reloads and bind
     * keeps the white background.
     */
    private fun error() {
        val article = Article(0).apply {
            // error placeholder item
            itemType = ListType.TYPE_ERROR
        }
        articleAdapter.addAndClear(article)
        notifyChanged()
    }

    /**
     * Does nothing once real articles are showing. While loading or after an error, it repeats the
     * active branch's request without registering an observer, so results are only shown if
     * loadArticles has already run.
     */
    fun retry() {
        if (isSuccess()) return
        when {
            section.pathParams.contains("category") ->
                editorialVM?.loadArticleByCategory(section.slug, section.queries)
            section.pathParams.contains("tag") ->
                editorialVM?.loadArticleByTag(section.slug, section.queries)
            else ->
                articleVm?.articles(section.queries)
        }
    }

    /**
     * An empty adapter gives null here, which counts as not successful.
     */
    private fun isSuccess(): Boolean =
        articleAdapter.mDatas.firstOrNull()?.itemType == ListType.TYPE_ITEM

    override fun bind(viewBinding: ViewEditorialMainSectionBinding, position: Int) {
        with(viewBinding) {
            val sec = section.section
            // The section's colour or image only appears once articles are loaded; loading and
            // error states get plain white.
            if (isSuccess()) {
                background.setUpBackground(activity, sec.colorBackground, sec.imageBackground)
            } else {
                background.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite))
            }
            componentTitleSection.apply {
                textTitleSection.text = sec.title
                // A missing button yields an empty url, which hides the "View all" text. The click
                // listener is still attached and would pass that empty string to moreClick.
                val url = sec.button?.buttonUrl ?: ""
                textViewAll.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE
                textViewAll.text = sec.button?.title ?: ""
                textViewAll.setOnClickListener { moreClick(url) }
            }
            listEditorial.apply {
                setHasFixedSize(true)
                // Nested scrolling is turned off, so this inner list does not take part in nested
                // scrolling with its parent.
                isNestedScrollingEnabled = false
                adapter = articleAdapter
            }
        }
    }

    override fun getLayout(): Int = com.galtania.main.R.layout.view_editorial_main_section
    override fun initializeViewBinding(view: View): ViewEditorialMainSectionBinding =
        ViewEditorialMainSectionBinding.bind(view)
}
