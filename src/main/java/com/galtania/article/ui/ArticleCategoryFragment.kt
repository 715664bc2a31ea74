/*
 * Shows a paginated list of articles for one category, whose slug and title come from the
 * navigation arguments. initView creates the view model, initUI sets the page title and wires the
 * list to the adapter, and initProcess asks for page 1. The observer takes each response, records
 * the pagination and appends the articles. Scrolling near the end calls loadMore for the next
 * page. The pageNotOnLoad flag, together with totalPage and nextPage, keeps one request in flight
 * at a time.
 */
package com.galtania.article.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtania.android.application.base.AmActivity
import com.galtania.android.application.base.AmFragment
import com.galtania.android.business.viewmodel.ArticleCategoryViewModel
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.observeFreshly
import com.galtania.article.R
import com.galtania.article.adapter.ArticleAdapter
import kotlinx.android.synthetic.main.view_article_category.*

class ArticleCategoryFragment : AmFragment(R.layout.view_article_category) {

    private val args: ArticleCategoryFragmentArgs by navArgs()

    private var articleCategoryVm: ArticleCategoryViewModel? = null

    private var articleAdapter: ArticleAdapter? = null

    override fun initView(context: Context, savedInstanceState: Bundle?) {
        articleCategoryVm = ViewModelProvider(this).get(ArticleCategoryViewModel::class.java)
    }

    override fun initUI(context: Context) {
        super.initUI(context)
        amActivity?.pageTitle(args.title)
        listArticle(context)
    }

    override fun initProcess(context: Context) {
        super.initProcess(context)
        // A null slug means no first request is made, so nothing ever reaches the observer or
        // starts paging.
        args.slug?.let { slug ->
            articleCategoryVm?.articles(slug, 1)
        }
    }

    private fun listArticle(context: Context) {
        // The adapter is created only once, while no adapter exists yet; the list is set up for every view.
        if (articleAdapter == null) {
            // The second lambda argument is ignored, and a click opens the detail page only when
            // the slug is non-null.
            articleAdapter = ArticleAdapter(Glide.with(this), context, mutableListOf(), { slug, _ ->
                slug?.let { amActivity?.goToModuleArticleDetail(it, "fromarticlepage") }
            }, null)
        }
        listArticles?.let { item ->
            item.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // listArticles is a synthetic view lookup, so this setup is skipped if the view is not
            // found.
            item.setHasFixedSize(true)
            item.adapter = articleAdapter
        }
    }

    override fun observer(activity: AmActivity) {
        super.observer(activity)
        // The observer is bound to viewLifecycleOwner, so it is detached when the view is
        // destroyed.
        articleCategoryVm?.articles?.observeFreshly(viewLifecycleOwner, Observer { resource ->
            /* Mark the page as loading while the response is handled */
            pageNotOnLoad = false

            /* Check the meta for an error */
            resource.meta.isError(activity) { error ->
                /* Report page when an error occurs */
                pageNotOnLoad = true

                /* Display error message */
                message(error)
            }

            /* Retrieve pager to load more pagination */
            resource.payload?.pagination?.let { item ->
                totalPage = item.total
                // For example, a response for page 2 makes nextPage 3, and a null page makes it 1.
                nextPage = (item.page ?: 0) + 1
            }

            /* Retrieve article data if present */
            resource.payload?.data?.let { item ->
                /* Adding data */
                articleAdapter?.addOrUpdate(item)

                /* report page already load */
                pageNotOnLoad = true
            }
        })
    }

    override fun listener() {
        super.listener()
        listArticles?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                articleAdapter?.let { adapter ->
                    if (adapter.itemCount > 0) {
                        (listArticles.layoutManager as LinearLayoutManager?)?.let { manager ->
                            if (adapter.itemCount <= (manager.findLastVisibleItemPosition() + 18)) {
                                if (pageNotOnLoad) loadMore()
                            }
                        }
                    }
                }
            }
        })
    }

    // Until the first pagination arrives, nextPage stays null and loadMore does nothing.
    private var totalPage: Int = 0
    private var nextPage: Int? = null

    private fun loadMore() {
        nextPage?.let { item ->
            if ((totalPage >= item) && pageNotOnLoad) {
                // Clearing the flag before the request stops repeated onScrolled calls from asking
                // for the same page twice. The observer sets it back once data or an error
                // arrives.
                pageNotOnLoad = false
                articleCategoryVm?.articlesNext(item)
            }
        }
    }

}
