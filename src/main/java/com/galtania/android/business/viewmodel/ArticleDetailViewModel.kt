/*
 * Loads one article's detail on demand. Calling detail(slugOrId) puts the key into a LiveData, and
 * switchMap turns it into the repository's stream for that key. When a new key arrives, switchMap
 * drops the stream from the previous request, so observers of detail follow only the latest key.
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

class ArticleDetailViewModel : AmViewModel() {

    private var id: Int? = null
    private var articleRepository = ArticleRepository()
    private val _slugOrId = MutableLiveData<String>()
    val detail: LiveData<Resource<Payload<Article>>> = Transformations.switchMap(_slugOrId) {
        articleRepository.detail(it)
    }

    fun detail(slugOrId: String) {
        _slugOrId.value = slugOrId
    }
}
