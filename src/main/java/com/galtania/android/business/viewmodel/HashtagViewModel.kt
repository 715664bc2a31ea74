/*
 * Loads hashtag lists by posting a query to a trigger whose switchMap calls the repository with
 * the current _nextId and _limit; retry and next-page calls post the last query again.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.schema.response.hashtag.Rows
import com.galtania.android.business.repository.HashtagRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class HashtagViewModel : AmViewModel() {

    private var hashtagRepository = HashtagRepository()

    private var _nextId: Int? = null
    private var _limit: Int? = null

    private val _query = MutableLiveData<String>()

    val data: LiveData<Resource<Payload<List<Rows>>>> = Transformations.switchMap(_query) { hashtagRepository.list(it, _nextId, _limit) }

    fun getList(query: String?, limit: Int?) {
        _limit = limit
        // postValue dispatches later on the main thread, so _query.value can still hold the
        // previous query right after this call.
        _query.postValue(query)
    }

    fun retryList() {
        _query.value?.let { _query.postValue(it) }
    }

    fun getListNext(nextId: Int) {
        // Does nothing until a first query exists; _nextId carries over across getList calls until
        // setNullNextId clears it.
        _query.value?.let {
            _nextId = nextId
            _query.postValue(it)
        }
    }

    fun setNullNextId() {
        _nextId = null
    }
}
