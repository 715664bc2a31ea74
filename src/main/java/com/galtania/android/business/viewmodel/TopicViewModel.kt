/*
 * Exposes topic data to the UI as LiveData streams, each built by a switchMap over a private
 * trigger that the public request methods set. A request method first stores its paging, sorting,
 * slug and query parameters in plain fields, then assigns the trigger, so the switchMap lambda
 * reads those fields when it calls TopicRepository. The retry and next-page methods reassign a
 * trigger so the same repository call runs again with the current fields. Local database writes
 * run in viewModelScope on Dispatchers.IO. The triggers are set with setValue, so request methods
 * must be called on the main thread.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.relation.TopicGroupUser
import com.galtania.android.application.schema.request.topic.TopicReq
import com.galtania.android.business.dao.GroupDao
import com.galtania.android.business.dao.TalkDao
import com.galtania.android.business.dao.TopicDao
import com.galtania.android.business.dao.UserDao
import com.galtania.android.business.repository.TopicRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopicViewModel : AmViewModel() {
    /**
     * Assigned in init, which sits above the property initializers, so it is ready when
     * recentTopics calls the repository during construction; moving init below that property would
     * break construction.
     */
    private var topicRepository: TopicRepository
    /**
     * Page size shared by the topics, topicsProfile and topicsRecent requests; whichever request
     * ran last decides it.
     */
    private var _limit: Int = 18
    private val _username: MutableLiveData<String> = MutableLiveData()
    private val _recentTopics: MutableLiveData<String> = MutableLiveData()
    private var _query: String? = null
    private val _topic: MutableLiveData<String> = MutableLiveData()
    private val _topics: MutableLiveData<String> = MutableLiveData()
    private var _groupId: Int? = null
    /**
     * Null means the first page; each fresh request resets it to null and the Next methods set it.
     */
    private var _page: Int? = null
    private val _topicDetail: MutableLiveData<Int> = MutableLiveData()
    private val _addTopic: MutableLiveData<TopicReq> = MutableLiveData()
    private var _slug: String? = null
    /**
     * Only topics() writes this, while _slug is also overwritten by topic() and updateTopic(), so
     * list paging keeps the list's slug.
     */
    private var _topicsSlug: String? = null
    private var _sorting: String? = null
    private val _updateTopic: MutableLiveData<TopicReq> = MutableLiveData()

    private var talkDao: TalkDao
    private var topicDao: TopicDao
    private var groupDao: GroupDao
    private var userDao: UserDao

    init {
        talkDao = AmDatabase.database(context, viewModelScope).talk()
        topicDao = AmDatabase.database(context, viewModelScope).topic()
        groupDao = AmDatabase.database(context, viewModelScope).group()
        userDao = AmDatabase.database(context, viewModelScope).user()

        topicRepository = TopicRepository(talkDao, userDao, groupDao, topicDao)
    }

    val detailTopic: LiveData<TopicGroupUser?> = Transformations.switchMap(_topicDetail) {
        topicRepository.topicDetail(it)
    }

    /**
     * This also overwrites the slug that later recent and updateTopic() requests read.
     */
    fun topic(slug: String) {
        _slug = slug
        _topic.value = slug
    }

    /**
     * The single _topics trigger drives topicGroups, topicGroupsLocal and topics, so every
     * topics(), retryTopics() or topicsNext() call reloads all three. When _groupId is null the
     * lambda returns null and switchMap emits nothing new for the local lists.
     */
    val topicGroups: LiveData<List<TopicGroupUser>?> = Transformations.switchMap(_topics) {
        _groupId?.let { groupId -> topicRepository.localTopics(groupId) }
    }

    val topicGroupsLocal: LiveData<List<TopicGroupUser>?> = Transformations.switchMap(_topics) {
        _groupId?.let { groupId -> topicRepository.localGroupTopics(groupId) }
    }

    val topics: LiveData<Resource<Payload<List<Topic>>>> = Transformations.switchMap(_topics) {
        topicRepository.topics(_topicsSlug, _sorting, _limit, _page)
    }

    val topicsProfile: LiveData<Resource<Payload<List<Topic>>>> = Transformations.switchMap(_username) {
        topicRepository.topicsProfile(it, _sorting, _limit, _page)
    }

    val topic: LiveData<Resource<Payload<Topic>>> = Transformations.switchMap(_topic) {
        topicRepository.topic(it)
    }

    val addTopic: LiveData<Resource<Payload<Topic>>> = Transformations.switchMap(_addTopic) {
        topicRepository.addTopic(it)
    }

    val updateTopic: LiveData<Resource<Payload<Topic>>> = Transformations.switchMap(_updateTopic) {
        _slug?.let { slug -> topicRepository.updateTopic(slug, it) }
    }

    fun retryTopic() {
        // Reassigning the same value still notifies observers, which reruns the repository call;
        // before any topic() call there is nothing to retry.
        val currentTopic: String? = _topic.value
        if (currentTopic != null) {
            _topic.value = currentTopic
        }
    }

    fun topics(
        groupId: Int? = null,
        slug: String? = null,
        sorting: String? = null,
        query: String? = null,
        limit: Int = 18
    ) {
        _groupId = groupId
        _query = query
        _page = null
        _limit = limit
        _sorting = sorting
        // This also changes the slug that later updateTopic and topicsRecent requests read.
        _slug = slug
        _topicsSlug = slug
        // The string only fires the trigger; the real parameters come from the fields set above.
        _topics.value = "getTopics"
    }

    fun retryTopics() {
        val currentTopic: String? = _topics.value
        if (currentTopic != null) {
            _topics.value = currentTopic
        }
    }

    fun topicsProfile(limit: Int = 18, username: String) {
        _page = null
        _limit = limit
        _username.value = username
    }

    fun retryTopicsProfile() {
        val currentTopic: String? = _username.value
        if (currentTopic != null) {
            _username.value = currentTopic
        }
    }

    fun topicsProfileNext(page: Int) {
        // Paging is ignored until topicsProfile() has set a username.
        val currentTopic: String? = _username.value
        if (currentTopic != null) {
            _page = page
            _username.value = currentTopic
        }
    }

    fun topicsNext(page: Int) {
        _page = page
        // Reassigns the last trigger value so the switchMap reruns and reads the new _page.
        _topics.value = _topics.value
    }

    fun inserts(topics: List<Topic>): Boolean {
        // launch returns at once, so isCompleted reports the job's state at that moment, not the
        // result of the insert, which continues on the IO dispatcher.
        val openingRelation: Job = viewModelScope.launch(Dispatchers.IO) {
            topicRepository.inserts(topics)
        }
        return openingRelation.isCompleted
    }


    fun insert(topic: Topic): Boolean {
        val openingRelation: Job = viewModelScope.launch(Dispatchers.IO) {
            topicRepository.insert(topic)
        }
        return openingRelation.isCompleted
    }

    fun insertedTopic(topic: Topic, group: Group): Boolean {
        val openingRelation: Job = viewModelScope.launch(Dispatchers.IO) {
            // Passes 1 only when topic.group exists with join false; for example a null group
            // gives 0, join true gives 0, join false gives 1.
            topicRepository.updateGroupJoin(
                group.id,
                if (topic.group != null) if (!topic.group!!.join) 1 else 0 else 0
            )
            // Marks the topic as locally created and links it to the user and group before the
            // direct insert.
            topic.userId = topic.user?.id
            topic.local = true
            topic.groupId = group.id
            topicRepository.insertDirect(topic)
        }
        return openingRelation.isCompleted
    }

    fun updatedTopic(topic: Topic, group: Group): Boolean {
        val openingRelation: Job = viewModelScope.launch(Dispatchers.IO) {
            // Unlike insertedTopic, the flag comes from the passed group's join, not from
            // topic.group.
            topicRepository.updateGroupJoinOnly(group.id, if (!group.join) 1 else 0)
            topic.userId = topic.user?.id
            topic.groupId = group.id
            topic.owner = true
            topicRepository.updateDirect(topic)
        }
        return openingRelation.isCompleted
    }

    fun resetTopics(): Boolean {
        val openingRelation: Job = viewModelScope.launch(Dispatchers.IO) {
            topicRepository.deleteTopics()
        }
        return openingRelation.isCompleted
    }

    fun topicDetail(id: Int) {
        _topicDetail.value = id
    }

    fun addTopic(topicReq: TopicReq) {
        _addTopic.value = topicReq
    }

    fun updateTopic(slug: String, topicReq: TopicReq) {
        _slug = slug
        _updateTopic.value = topicReq
    }

    fun topicsRecent(limit: Int, query: String? = null, sorting: String? = null) {
        // A null sorting keeps the previous value, while query is always replaced, even with null.
        if (sorting != null) {
            _sorting = sorting
        }
        _page = null
        _query = query
        _limit = limit
        _recentTopics.value = "topicsRecent"
    }

    fun topicsRecentNext(page: Int) {
        _page = page
        // The trigger text carries the page, for example page 3 gives "topics3", and
        // retryTopicsRecent resends that same value.
        _recentTopics.value = "topics$page"
    }

    fun retryTopicsRecent() {
        val currentTopic: String? = _recentTopics.value
        if (currentTopic != null) {
            _recentTopics.value = currentTopic
        }
    }

    /**
     * Taken straight from the repository at construction and not tied to any trigger, so it is
     * never refreshed by the request methods.
     */
    val recentTopics: LiveData<List<TopicGroupUser?>> = topicRepository.recentTopics()

    val topicsRecent: LiveData<Resource<Payload<List<Topic>>>> = Transformations.switchMap(_recentTopics) {
        // _slug here is whichever slug topic(), topics() or updateTopic() stored most recently.
        topicRepository.recents(_limit, _page, _sorting, _query, _slug)
    }
}
