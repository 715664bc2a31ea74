/*
 * Combines remote topic requests with local storage of topics, their authors and their groups.
 * Each remote method builds a new AmMutableLiveData, calls isLoading on it, subscribes to the Talk
 * observable and then forwards either the payload or the error into the same holder, which it
 * returns right away. List results pass through topicMapping first. The local methods hand off to
 * DAOs that are nullable constructor arguments, so when a DAO was not supplied its writes do
 * nothing and its queries return null.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.entity.relation.TopicGroupUser
import com.galtania.android.application.model.DataState
import com.galtania.android.application.model.UserSource
import com.galtania.android.application.schema.request.topic.TopicReq
import com.galtania.android.business.api.Talk
import com.galtania.android.business.dao.GroupDao
import com.galtania.android.business.dao.TalkDao
import com.galtania.android.business.dao.TopicDao
import com.galtania.android.business.dao.UserDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.galtania.android.util.schema.network.Payload

open class TopicRepository(
        private val talkDao: TalkDao? = null,
        private val userDao: UserDao? = null,
        private val groupDao: GroupDao? = null,
        private val topicDao: TopicDao? = null
) {
    /**
     * Every remote method reads this through api?.let, so when it is null the caller gets back a
     * holder on which isLoading was never called, and no request is made.
     */
    private val api = Talk.init()

    open fun topics(
            slug: String? = null,
            sorting: String? = null,
            limit: Int? = null,
            nextPage: Int? = null,
            query: String? = null): AmMutableLiveData<List<Topic>> {
        val data = AmMutableLiveData<List<Topic>>()
        api?.let {
            data.isLoading<List<Topic>>()
            // The API takes nextPage before limit and sorting, which is not the order of this
            // method's own parameters, so arguments have to be matched by position here.
            api.topics(slug, nextPage, limit, sorting, query).observe()
                    ?.subscribe({ resource ->
                        resource?.let {
                            // A null payload is ignored, so the holder keeps whatever state
                            // isLoading gave it and no success is posted.
                            data.isSuccess(topicMapping(it))
                        }
                    }, {
                        data.isError<List<Topic>>(it)
                    })
        }
        return data
    }

    open fun topicsProfile(
            username: String,
            sorting: String? = null,
            limit: Int? = null,
            nextPage: Int? = null
    ): AmMutableLiveData<List<Topic>> {
        val data = AmMutableLiveData<List<Topic>>()
        api?.let {
            data.isLoading<List<Topic>>()
            api.topicsProfile(username, nextPage, limit, sorting).observe()
                    ?.subscribe({ resource ->
                        resource?.let {
                            data.isSuccess(topicMapping(it))
                        }
                    }, {
                        data.isError<List<Topic>>(it)
                    })
        }
        return data
    }

    open fun topic(
            slug: String
    ): AmMutableLiveData<Topic> {
        val data = AmMutableLiveData<Topic>()
        api?.let {
            data.isLoading<Topic>()
            api.topic(slug).observe()?.subscribe({ resource ->
                resource?.let {
                    data.isSuccess(it)
                }
            }, {
                data.isError<Topic>(it)
            })
        }
        return data
    }

    /**
     * Inserts topics one at a time in list order; an empty list writes nothing.
     */
    suspend fun inserts(topics: List<Topic>) {
        topics.forEach { data ->
            insert(data)
        }
    }

    /**
     * Stores the group first and then the author, and only after both does it store the topic
     * itself.
     */
    suspend fun insert(topic: Topic) {
        topic.apply {
            group?.let {
                groupDao?.insert(it)
            }
            // The author is changed in place before it is saved, so the caller's Topic object
            // carries the static photo, the TALK_LIST resource and the NEED_UPDATE state
            // afterwards.
            user?.apply {
                photo = userStaticPhoto()
                resource = UserSource.TALK_LIST
                state = DataState.NEED_UPDATE
                userDao?.insertOrUpdate(this)
            }
            // Both ids are copied from the nested objects, so a topic with no user or no group is
            // saved with that id set to null.
            userId = user?.id
            groupId = group?.id
            topicDao?.insertOrUpdate(topic)
        }
    }

    suspend fun deleteTopics() {
        topicDao?.resetTopics()
    }

    open fun addTopic(topicReq: TopicReq): AmMutableLiveData<Topic> {
        val data = AmMutableLiveData<Topic>()
        api?.let {
            data.isLoading<Topic>()
            api.addTopic(topicReq).observe()?.subscribe({ resource ->
                resource?.let {
                    data.isSuccess(it)
                }
            }, {
                data.isError<Topic>(it)
            })
        }

        return data
    }

    open fun updateTopic(slug: String, topicReq: TopicReq): AmMutableLiveData<Topic> {
        val data = AmMutableLiveData<Topic>()
        api?.let {
            data.isLoading<Topic>()
            api.updateTopic(slug, topicReq).observe()?.subscribe({ resource ->
                resource?.let {
                    data.isSuccess(it)
                }
            }, {
                data.isError<Topic>(it)
            })
        }

        return data
    }

    /**
     * Differs from updateGroupJoinOnly only in passing 1 rather than 0 as the third argument. Both
     * calls pass true as the second argument.
     */
    fun updateGroupJoin(id: Int, subscriber: Int) {
        groupDao?.updateDirectJoinAndTopic(id, true, 1, subscriber)
    }

    fun updateGroupJoinOnly(id: Int, subscriber: Int) {
        groupDao?.updateDirectJoinAndTopic(id, true, 0, subscriber)
    }

    fun insertDirect(topic: Topic) {
        topicDao?.insertDirect(topic)
    }

    fun updateDirect(topic: Topic) {
        topicDao?.updateDirect(topic)
    }

    open fun localTopics(groupId: Int): LiveData<List<TopicGroupUser>>? {
        return topicDao?.getWhereGroupId(groupId)
    }

    open fun localGroupTopics(groupId: Int): LiveData<List<TopicGroupUser>>? {
        return topicDao?.getWhereGroupIdAndLocal(groupId)
    }

    open fun topicDetail(id: Int): LiveData<TopicGroupUser>? {
        return topicDao?.getDetail(id)
    }

    /**
     * order defaults to "newest", and it is passed as the sorting argument when a slug selects the
     * per-slug endpoint.
     */
    fun recents(
            limit: Int? = null,
            nextPage: Int? = null,
            order: String? = "newest",
            query: String? = null,
            slug: String? = null
    ): AmMutableLiveData<List<Topic>> {
        val data = AmMutableLiveData<List<Topic>>()
        api?.let {
            data.isLoading<List<Topic>>()
            // A null slug fetches recent topics across all slugs. Any other slug uses the same
            // topics endpoint as topics(). In both cases the result is mapped and posted the same
            // way.
            if (slug == null)
                api.recentTopics(nextPage, limit, order, query).observe()
                        ?.subscribe({ resource ->
                            resource?.let {
                                data.isSuccess(topicMapping(it))
                            }
                        }, {
                            data.isError<List<Topic>>(it)
                        })
            else
                api.topics(slug, nextPage, limit, order, query).observe()
                        ?.subscribe({ resource ->
                            resource?.let {
                                data.isSuccess(topicMapping(it))
                            }
                        }, {
                            data.isError<List<Topic>>(it)
                        })
        }
        return data
    }

    // Replaces each topic author's photo with its static photo.
    internal fun topicMapping(resource: Payload<List<Topic>>): Payload<List<Topic>> {
        // Changes the payload's topics in place and returns the same instance. If the data is
        // null, or a topic has no user, that case is skipped without error.
        resource.data?.forEach {
            it.user?.photo = it.user?.userStaticPhoto()
        }
        return resource
    }

    /**
     * Returns null when no TopicDao was supplied, the same as localTopics, localGroupTopics and
     * topicDetail.
     */
    fun recentTopics(): LiveData<List<TopicGroupUser>>? {
        return topicDao?.getTopicRecent()
    }
}
