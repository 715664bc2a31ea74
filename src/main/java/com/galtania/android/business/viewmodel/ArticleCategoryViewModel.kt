package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Article
import com.galtania.android.business.repository.ArticleRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class ArticleCategoryViewModel : AmViewModel() {

  private var articleRepository = ArticleRepository()

  private var page: Int? = null
  private var slug: String? = null

  private val _articles = MutableLiveData<String>()
  /**
   * The trigger is always the constant "articlesBlog". slug and page are read from fields when
   * switchMap runs.
   */
  val articles: LiveData<Resource<Payload<List<Article>>>> = Transformations.switchMap(_articles) {
    articleRepository.articles(slug = slug, page = page)
  }

  /**
   * Omitting slug sends an empty string, not null.
   */
  fun articles(slug: String = "", page: Int) {
    this.slug = slug
    this.page = page
    _articles.value = "articlesBlog"
  }

  fun retryArticles() {
    // Does nothing until articles() has been called once.
    _articles.value?.let {
      _articles.value = it
    }
  }

  fun articlesNext(page: Int) {
    this.page = page
    // Setting the same value again makes switchMap fetch with the new page.
    _articles.value = _articles.value
  }


}
