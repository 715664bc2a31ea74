/*
 * Exposes topic loading, posting, editing and liking to the UI through trigger LiveData fields.
 * Each public method writes a request into a private MutableLiveData, and the matching public
 * LiveData uses switchMap to swap to the repository call for that request. One TopicRepository is
 * built at construction from the block DAO, a remote-config block flag and the stored user id, and
 * it is shared by every call. Retry methods re-post the last request so a fresh call starts.
 * Editing depends on the slug stored by topic() or updateTopic() before the update trigger fires.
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
import com.galtania.data.fdtalk.repository.TopicRepository
import com.galtania.domain.fdbr.model.topic.AddTopicRequest
import com.galtania.domain.fdbr.model.topic.UpdateTopicRequest
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdDatabase
import com.galtania.fdcore.application.base.FdViewModel

class TopicViewModel: FdViewModel() {

    private val blockDao: BlockDao = FdDatabase.database(context, viewModelScope).blockDao()
    private val isBlockActive = RemoteConfigUtils.getData(RemoteConfigUtils.isBlockActive, Boolean::class.java).orFalse()
    private val userId = Preferences(context, "constPrefUserId").getInt()
    private var topicRepository = TopicRepository(blockDao = blockDao, isBlockActive = isBlockActive, userId = userId)

    private val _recentTopics = MutableLiveData<HashMap<String, Any>>()
    private val _topic = MutableLiveData<String>()
    private val _topics = MutableLiveData<Pair<String, HashMap<String, Any>>>()
    private val _addTopic = MutableLiveData<Pair<AddTopicRequest, String>>()
    private val _updateTopic = MutableLiveData<UpdateTopicRequest>()
    private val _topicProfile = MutableLiveData<Pair<String, HashMap<String, Any>>>()
    private val _likeTopic = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * Shared by topic() and updateTopic(), and read only when the updateTopic switchMap block
     * runs.
     */
    private var _slug: String? = null
    private var _sorting: String? = null

    /**
     * When a new params map arrives, switchMap drops the previous repository source, so observers
     * only see the result of the latest request.
     */
    val topicsRecent: LiveData<FDResources<PayloadShared<List<Topic>>>> = _recentTopics.switchMap {
        topicRepository.recent(it)
    }

    val topic: LiveData<FDResources<PayloadShared<Topic>>> = _topic.switchMap {
        topicRepository.topic(it)
    }

    val topics: LiveData<FDResources<PayloadShared<List<Topic>>>> = _topics.switchMap {
        topicRepository.topics(it.first, it.second)
    }

    val topicsProfile: LiveData<FDResources<PayloadShared<List<Topic>>>> = _topicProfile.switchMap {
        topicRepository.topicsProfile(it.first, it.second)
    }

    val addTopic: LiveData<FDResources<PayloadShared<Topic>>> = _addTopic.switchMap {
        topicRepository.addTopic(
            body = it.first,
            csrfToken = it.second
        )
    }

    // Yields no source while no slug has been set
    val updateTopic: LiveData<FDResources<PayloadShared<Topic>>> = _updateTopic.switchMap {
        // The slug is read when the trigger fires, not when this LiveData is created, so it must
        // already be set by then.
        _slug?.let { slug ->
            topicRepository.updateTopic(
                slug = slug,
                topicRequest = it
            )
        }
    }

    val likeTopic: LiveData<FDResources<PayloadShared<Like>>> = _likeTopic.switchMap {
        topicRepository.likeTopic(it.first, it.second)
    }

    fun topic(slug: String) {
        _slug = slug
        _topic.value = slug
    }

    fun topics(
        slug: String,
        sorting: String? = null,
        keyword: String? = null,
        limit: Int = 18,
        page: Int? = null,
        isPin: Boolean? = null
    ) {
        // For example, topics("abc", sorting = "new", page = 2) posts ("abc", {limit=18,
        // order=new, page=2}). Null arguments are left out of the map rather than sent as empty
        // values.
        val params = HashMap<String, Any>()
        params["limit"] = limit
        if (keyword != null) params["q"] = keyword
        if (sorting != null) params["order"] = sorting
        if (page != null) params["page"] = page
        if (isPin != null) params["is_pinned"] = isPin
        // A new Pair is built on every call, so repeating identical arguments still starts a new
        // load.
        _topics.value = Pair(slug, params)
    }

    fun topicsProfile(
        username: String,
        sorting: String? = null,
        limit: Int = 18,
        page: Int? = null
    ) {
        val params = HashMap<String, Any>()
        params["limit"] = limit
        if (sorting != null) params["order"] = sorting
        if (page != null) params["page"] = page
        _topicProfile.value = Pair(username, params)
    }

    fun retryTopicsProfile() {
        // Setting the same value again still notifies switchMap, which calls the repository again.
        // If no request has been made yet, nothing happens.
        _topicProfile.value?.let { _topicProfile.value = it }
    }

    fun addTopic(
        groupId: Int,
        productId: Int? = null,
        title: String,
        description: String,
        images: String,
        tags: String,
        csrfToken: String
    ) {
        // The csrfToken travels beside the request body and is split back out in the addTopic
        // switchMap.
        _addTopic.value = Pair(
            AddTopicRequest(
            groupId, productId, title, description, images, tags
        ), csrfToken)
    }

    fun updateTopic(
        slug: String,
        description: String,
        images: String,
        product: Int?,
        tags: String,
        title: String
    ) {
        // The slug is stored before the trigger is set, so the switchMap block reads this slug. It
        // also replaces any slug that topic() stored earlier.
        _slug = slug
        _updateTopic.value =
            UpdateTopicRequest(
                description, images, product, tags, title
            )
    }

    fun topicsRecent(
        limit: Int = 18,
        keyword: String? = null,
        sorting: String? = null,
        page: Int? = null
    ) {
        val params = HashMap<String, Any>()
        params["limit"] = limit
        if (keyword != null) params["q"] = keyword
        if (sorting != null) params["order"] = sorting
        if (page != null) params["page"] = page
        // A null sorting leaves the previously stored value unchanged.
        if (sorting != null) {
            _sorting = sorting
        }
        _recentTopics.value = params
    }

    fun retryTopicsRecent() {
        _recentTopics.value?.let { _recentTopics.value = it }
    }

    fun retryTopic() {
        _topic.value?.let { _topic.value = it }
    }

    fun likeTopic(id: Int, isLike: Boolean) {
        // The id and like flag are passed unchanged to the repository's likeTopic call.
        _likeTopic.value = Pair(id, isLike)
    }

}
