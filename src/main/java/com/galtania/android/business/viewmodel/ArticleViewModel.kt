/*
 * Fetches a short list of daily articles. daily(limit) stores the limit, then sets a trigger that
 * makes switchMap call the repository with it. Observers of daily get the new stream each time.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Article
import com.galtania.android.business.repository.ArticleRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class ArticleViewModel : AmViewModel() {

    private var articleRepository = ArticleRepository()
    private var _limit: Int = 3
    private val _articles = MutableLiveData<String>()
    val daily: LiveData<Resource<Payload<List<Article>>>> = Transformations.switchMap(_articles) {
        articleRepository.articlesDaily(_limit)
    }

    fun daily(limit: Int) {
        _limit = limit
        _articles.value = "articles"
    }

    /**
     * Replays the last trigger to repeat the request with the same limit. It does nothing before
     * the first daily() call.
     */
    fun retryDaily() {
        _articles.value?.let { _articles.value = it }
    }
}
