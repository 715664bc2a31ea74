package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Talk
import com.galtania.android.application.entity.Topic
import com.galtania.android.application.model.Qr
import java.io.Serializable

/**
 * The private constructor stops instances, so this type only groups the nested directions.
 */
class ProfileDirections private constructor() {
    /**
     * Being a data class, two directions with equal arguments compare equal, which matters if
     * instances are used as keys or deduplicated.
     */
    private data class ActionToQRPage(val qr: Qr? = null) : NavDirections {
        /**
         * This id must match an action in the navigation graph, otherwise navigating with it fails
         * at runtime.
         */
        override fun getActionId(): Int = R.id.actionToQRPage

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The branch is chosen from Qr's declared class, not from the value. Parcelable wins
            // when both interfaces apply. If Qr implements neither, "qr" is never written, so the
            // receiver sees the key missing rather than null.
            if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
                // A null qr is still stored under "qr" as a null entry, which differs from the key
                // being absent.
                result.putParcelable("qr", this.qr as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
                result.putSerializable("qr", this.qr as Serializable?)
            }

            return result
        }
    }

    private data class ActionToEditorialList(
        val id: Int = 0,
        val title: String? = null,
        val slug: String? = null,
        val tag: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToEditorialList

        override fun getArguments(): Bundle {
            val result = Bundle()
            // id defaults to 0, and the string keys are stored even when null. The receiving side
            // must accept null for all three.
            result.putInt("id", this.id)
            result.putString("title", this.title)
            result.putString("slug", this.slug)
            result.putString("tag", this.tag)

            return result
        }
    }

    private data class ActionRecentActivity(val tabTopic: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.actionRecentActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("tabTopic", this.tabTopic)
            return result
        }
    }

    private data class ActionToTopicDetail(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToTopicDetail

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("topicId", this.topicId)
            result.putString("groupTitle", this.groupTitle)
            result.putString("slug", this.slug)

            return result
        }
    }

    private data class ActionToTalkDetail(
        val talkId: Int = 0,
        val slug: String? = null,
        val groupName: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToTalkDetail

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("talkId", this.talkId)
            result.putString("slug", this.slug)
            result.putString("groupName", this.groupName)

            return result
        }
    }

    private data class ActionToGroupDetail(
        val groupId: Int = 0,
        val slug: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToGroupDetail

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("groupId", this.groupId)
            result.putString("slug", this.slug)

            return result
        }
    }

    private data class ActionAddTopic(
        val topic: Topic? = null,
        val group: Group? = null,
        val groupId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionAddTopic

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Topic and Group are resolved independently. Either may end up Parcelable,
            // Serializable or omitted without affecting the other key.
            if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                result.putParcelable("topic", this.topic as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                result.putSerializable("topic", this.topic as Serializable?)
            }

            if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
                result.putParcelable("group", this.group as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
                result.putSerializable("group", this.group as Serializable?)
            }

            // groupId is always written, so an unset value arrives as 0 and cannot be told apart
            // from a real id of 0.
            result.putInt("groupId", this.groupId)

            return result
        }
    }

    private data class ActionAddTalk(
        val topic: Topic? = null,
        val talk: Talk? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionAddTalk

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                result.putParcelable("topic", this.topic as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                result.putSerializable("topic", this.topic as Serializable?)
            }

            if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                result.putParcelable("talk", this.talk as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                result.putSerializable("talk", this.talk as Serializable?)
            }

            return result
        }
    }

    private data class ActionToNotificationDetailTalk(
        val talkIdWithReply: Int = 0,
        val replyId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToNotificationDetailTalk

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("talkIdWithReply", this.talkIdWithReply)
            result.putInt("replyId", this.replyId)

            return result
        }
    }

    companion object {
    }
}
