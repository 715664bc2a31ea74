/*
 * Loads hashtag feed rows through a query trigger mapped by switchMap to HashtagRepository.list.
 * Writing the query again either retries the request or fetches the next page, depending on
 * _nextId.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.data.fdbr.repository.hashtag.HashtagRepository
import com.galtania.data.fdbr.response.feed.Rows
import com.galtania.fdcore.application.base.FdViewModel

class HashtagViewModel : FdViewModel() {
    private var hashtagRepository = HashtagRepository()
    private var _limit: Int? = null
    private var _nextId: Int? = null
    private val _query = MutableLiveData<String>()

    /**
     * _nextId and _limit are read when switchMap runs, so their current values apply to every
     * emission.
     */
    val data: LiveData<Resource<PayloadResponse<List<Rows>>>> = _query
        .switchMap { it ->
            hashtagRepository.list(query = it, _nextId, _limit)
        }

    fun getList(query: String?, limit: Int?) {
        this._limit = limit
        _query.postValue(query)
    }

    fun retryList() {
        _query.value?.let { _query.postValue(it) }
    }

    fun getListNext(nextId: Int) {
        // The page cursor is set only when a query already exists. It stays set until
        // setNullNextId, so later getList calls also use it.
        _query.value?.let {
            this._nextId = nextId
            _query.postValue(it)
        }
    }

    fun setNullNextId() {
        this._nextId = null
    }
}
