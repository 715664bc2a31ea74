/*
 * Turns trigger writes into article requests: each value set on a trigger makes switchMap call
 * ArticleRepository again. The daily request reads the limit field when it fires, so daily stores
 * the limit before setting its trigger.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.data.fdeditorial.repository.ArticleRepository
import com.galtania.fdcore.application.base.FdViewModel

class ArticleViewModel : FdViewModel() {

    private var articleRepository = ArticleRepository()
    private var limit = 3

    private val _articles = MutableLiveData<String>()
    val daily = _articles.switchMap {
        articleRepository.articlesDaily(limit)
    }

    fun daily(limit: Int) {
        this.limit = limit
        _articles.value = "articles"
    }

    fun retryDaily() {
        // There is nothing to retry until daily has been called at least once.
        _articles.value?.let {
            _articles.value = it
        }
    }


    private val _query = MutableLiveData<HashMap<String, String>>()
    val articles = _query.switchMap {
        articleRepository.articles(it)
    }

    fun articles(query: HashMap<String, String>) {
        _query.value = query
    }
}
