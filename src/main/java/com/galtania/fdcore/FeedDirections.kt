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
 * Not instantiable; callers get NavDirections only through the companion factories, so the private
 * action classes never leak out.
 */
class FeedDirections private constructor() {

    public companion object {
        /**
         * Passes every argument through unchanged; a null topic, title, slug or referral is stored
         * as a null value under its key, not left out.
         */
        public fun actionCreateTopic(
            topicId: Int,
            groupTitle: String?,
            slug: String?,
            detailType: Int,
            topic: Topic?,
            referral: String?,
        ): NavDirections = ActionCreateTopic(
            topicId,
            groupTitle,
            slug,
            detailType,
            topic,
            referral
        )


        /**
         * A null topic or group still writes its key, with a null value.
         */
        public fun actionAddTopic(
            topic: Topic?,
            group: Group?,
            groupId: Int,
        ): NavDirections = ActionAddTopic(
            topic,
            group,
            groupId
        )


    }

    private data class ActionAddTalk(
        val topic: Topic? = null,
        val talkId: Int = 0,
        val talk: Talk? = null,
        val type: Int = 0,
        val parentId: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.actionAddTalk

        /**
         * Builds a fresh Bundle on each read, so changing the returned Bundle never changes this
         * action. The receiving screen must read the same key strings written here.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // Picks the Bundle writer from the declared type, Parcelable first. If Topic were
                // neither Parcelable nor Serializable, the "topic" key would be silently omitted.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    // Casting null to a nullable type succeeds, so a missing topic is written as a
                    // null entry instead of throwing.
                    bundle.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putSerializable("topic", this.topic as Serializable?)
                }
                bundle.putInt("talkId", this.talkId)
                // The same type test as for topic; a Talk that is neither Parcelable nor
                // Serializable means no "talk" key.
                if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                    bundle.putParcelable("talk", this.talk as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                    bundle.putSerializable("talk", this.talk as Serializable?)
                }
                bundle.putInt("type", this.type)
                bundle.putInt("parentId", this.parentId)
                return bundle
            }
    }


    private data class ActionAddTopic(
        val topic: Topic? = null,
        val group: Group? = null,
        val groupId: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.actionAddTopic

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putSerializable("topic", this.topic as Serializable?)
                }
                // A Group that is neither Parcelable nor Serializable is dropped without error,
                // while "groupId" is always written.
                if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
                    bundle.putParcelable("group", this.group as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
                    bundle.putSerializable("group", this.group as Serializable?)
                }
                bundle.putInt("groupId", this.groupId)
                return bundle
            }
    }

    private data class ActionAwards(
        val referral: String,
    ) : NavDirections {
        override val actionId: Int = R.id.actionAwards

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("referral", this.referral)
                return bundle
            }
    }

    /**
     * With no arguments given, variantType is "product" and brands is null.
     */
    private data class ActionBrandFilterV2(
        val variantType: String = "product",
        val brands: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionBrandFilterV2

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("variantType", this.variantType)
                bundle.putString("brands", this.brands)
                return bundle
            }
    }

    /**
     * Being a data class, two actions with equal arguments compare equal.
     */
    private data class ActionCreateTopic(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null,
        val detailType: Int = 0,
        val topic: Topic? = null,
        val referral: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionCreateTopic

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("topicId", this.topicId)
                bundle.putString("groupTitle", this.groupTitle)
                bundle.putString("slug", this.slug)
                bundle.putInt("detailType", this.detailType)
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    bundle.putSerializable("topic", this.topic as Serializable?)
                }
                bundle.putString("referral", this.referral)
                return bundle
            }
    }

    private data class ActionDialogProduct(
        val userId: Int = 0,
        val discover: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.actionDialogProduct

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putInt("userId", this.userId)
                bundle.putBoolean("discover", this.discover)
                return bundle
            }
    }

    private data class ActionEditFullname(
        val data: User? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionEditFullname

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // If User is neither Parcelable nor Serializable, the Bundle stays empty.
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    bundle.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    bundle.putSerializable("data", this.data as Serializable?)
                }
                return bundle
            }
    }

    private data class ActionEditPersonalInfo(
        val data: Profile? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.actionEditPersonalInfo

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // If Profile is neither Parcelable nor Serializable, the Bundle stays empty.
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                    bundle.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    bundle.putSerializable("data", this.data as Serializable?)
                }
                return bundle
            }
    }

}
