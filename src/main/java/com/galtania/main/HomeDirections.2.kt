package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Talk
import java.io.Serializable

// Private nested navigation-action classes, each carrying its arguments into a Bundle
// and reporting its action id.
class HomeDirections private constructor() {
    /**
     * Each argument is stored under its own property name, so renaming a key here changes what a
     * reader of the Bundle finds. Unset values go in as 0 or null, never omitted.
     */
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

    private data class ActionAddReplyTalk(
        val talk: Talk? = null,
        val isEdit: Boolean = false,
        val talkId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionAddReplyTalk

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a Talk that implements both goes in as
            // a Parcelable. If Talk implements neither, the "talk" key is left out of the Bundle
            // entirely. A null talk passes both casts and is stored as null.
            if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                result.putParcelable("talk", this.talk as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                result.putSerializable("talk", this.talk as Serializable?)
            }
            // These two arguments are written whatever the outcome of the talk check above.
            result.putBoolean("isEdit", this.isEdit)
            result.putInt("talkId", this.talkId)
            return result
        }
    }

    private data class ActionToHashtagGrid(
        val hashtag: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToHashtagGrid

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("hashtag", this.hashtag)
            return result
        }
    }

    /**
     * This has the same arguments and keys as ActionToFeedDiscover, and only the action id
     * differs.
     */
    private data class ActionToHashtagList(
        val position: Int = 0,
        val hashtag: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToHashtagList

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("position", this.position)
            result.putString("hashtag", this.hashtag)
            return result
        }
    }

    private data class ActionToFeedDiscover(
        val position: Int = 0,
        val hashtag: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToFeedDiscover

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("position", this.position)
            result.putString("hashtag", this.hashtag)
            return result
        }
    }

    private data class ActionToSearchHashtag(
        val listhashtag: String? = null,
        val position: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToSearchHashtag

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("listhashtag", this.listhashtag)
            result.putInt("position", this.position)
            return result
        }
    }

    private data class ActionToComment(
        val id: Int = 0,
        val ownerId: Int = 0,
        val type: String? = null,
        val targetUsername: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToComment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("id", this.id)
            result.putInt("ownerId", this.ownerId)
            result.putString("type", this.type)
            result.putString("targetUsername", this.targetUsername)
            return result
        }
    }

    /**
     * referal has no default, so every instance carries a non-null referal string. The other
     * arguments fall back to 0 or null.
     */
    private data class ActionToReview(
        val userName: String? = null,
        val reviewId: Int = 0,
        val productId: Int = 0,
        val referal: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToReview

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("userName", this.userName)
            result.putInt("reviewId", this.reviewId)
            result.putInt("productId", this.productId)
            result.putString("referal", this.referal)
            return result
        }
    }

    private data class ActionToProductDetail(
        val id: Int = 0,
        val referal: String,
        val slug: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToProductDetail

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("id", this.id)
            result.putString("referal", this.referal)
            result.putString("slug", this.slug)
            return result
        }
    }

    companion object}
