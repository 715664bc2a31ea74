/*
 * Drives an article home screen with three separate requests: the category list, a paged article
 * list and a paged search. Each public method stores its parameters in fields and then writes a
 * marker string to a trigger LiveData. The switchMap on that trigger reads the fields and calls
 * ArticleRepository. The article list and search share the query and slug fields but keep separate
 * page fields.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.data.fdeditorial.repository.ArticleRepository
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdeditorial.model.CategoryBlog
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel

class ArticleHomeViewModel : FdViewModel() {
    private var articleRepository = ArticleRepository()
    private var query: String? = null
    private var slug: String? = null
    private var page: Int? = null
    private var pageSearch: Int? = null
    private val _articles = MutableLiveData<String>()
    private val _categories = MutableLiveData<String>()
    private val _search = MutableLiveData<String>()
    /**
     * Categories need no parameters, so the marker only starts the load.
     */
    val categories: LiveData<Resource<PayloadResponse<List<CategoryBlog>>>> =  _categories.switchMap { articleRepository.categories() }
    val search: LiveData<FDResources<PayloadShared<List<Article>>>> = _search.switchMap {
        FdLogsUtils.d("article ini $query $page")
        // pageSearch may be null, and it is passed on as is.
        articleRepository.articles(query, slug, pageSearch)
    }
    /**
     * Query, slug and page are read from fields when this runs, so they must be assigned
     * before _articles changes.
     */
    val articles: LiveData<FDResources<PayloadShared<List<Article>>>> = _articles.switchMap {
        articleRepository.articles(query, slug, page)
    }

    fun articles(query: String = "", slug: String = "", page: Int) {
        this.query = query
        this.slug = slug
        this.page = page
        // The marker is the same each time, but setting it still re-runs the switchMap.
        _articles.value = "articles"
    }

    fun categories() {
        _categories.value = "categories"
    }

    fun search(query: String = "", slug: String = "", page: Int?) {
        this.query =query
        this.slug = slug
        this.pageSearch = page
        _search.value = "search"
    }

    fun retrySearch() {
        // Re-sets the current marker so the last search repeats with the stored fields. Nothing
        // happens if search() was never called.
        _search.value?.let { _search.value = it }
    }

    /**
     * Drops the last search's query and page once the screen has emptied its results; the next
     * search() sets them again.
     */
    fun clearSearch() {
        this.query = null
        this.slug = null
        this.pageSearch = null
    }

    /**
     * Only the page changes here; the query and slug from the last search() are kept.
     */
    fun searchNext(page: Int) {
        this.pageSearch = page
        // Assigning the same value is enough to re-run the search switchMap.
        _search.value = _search.value
    }
}
