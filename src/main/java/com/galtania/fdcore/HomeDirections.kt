package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.data.fdauth.local.relation.Profile
import com.galtania.domain.fdprofile.model.user.User
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * The constructor is private, so this type is never instantiated; it only groups the action types.
 */
class HomeDirections private constructor() {
    companion object Companion

    /**
     * Each action is a data class, so two instances with the same arguments are equal and hash
     * alike.
     */
    private data class ActionAddTalk(
        val topic: Topic? = null,
        val talkId: Int = 0,
        val talk: Talk? = null,
        val type: Int = 0,
        val parentId: Int = 0
    ) : NavDirections {
        /**
         * This ID must match an action in the navigation graph, or navigating with these
         * directions fails at run time.
         */
        override val actionId: Int = R.id.actionAddTalk

        /**
         * Every key is written on each read, defaults included, so the destination gets an
         * explicit 0 rather than a missing argument.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type that implements both interfaces is stored
                // as Parcelable. A type that implements neither leaves the "topic" key out
                // entirely, instead of writing null.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    // A null topic is still written under the key, so the receiver sees the key as
                    // present with a null value.
                    result.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putSerializable("topic", this.topic as Serializable?)
                }
                result.putInt("talkId", this.talkId)
                if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putParcelable("talk", this.talk as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putSerializable("talk", this.talk as Serializable?)
                }
                result.putInt("type", this.type)
                result.putInt("parentId", this.parentId)
                return result
            }
    }

    private data class ActionAddTopic(
        val topic: Topic? = null,
        val group: Group? = null,
        val groupId: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.actionAddTopic

        override val arguments: Bundle
            get() {
                val result = Bundle()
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
                result.putInt("groupId", this.groupId)
                return result
            }
    }

    private data class ActionAwards(
        val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionAwards

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Referral is non-null here, unlike in ActionCreateTopic, so a string is always
                // stored under "referral".
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionBrandFilterV2(
        val variantType: String = "product",
        val brands: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionBrandFilterV2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The default "product" is sent whenever no variant type is given.
                result.putString("variantType", this.variantType)
                // A null brands value is stored as a null string under "brands", not dropped.
                result.putString("brands", this.brands)
                return result
            }
    }

    private data class ActionCreateTopic(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null,
        val detailType: Int = 0,
        val topic: Topic? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateTopic

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("topicId", this.topicId)
                result.putString("groupTitle", this.groupTitle)
                result.putString("slug", this.slug)
                result.putInt("detailType", this.detailType)
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putSerializable("topic", this.topic as Serializable?)
                }
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionDialogProduct(
        val userId: Int = 0,
        val discover: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionDialogProduct

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putBoolean("discover", this.discover)
                return result
            }
    }

    private data class ActionEditFullname(
        val data: User? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionEditFullname

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    // User and Profile both use the key "data", so each receiver must read it as
                    // its own type.
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }
                return result
            }
    }

    private data class ActionEditPersonalInfo(
        val data: Profile? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionEditPersonalInfo

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }
                return result
            }
    }
}
