/*
 * Drives the article list and the article search, each as its own LiveData stream fed by a
 * repository call. The public methods store the query, slug and page numbers in fields, then set a
 * trigger LiveData. switchMap then reruns the repository call, reading those fields as they are at
 * that moment. Query and slug are shared by both streams, so calling search changes what the next
 * articles reload fetches.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Article
import com.galtania.android.application.entity.article.CategoryBlog
import com.galtania.android.business.repository.ArticleRepository
import com.galtania.android.util.common.Logs
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class ArticleHomeViewModel : AmViewModel() {

    private var query: String? = null
    private var slug: String? = null
    private var page: Int? = null
    private var pageSearch: Int? = null
    private var articleRepository = ArticleRepository()
    /**
     * The string value is never read. Assigning it, even to the same value, only makes switchMap
     * rerun the repository call.
     */
    private val _articles = MutableLiveData<String>()
    val articles: LiveData<Resource<Payload<List<Article>>>> =
        Transformations.switchMap(_articles) {
            articleRepository.articles(query, slug, page)
        }
    private val _categories = MutableLiveData<String>()
    val categories: LiveData<Resource<Payload<List<CategoryBlog>>>> = Transformations.switchMap(_categories) {
        articleRepository.categories()
    }
    private val _search = MutableLiveData<String>()
    val search: LiveData<Resource<Payload<List<Article>>>> = Transformations.switchMap(_search) {
        Logs.d("article ini $query $page")
        articleRepository.articles(query, slug, pageSearch)
    }

    fun articles(
        query: String = "",
        slug: String = "",
        page: Int
    ) {
        this.query = query
        this.slug = slug
        this.page = page
        _articles.value = "articles"
    }

    fun categories() {
        _categories.value = "categories"
    }

    fun search(
        query: String = "",
        slug: String = "",
        page: Int?
    ) {
        this.query = query
        this.slug = slug
        this.pageSearch = page
        _search.value = "search"
    }

    fun retrySearch() {
        // Does nothing until search() has run once, because the trigger is still null.
        _search.value?.let { _search.value = it }
    }

    fun retryArticles() {
        _articles.value?.let { _articles.value = it }
    }

    /**
     * Only the page changes, and query and slug keep their last values. For example,
     * articles("lip", "", 1) followed by articlesNext(2) fetches page 2 of the same query.
     */
    fun articlesNext(page: Int) {
        this.page = page
        _articles.value = _articles.value
    }

    fun searchNext(page: Int) {
        this.pageSearch = page
        _search.value = _search.value
    }

    /**
     * Sends the search back to page 1 with the current query and slug by replaying the trigger.
     */
    fun resetPageSearch() {
        this.pageSearch = 1
        _search.value = _search.value
    }
}
