/*
 * Loads blog articles for a category slug, page by page: the methods store slug and page, then set
 * a trigger value so that the articles switch map calls the repository with them.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.application.entity.Article
import com.galtania.fdcore.business.repository.ArticleRepository

class ArticleCategoryViewModel : FdViewModel() {

  private var articleRepository = ArticleRepository()

  private var page: Int? = null
  private var slug: String? = null

  private val _articles = MutableLiveData<String>()
  val articles: LiveData<Resource<PayloadResponse<List<Article>>>> = _articles.switchMap {
    articleRepository.articles(slug = slug, page = page)
  }

  fun articles(slug: String = "", page: Int) {
    this.slug = slug
    this.page = page
    // The value is a fixed string; setting it again still fires the switch map, which reads slug
    // and page from the fields.
    _articles.value = "articlesBlog"
  }

  fun retryArticles() {
    // Does nothing until articles has set a value; after that it repeats the last request.
    _articles.value?.let {
      _articles.value = it
    }
  }

  fun articlesNext(page: Int) {
    // Keeps the stored slug and changes only the page.
    this.page = page
    _articles.value = _articles.value
  }


}
