/*
 * Holds the screen state for talks: the list, profile, topic, detail, like, add and update calls,
 * plus a local recent-talk feed. Each public method first stores the request parameters in private
 * fields. It then sets a trigger LiveData, and a Transformations.switchMap reads those fields to
 * call TalkRepository. Because the fields are read only when the trigger fires, parameters must be
 * written before the trigger value, which every method here does. The retry methods re-set a
 * trigger's current value, so the same request runs again. The methods that write to the database
 * launch on Dispatchers.IO in viewModelScope.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.galtania.android.application.base.AmDatabase
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.relation.TalkGroupTopicUser
import com.galtania.android.application.schema.request.talk.TalkReq
import com.galtania.android.application.schema.response.BaseResponse
import com.galtania.android.business.repository.TalkRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TalkViewModel : AmViewModel() {

    /**
     * All four DAOs come from the same AmDatabase.database call and are handed together to the
     * repository, which needs talk, user, group and topic tables for the joined TalkGroupTopicUser
     * rows.
     */
    private val talkDao = AmDatabase.database(context, viewModelScope).talk()
    private val topicDao = AmDatabase.database(context, viewModelScope).topic()
    private val groupDao = AmDatabase.database(context, viewModelScope).group()
    private val userDao = AmDatabase.database(context, viewModelScope).user()

    private var talkRepository = TalkRepository(
        talkDao,
        userDao,
        groupDao,
        topicDao
    )

    /**
     * These shared fields are not observed; switchMap lambdas read whatever they hold at the
     * moment a trigger fires, so several feeds share one page and sorting state.
     */
    private var _sorting: String? = null
    private var _query: String? = null
    private var _page: Int? = null
    private var _nextId: Int? = null

    // Talk With Reply
    private var _idTalkWithReply:Int? = null
    private var _replyId:Int? = null

    private var _slug: String? = null
    private var _detailSlug: String? = null
    private var _limit: Int = 18
    private var _liked: Boolean = false
    private var _idTalk: Int? = null
    private val _username = MutableLiveData<String>()
    /**
     * The String value is only a trigger key; the talks switchMap ignores it and uses the fields
     * instead.
     */
    private val _talks = MutableLiveData<String>()
    private val _talksOfTopic = MutableLiveData<Int>()
    private val _talkDetail = MutableLiveData<Int>()
    private val _talkLike = MutableLiveData<Int>()
    private val _addTalk = MutableLiveData<TalkReq>()
    private val _updateTalk = MutableLiveData<TalkReq>()
    private val _singleTalk = MutableLiveData<Int>()
    private val _singleTalkSnippet = MutableLiveData<Int>()
    private val _singleTalkWithReply = MutableLiveData<String>()

    /**
     * talksTopic and talksOfTopic both switch on _talksOfTopic, so one talksOfTopic call refreshes
     * the local rows and the network result together.
     */
    val talksTopic: LiveData<List<TalkGroupTopicUser>> = Transformations.switchMap(_talksOfTopic) {
        talkRepository.localTalks(it)
    }

    val recentTalk: LiveData<List<TalkGroupTopicUser>> = talkRepository.recentTalk()


    /**
     * Shares the _talkDetail trigger with talkDetail, so the local detail row and the remote fetch
     * follow the same talk id.
     */
    val talksDetail: LiveData<TalkGroupTopicUser> = Transformations.switchMap(_talkDetail) {
        talkRepository.localTalksDetail(it)
    }

    val talks: LiveData<Resource<Payload<List<Talk>>>> =
        Transformations.switchMap(_talks) {
            talkRepository.talks(
                _limit,
                _page,
                _sorting,
                _query
            )
        }

    val talksProfile: LiveData<Resource<Payload<List<Talk>>>> =
        Transformations.switchMap(_username) {
            talkRepository.talksProfile(
                limit = _limit,
                page = _page,
                username = it
            )
    }

    // Emits nothing while no slug is set
    val talksOfTopic: LiveData<Resource<Payload<List<Talk>>>> = Transformations.switchMap(_talksOfTopic) {
        talkRepository.talksOfTopic(
            _slug ?: return@switchMap null,
            _sorting,
            _limit,
            _page
        )
    }

    /**
     * A null _nextId asks for the first batch; getTalkDetailNext sets it to continue from a given
     * id.
     */
    val talkDetail: LiveData<Resource<Payload<List<Talk>>>> = Transformations.switchMap(_talkDetail) {
        talkRepository.talkDetail(
            it,
            _detailSlug ?: return@switchMap null,
            _nextId,
            _limit
        )
    }

    /**
     * _liked is read when the id arrives, which is why talkLike writes it before setting the id.
     */
    val talkLike: LiveData<Resource<Payload<BaseResponse>>> = Transformations.switchMap(_talkLike) {
        talkRepository.likeTalk(
            it,
            _liked
        )
    }

    val addTalk: LiveData<Resource<Payload<Talk>>> = Transformations.switchMap(_addTalk) {
        talkRepository.addTalk(it)
    }

    val updateTalk: LiveData<Resource<Payload<Talk>>> = Transformations.switchMap(_updateTalk) {
        // Nothing is emitted until updateTalk has stored an id.
        talkRepository.updateTalk(_idTalk ?: return@switchMap null,  it)
    }

    val singleTalkDetail: LiveData<Resource<Payload<Talk>>> = Transformations.switchMap(_singleTalk) {
        talkRepository.singleTalkDetail(it)
    }

    /**
     * Uses its own trigger but the same repository call as singleTalkDetail, so two views can load
     * talks independently.
     */
    val singleTalkSnippetDetail: LiveData<Resource<Payload<Talk>>> = Transformations.switchMap(_singleTalkSnippet) {
        talkRepository.singleTalkDetail(it)
    }

    val singleTalkDetailWithReply: LiveData<Resource<Payload<Talk>>> = Transformations.switchMap(_singleTalkWithReply) {

        // The String trigger is only a key; the talk id and optional reply id come from the fields
        // set by singleTalkWithReply.
        talkRepository.singleTalkDetailWithReply(_idTalkWithReply ?: return@switchMap null,  _replyId)
    }

    fun talks(
        limit: Int = 18,
        query: String? = null,
        sorting: String? = null
    ) {

        // A null sorting keeps the previous sort order, but query and limit are always
        // overwritten, so omitting query clears any earlier search.
        if (sorting != null) {
            this._sorting = sorting
        }

        this._page = null
        this._query = query
        this._limit = limit
        // A constant key still re-runs the switchMap, since MutableLiveData dispatches every
        // setValue even when the value is equal.
        this._talks.value = "talksRecent"
    }

    fun retryTalks() {
        // Does nothing until a talks request has been made.
        this._talks.value?.let {
            this._talks.value = it
        }
    }

    fun talksNext(
        page: Int
    ) {
        this._page = page
        // For example, page 3 gives the key "talks3".
        this._talks.value = "talks$page"
    }

    fun talksProfile(
        limit: Int = 18,
        username: String
    ) {
        this._page = null
        this._limit = limit
        _username.value = username
    }

    fun retryTalksProfile() {
        this._username.value?.let {
            this._username.value = it
        }
    }

    fun talksProfileNext(
        page: Int
    ) {
        // Without a username set first, the page is not stored and no request is made.
        this._username.value?.let {
            this._page = page
            this._username.value = it
        }
    }

    fun talkLike(id: Int, liked: Boolean) {
        this._liked = liked
        this._talkLike.value = id
    }

    /**
     * Deletion runs on Dispatchers.IO inside viewModelScope and is cancelled if the ViewModel is
     * cleared.
     */
    fun resetTalks(noPopular: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            talkRepository.deleteTalks(noPopular)
        }.isCompleted

    fun inserts(talks: List<Talk>, noTopic: Boolean = false) =
        viewModelScope.launch(Dispatchers.IO) {
            talkRepository.insert(talks, noTopic)
        }.isCompleted



    fun talksOfTopic(
        topicId: Int,
        slug: String,
        sorting: String? = null
    ) {
        this._page = null
        // Unlike talks(), a null sorting here overwrites the earlier value.
        this._sorting = sorting
        this._slug = slug
        this._talksOfTopic.value = topicId
    }

    fun retryTalksOfTopic() {
        this._talksOfTopic.value?.let {
            this._talksOfTopic.value = it
        }
    }

    fun talksOfTopicNext(
        page: Int
    ) {
        this._page = page
        // Re-assigning the current topic id re-runs both topic switchMaps with the new _page.
        this._talksOfTopic.value = this._talksOfTopic.value
    }

    fun talkDetail(talkId: Int, slug: String) {
        this._page = null
        this._nextId = null
        this._detailSlug = slug
        this._talkDetail.value = talkId
    }

    fun retryTalkDetail() {
        this._talkDetail.value?.let {

            // A retry always reloads from the start, discarding any page or next-id cursor.
            this._page = null
            this._nextId = null
            this._talkDetail.value = it
        }
    }

    fun getTalkDetailNext(
        nextId: Int
    ) {
        this._talkDetail.value?.let {
            // A nextId of 0 or below is ignored, so a finished list makes no further request.
            if (nextId > 0) {
                this._nextId = nextId
                this._talkDetail.value = it
            }
        }
    }

    fun singleTalk(id: Int) {

        this._singleTalk.value = id
    }

    fun singleTalkSnippet(id: Int) {

        this._singleTalkSnippet.value = id
    }

    fun retrySingleTalkSnippet() {
        this._singleTalkSnippet.value?.let {
            this._singleTalkSnippet.value = it
        }
    }

    fun retrySingleTalk() {
        this._singleTalk.value?.let {
            this._singleTalk.value = it
        }
    }

    fun singleTalkWithReply(singleTalk: String, id: Int, reply: Int?) {

        // Both ids are stored before the trigger so the switchMap reads this call's values.
        this._idTalkWithReply = id
        this._replyId = reply

        this._singleTalkWithReply.value = singleTalk
    }

    fun retrySingleTalkWithReply() {
        this._singleTalkWithReply.value?.let {
            this._singleTalkWithReply.value = it
        }
    }

    fun addTalk(request: TalkReq) {

        this._addTalk.value = request
    }

    fun updateTalk(id: Int, request: TalkReq) {

        this._idTalk = id

        this._updateTalk.value = request
    }


    /** New On Database */


    fun insertedTalk(talk: Talk): Boolean =
        viewModelScope.launch(Dispatchers.IO) {
            // Group and topic updates run only when the talk carries those ids; the talk row is
            // inserted after them within the same coroutine.
            talk.groupId?.let { talkRepository.updateGroup(it) }
            talk.topicId?.let { talkRepository.updateTopic(it) }
            talkRepository.insertTalkDirect(talk)
        }.isCompleted


    fun updatedTalk(talk: Talk): Boolean =
        viewModelScope.launch(Dispatchers.IO) {
            // The group flag passed is 0 when talk.group.join is true and 1 otherwise, including
            // when group is null.
            talk.topicId?.let { talkRepository.updateTopic(it, 0) }
            talk.groupId?.let { talkRepository.updateGroup(it,  if (talk.group?.join == true) 0 else 1) }
            talkRepository.updateTalkDirect(talk)
        }.isCompleted

    /**
     * Clears the repository's stored data on Dispatchers.IO.
     */
    fun deleteTalkData(): Boolean =
        viewModelScope.launch(Dispatchers.IO) { talkRepository.reset() }.isCompleted

}
