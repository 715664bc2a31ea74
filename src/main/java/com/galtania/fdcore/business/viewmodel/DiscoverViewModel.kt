/*
 * Loads a discover feed through a repository built from local feed, user and block DAOs, a
 * remote-config block flag and the stored user id, and exposes the result as one LiveData. A
 * caller sets the mode flags and a request through getList, and the switchMap picks a repository
 * call each time a request is dispatched. Inserts and deletes run in viewModelScope on the IO
 * dispatcher.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.ext.orFalse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.data.fdbr.repository.discover.DiscoverRepository
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.request.feed.DiscoverReq
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DiscoverViewModel : FdViewModel() {
    private val feedDao = FdDatabase.database(context, viewModelScope).feed()
    private val userDao = FdDatabase.database(context, viewModelScope).user()
    private val blockDao = FdDatabase.database(context, viewModelScope).blockDao()
    private val isBlockActive = RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java).orFalse()
    private val userId = Preferences(context, "constPrefUserId").getInt()
    /**
     * All five constructor values are read once, when the view model is created, so a later change
     * to the block flag or the stored user id reaches the repository only through a new instance.
     */
    private var discoverRepository =  DiscoverRepository(feedDao, userDao, blockDao, isBlockActive, userId)

    private var _isFromBrand = false

    private var _isHashtag =false

    private val _list = MutableLiveData<DiscoverReq?>()
    // Brand feed takes precedence over hashtag feed; otherwise the regular discover feed is loaded
    val list: LiveData<Resource<PayloadResponse<List<Feed>>>> = _list.switchMap {
          if(_isFromBrand)discoverRepository.feedBrand(it)
          else if(_isHashtag)discoverRepository.feedHashtag(it) else discoverRepository.discovers(it)
    }
    /**
     * The flags are written before the request because the switchMap reads them when the value is
     * dispatched. For example, getList(req, isHashtag = true) loads feedHashtag(req) unless
     * fromBrand is also true. With no arguments, null is passed on to discovers.
     */
    fun getList(body: DiscoverReq?=null,isHashtag:Boolean=false,fromBrand:Boolean = false) {
        _isFromBrand = fromBrand
        _isHashtag = isHashtag
        _list.value = body
    }


    /**
     * LiveData dispatches every setValue even when the value is equal, so re-setting the request
     * calls the repository again with whatever flags were last set. Nothing happens if no request
     * was ever set.
     */
    fun retryList() {
        _list.value?.let {
            _list.value = it
        }
    }




    fun inserts(feeds: List<Feed>,itemCount:Int,source: Enum<FeedSourceEnum>) = viewModelScope.launch(Dispatchers.IO) {
        discoverRepository.insert(feeds,itemCount,source)
    }

    /**
     * Unlike inserts, this returns a Deferred, so a caller can await the write before it relies on
     * the stored feed.
     */
    fun insert(feed: Feed,sort:Int,source: Enum<FeedSourceEnum>): Deferred<Unit> = viewModelScope.async(Dispatchers.IO) {
        discoverRepository.insert(feed,sort,source)
    }
    fun resetDiscover(source: Enum<FeedSourceEnum>): Boolean {
         return viewModelScope.launch(Dispatchers.IO){
           discoverRepository.deleteDiscover(source)
        }.isCompleted

    }

    /**
     * fromBrand defaults to false, so a caller paging a brand feed must pass it again, or the next
     * page falls back to hashtag or discover.
     */
    fun getDiscoverNext(discoverReq: DiscoverReq, isHashtag: Boolean, fromBrand: Boolean = false){
        getList(discoverReq,isHashtag,fromBrand)
    }

}
