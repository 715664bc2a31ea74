/*
 * Exposes talk lists, talk details, likes, pins and talk creation or editing as LiveData, each
 * built by `switchMap` over a private trigger. A public method builds the request values and sets
 * the matching trigger, and the mapping then calls `TalkRepository` and hands observers the new
 * result. Some requests also take a value from a side field (`_slug`, `_detailSlug`, `_idTalk`,
 * `_liked`), so that field must be set before the trigger fires. The retry methods set a trigger
 * to the value it already holds, which makes the mapping request the same data again. Triggers use
 * `setValue`, so callers must be on the main thread.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.galtania.commons.ext.orFalse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.RemoteConfigUtils
import com.galtania.data.fdauth.local.dao.BlockDao
import com.galtania.data.fdtalk.repository.TalkRepository
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.request.TalkReq
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

class TalkViewModel : FdViewModel() {

    private val blockDao: BlockDao = FdDatabase.database(context, viewModelScope).blockDao()
    private val isBlockActive: Boolean = (RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java)).orFalse()
    private val userId = Preferences(context, "constPrefUserId").getInt()

    /**
     * The repository is created once, with the block flag and user id read when the view model is
     * built. Later remote-config or preference changes are not seen by this instance.
     */
    private var talkRepository: TalkRepository = TalkRepository(blockDao = blockDao, isBlockActive = isBlockActive, userId = userId)
    private var _limit: Int = 18
    private var _page: Int? = null
    private var _slug: String? = null
    private var _detailSlug: String? = null
    private var _idTalk: Int? = null
    private var _liked = false

    private val _talkProfile = MutableLiveData<Pair<String, HashMap<String, Any>>>()
    private val _talks = MutableLiveData<HashMap<String, String>>()
    private val _talksOfTopic = MutableLiveData<HashMap<String, Any>>()
    private val _talkDetail = MutableLiveData<HashMap<String, Any>>()
    private val _talkLike = MutableLiveData<Pair<Int, Int?>>()
    private val _addTalk = MutableLiveData<Pair<TalkReq, String>>()
    private val _updateTalk = MutableLiveData<TalkReq>()
    private val _singleTalk = MutableLiveData<Int>()
    private val _singleTalkSnippet = MutableLiveData<Int>()
    private val _singleTalkWithReply = MutableLiveData<Pair<Int, Int?>>()
    private val _isPin = MutableLiveData<Int>()


    /**
     * Each new query map replaces the previous source, so observers only follow the latest
     * request. The repository is only reached while `talks` has an active observer.
     */
    val talks: LiveData<FDResources<PayloadShared<List<Talk>>>> = _talks.switchMap { query ->
        talkRepository.talks(query)
    }

    val talksProfile: LiveData<FDResources<PayloadShared<List<Talk>>>> = _talkProfile.switchMap {
        talkRepository.talksProfile(it.first, it.second)
    }

    /**
     * `_slug` is read when the trigger fires, not stored in the query. If it is still null, the
     * lambda returns null, the result has no source and no request is made.
     */
    val talksOfTopic: LiveData<FDResources<PayloadShared<List<Talk>>>> = _talksOfTopic.switchMap { query ->
        _slug?.let {
            talkRepository.talksOfTopic(it, query)
        }
    }

    val talkDetail: LiveData<FDResources<PayloadShared<List<Talk>>>> = _talkDetail.switchMap { query ->
        _detailSlug?.let {
            talkRepository.talkDetail(it, query)
        }
    }

    /**
     * `_liked` is read here rather than carried in the pair. That is why `talkLike` sets it before
     * posting the trigger.
     */
    val talkLike: LiveData<FDResources<PayloadShared<Like?>>> = _talkLike.switchMap {
        talkRepository.likeTalk(it.first, _liked, it.second)
    }

    val addTalk: LiveData<FDResources<PayloadShared<Talk?>>> = _addTalk.switchMap {
        talkRepository.addTalk(it.first, it.second)
    }

    val updateTalk: LiveData<FDResources<PayloadShared<Talk?>>> = _updateTalk.switchMap {
        // If `updateTalk` has not stored an id yet, no request is made.
        _idTalk?.let { idTalk ->
            talkRepository.updateTalk(idTalk, it)
        }
    }

    val singleTalkDetail: LiveData<FDResources<PayloadShared<Talk?>>> = _singleTalk.switchMap {
        talkRepository.singleTalkDetail(it)
    }

    /**
     * This makes the same repository call as `singleTalkDetail` but uses its own trigger.
     * Observers of one therefore never get results requested through the other.
     */
    val singleTalkSnippetDetail: LiveData<FDResources<PayloadShared<Talk?>>> = _singleTalkSnippet.switchMap {
        talkRepository.singleTalkDetail(it)
    }

    val singleTalkDetailWithReply: LiveData<FDResources<PayloadShared<Talk?>>> = _singleTalkWithReply.switchMap {
        talkRepository.singleTalkDetailWithReply(it.first, it.second)
    }

    val pinTalk: LiveData<FDResources<PayloadShared<Boolean>>> = _isPin.switchMap {
        talkRepository.pinTalk(it)
    }

    /**
     * All values are stored as strings, and null arguments are left out. For example,
     * `talks(keyword = "x")` gives {limit="18", q="x"}.
     */
    fun talks(limit: Int = 18, keyword: String? = null, sorting: String? = null, page: Int? = null) {
        val queries = HashMap<String, String>()
        queries["limit"] = limit.toString()

        keyword?.let {
            queries["q"] = it
        }

        sorting?.let {
            queries["order"] = it
        }

        page?.let {
            queries["page"] = it.toString()
        }

        _talks.value = queries
    }

    /**
     * This does nothing before the first `talks` call. After that, setting the same map again
     * re-runs the mapping with the last query.
     */
    fun retryTalks() {
        _talks.value?.let {
            _talks.value = it
        }
    }

    /**
     * Unlike `talks`, `limit` and `page` are kept as `Int` in a map typed `Any`.
     */
    fun talksProfile(username: String, page: Int? = null, order: String? = null, limit: Int = 18) {
        val queries = hashMapOf<String, Any>()
        queries["limit"] = limit

        order?.let {
            queries["order"] = it
        }

        page?.let {
            queries["page"] = it
        }

        _page = null
        _limit = limit

        _talkProfile.value = Pair(username, queries)
    }

    fun retryTalksProfile() {
        _talkProfile.value?.let {
            _talkProfile.value = it
        }
    }

    /**
     * The order matters: `_liked` must be set before the trigger, because the mapping reads it at
     * that moment.
     */
    fun talkLike(id: Int, liked: Boolean, parentId: Int? = null) {
        _liked = liked
        _talkLike.value = Pair(id, parentId)
    }

    /**
     * `show_reply` is always sent as true. Passing `sorting = null` leaves `order` out instead of
     * using "newest". `limit` and `page` become strings, while `is_pinned` stays a `Boolean`.
     */
    fun talksOfTopic(slug: String, sorting: String? = "newest", limit: Int = 18, page: Int? = null, isPin: Boolean? = null) {
        val queries = hashMapOf<String, Any>()
        queries["limit"] = limit.toString()
        queries["show_reply"] = true

        sorting?.let {
            queries["order"] = it
        }

        page?.let {
            queries["page"] = it.toString()
        }

        isPin?.let {
            queries["is_pinned"] = it
        }

        _slug = slug

        _talksOfTopic.value = queries
    }

    fun retryTalksOfTopic() {
        _talksOfTopic.value?.let {
            _talksOfTopic.value = it
        }
    }

    /**
     * `slug` goes into `_detailSlug` rather than the query. `talkId` is sent as `parent_talk_id`,
     * and `next_id` is only added when given.
     */
    fun talkDetail(talkId: Int, slug: String, nextId: Int? = null, limit: Int = 18, order: String? = null) {
        val queries = hashMapOf<String, Any>()
        queries["parent_talk_id"] = talkId
        queries["limit"] = limit

        nextId?.let {
            queries["next_id"] = it
        }

        order?.let {
            queries["order"] = it
        }

        _detailSlug = slug

        _talkDetail.value = queries
    }

    fun retryTalkDetail() {
        _talkDetail.value?.let {
            _talkDetail.value = it
        }
    }

    fun singleTalk(id: Int) {
        _singleTalk.value = id
    }

    fun singleTalkSnippet(id: Int) {
        _singleTalkSnippet.value = id
    }

    fun singleTalkWithReply(talkId: Int, replyId: Int?) {
        _singleTalkWithReply.value = Pair(talkId, replyId)
    }

    fun retrySingleTalkWithReply() {
        _singleTalkWithReply.value?.let {
            _singleTalkWithReply.value = it
        }
    }

    fun addTalk(request: TalkReq, csrfToken: String) {
        _addTalk.value = Pair(request, csrfToken)
    }

    /**
     * The id is stored before the request is posted, because the `updateTalk` mapping reads
     * `_idTalk` when the new request arrives.
     */
    fun updateTalk(id: Int, request: TalkReq) {
        _idTalk = id
        _updateTalk.value = request
    }

    fun pinTalk(id: Int) {
        _isPin.value = id
    }

}
