/*
 * Loads the discover feed: a request passed to getList or getDiscoverNext is put into a LiveData,
 * and switchMap turns each new value into a fresh repository query exposed as list. The hashtag
 * flag is kept in its own field, and the query reads it when it runs. Inserts and deletes of
 * cached feeds go to the repository on the IO dispatcher inside viewModelScope.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Feed
import com.galtania.android.application.model.FeedSource
import com.galtania.android.application.schema.request.discover.DiscoverReq
import com.galtania.android.business.dao.FeedDao
import com.galtania.android.business.dao.UserDao
import com.galtania.android.business.repository.DiscoverRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DiscoverViewModel : AmViewModel() {

    private val feedDao: FeedDao = AmDatabase.database(context, viewModelScope).feed()
    private val userDao: UserDao = AmDatabase.database(context, viewModelScope).user()
    private var discoverRepository: DiscoverRepository = DiscoverRepository(feedDao, userDao)
    private var _list = MutableLiveData<DiscoverReq?>()

    private var _isHashtag: Boolean = false

    /**
     * Every value set on _list, even the same request again, makes switchMap drop the previous
     * source and call discovers. The flag comes from _isHashtag at that moment, not from the
     * request.
     */
    val list: LiveData<Resource<Payload<List<Feed>>>> = Transformations.switchMap(_list) {
        discoverRepository.discovers(body = it, isHashtag = _isHashtag)
    }

    fun getList(body: DiscoverReq? = null, isHashtag: Boolean = false) {
        // Set the flag before assigning _list.value, because that assignment runs the switchMap
        // lambda, which reads the flag.
        _isHashtag = isHashtag
        _list.value = body
    }

    fun retryList() {
        // Re-sends the last request so the query runs again. This does nothing if no request was
        // ever set or the last one was null.
        _list.value?.let {
            _list.value = it
        }
    }

    /**
     * Writes run on the IO dispatcher, off the main thread. The returned Job lets callers wait for
     * or cancel the write.
     */
    fun inserts(feeds: List<Feed>, itemCount: Int, source: Enum<FeedSource>): Job = viewModelScope.launch(Dispatchers.IO) {
        discoverRepository.insert(feeds, itemCount, source)
    }

    fun insert(feed: Feed, sort: Int, source: Enum<FeedSource>): Job = viewModelScope.launch(Dispatchers.IO) {
        discoverRepository.insert(feed, sort, source)
    }

    fun resetDiscover(source: Enum<FeedSource>) = viewModelScope.launch(Dispatchers.IO) {
        discoverRepository.deleteDiscover(source)
    }.isCompleted

    fun getDiscoverNext(discoverReq: DiscoverReq, isHashtag: Boolean){
        getList(discoverReq, isHashtag)

    }
}
