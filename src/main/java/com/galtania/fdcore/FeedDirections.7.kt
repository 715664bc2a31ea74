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

/*
 * Navigation directions of the FeedDirections class: the private direction
 * classes for web, wishlist, try review, topic update and video pages, and
 * the companion factory functions that build the navigation directions for
 * topics, talks, groups, editorial lists and QR pages.
 */
class FeedDirections private constructor() {
    /**
     * Being data classes, two directions with equal arguments compare equal.
     */
    private data class ActionToWishlist(val userId: Int, val userName: String) : NavDirections {
        override val actionId = R.id.actionToWishlist
        /**
         * A new Bundle is built on every read, so changing the returned Bundle does not change
         * these directions.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                return result
            }
    }

    private data class ActionToWeb(val title: String? = null, val urlTarget: String? = null) :
        NavDirections {
        override val actionId = R.id.actionToWeb
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so a missing title or URL is stored as a null entry
                // instead of being dropped.
                result.putString("title", this.title)
                result.putString("urlTarget", this.urlTarget)
                return result
            }
    }

    /**
     * Here referral is non-null, while ActionTryReviewDetail accepts a null referral.
     */
    private data class ActionTryReview(val referral: String) : NavDirections {
        override val actionId = R.id.actionTryReview
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionTryReviewDetail(
        val data: TryReview? = null,
        val referral: String? = null
    ) : NavDirections {
        override val actionId = R.id.actionTryReviewDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Whether TryReview is parcelable or serializable is checked at run time. If it is
                // neither, "data" is never written and the destination gets no value for it. A
                // null data is stored as null under either branch.
                if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
                    result.putParcelable("data", this.data as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
                    result.putSerializable("data", this.data as Serializable?)
                }

                result.putString("referral", this.referral)
                return result
            }
    }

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
                // The Int values are always written, even at their default of 0. The receiver
                // therefore cannot tell an unset topicId or detailType from a real 0.
                result.putInt("topicId", this.topicId)
                result.putString("groupTitle", this.groupTitle)
                result.putString("slug", this.slug)
                result.putInt("detailType", this.detailType)
                // Same run-time check as in ActionTryReviewDetail. If Topic implements neither
                // interface, the "topic" key is left out entirely rather than stored as null.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putSerializable("topic", this.topic as Serializable?)
                }

                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionVideos(val referral: String, val tag: String? = "null") : NavDirections {
        override val actionId = R.id.actionVideos
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                result.putString("tag", this.tag)
                return result
            }
    }

    companion object {
        fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

        fun actionToEditorialList(
            id: Int = 0,
            title: String? = null,
            slug: String? = null,
            tag: String? = null,
            referral: String? = null
        ): NavDirections {
            return ActionToEditorialList(id, title, slug, tag, referral)
        }

        /**
         * ActionOnlyNavDirections carries an empty argument Bundle. Only the action id is used.
         */
        fun actionToLocation(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToLocation)

        fun actionToFormAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToFormAddress)

        fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

        fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

        /**
         * tabTopic defaults to false when the caller leaves it out.
         */
        fun actionRecentActivity(referral: String, tabTopic: Boolean = false): NavDirections {
            return ActionRecentActivity(referral, tabTopic)
        }

        fun actionToTopicDetail(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return ActionToTopicDetail(topicId, groupTitle, slug, detailType, topic, referral)
        }

        fun actionToTalkDetail(talk: Talk? = null, referral: String? = null): NavDirections {
            return ActionToTalkDetail(talk, referral)
        }

        fun actionToGroupDetail(referral: String, groupId: Int = 0, slug: String? = null): NavDirections {
            return ActionToGroupDetail(referral, groupId, slug)
        }

        fun actionAddTopic(topic: Topic? = null, group: Group? = null, groupId: Int = 0): NavDirections {
            return ActionAddTopic(topic, group, groupId)
        }

        fun actionFormAddTopic(
            topic: Topic? = null,
            group: Group? = null,
            isEdit: Boolean = false,
            titleTopic: String? = null
        ): NavDirections {
            return ActionFormAddTopic(topic, group, isEdit, titleTopic)
        }

        fun actionCreateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return ActionCreateTopic(topicId, groupTitle, slug, detailType, topic, referral)
        }

        /**
         * This takes the same parameters as actionToTopicDetail and actionCreateTopic. Only the
         * target action differs, so keep the argument keys in step across all three.
         */
        fun actionUpdateTopic(
            topicId: Int = 0,
            groupTitle: String? = null,
            slug: String? = null,
            detailType: Int = 0,
            topic: Topic? = null,
            referral: String? = null
        ): NavDirections {
            return ActionUpdateTopic(topicId, groupTitle, slug, detailType, topic, referral)
        }
    }
}
