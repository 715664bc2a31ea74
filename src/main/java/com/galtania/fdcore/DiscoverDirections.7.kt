package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.data.fdtnr.response.TryReview
import com.galtania.domain.fdprofile.model.user.Qr
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * The private constructor means these directions are only built through the companion factories,
 * never instantiated directly.
 */
class DiscoverDirections private constructor() {

    companion object {
        fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections = ActionToEditorialList(id, title, slug, tag, referral)

        /**
         * ActionOnlyNavDirections sends an empty argument Bundle, so these destinations get only
         * the action id.
         */
        fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

        fun actionToFormAddress(): NavDirections = ActionOnlyNavDirections(R.id.actionToFormAddress)

        fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

        fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

        fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections =
            ActionRecentActivity(referral, tabTopic)

        /**
         * Int defaults of 0 are written into the Bundle as 0, not left out. Null Strings and a
         * null topic are stored as null values under their keys.
         */
        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections =
            ActionToTalkDetail(talk, referral)

        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections =
            ActionToGroupDetail(referral, groupId, slug)

        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections =
            ActionAddTopic(topic, group, groupId)

        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections = ActionFormAddTopic(topic, group, isEdit, titleTopic)

        /**
         * This takes the same parameters as actionToTopicDetail and actionUpdateTopic. The three
         * differ only in the action id they navigate with.
         */
        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = ActionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)

        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections = ActionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)
    }

    // Action to Wishlist
    private data class ActionToWishlist(
        val userId: Int,
        val userName: String
    ) : NavDirections {
        /**
         * As a data class, two directions with equal fields compare equal.
         */
        override val actionId = R.id.actionToWishlist

        /**
         * The getter builds a fresh Bundle on every read. The key strings must match the argument
         * names the destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", userId)
                result.putString("userName", userName)
                return result
            }
    }

    // Action to Try & Review
    private data class ActionTryReview(
        val referral: String
    ) : NavDirections {
        override val actionId = R.id.actionTryReview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", referral)
                return result
            }
    }

    // Action to Try Review Detail
    private data class ActionTryReviewDetail(
        val data: TryReview? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionTryReviewDetail

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the TryReview class, not on the value, so a null data still
                // goes in as null under the chosen branch. If TryReview is neither Parcelable nor
                // Serializable, the "data" key is never written at all.
                if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }
                result.putString("referral", this.referral)
                return result
            }
    }

    // Action to Update Topic
    private data class ActionUpdateTopic(
        val topicId: Int = 0,
        val groupTitle: String? = null,
        val slug: String? = null,
        val detailType: Int = 0,
        val topic: Topic? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionUpdateTopic

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("topicId", topicId)
                result.putString("groupTitle", groupTitle)
                result.putString("slug", slug)
                result.putInt("detailType", detailType)
                // Same class-based choice as for TryReview: a null topic is stored as null. If
                // Topic implements neither interface, "topic" is left out and only the other keys
                // reach the destination.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putParcelable("topic", topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putSerializable("topic", topic as Serializable?)
                }
                result.putString("referral", referral)
                return result
            }
    }

    // Action to Videos
    private data class ActionVideos(
        val referral: String,
        val tag: String? = "null"
    ) : NavDirections {
        override val actionId = R.id.actionVideos

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", referral)
                result.putString("tag", tag)
                return result
            }
    }
    // Action to Web
    private data class ActionToWeb(
        val title: String? = null,
        val urlTarget: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionToWeb

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                result.putString("urlTarget", urlTarget)
                return result
            }
    }
}
