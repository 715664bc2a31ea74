/*
 * View model in which detail(slugOrId) stores the key in a LiveData, and switchMap turns that key
 * into an article repository lookup exposed as detail.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.application.entity.Article
import com.galtania.fdcore.business.repository.ArticleRepository

class ArticleDetailViewModel : FdViewModel() {

    private var articleRepository = ArticleRepository()
    private val _slugOrId = MutableLiveData<String>()
    /**
     * Only the latest key's source is observed, and nothing loads until a key has been set and
     * detail has an observer.
     */
    val detail: LiveData<Resource<PayloadResponse<Article>>> =
        _slugOrId.switchMap { articleRepository.detail(it) }

    fun detail(slugOrId: String) {
        _slugOrId.value = slugOrId
    }

}
