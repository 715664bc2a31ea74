package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.Talk
import java.io.Serializable

/**
 * Never instantiated; it only groups the direction types below.
 */
class FeedDirections private constructor() {
    private data class ActionAddReplyTalk(
        public val talk: Talk? = null,
        public val isEdit: Boolean = false,
        public val talkId: Int = 0
    ) : NavDirections {
        /**
         * Each data class compares by its fields and type. This one and another with equal fields
         * but a different class are not equal.
         */
        public override val actionId: Int =
                R.id.actionAddReplyTalk

        /**
         * The keys must match the argument names the destination reads. A renamed key leaves that
         * argument missing on arrival.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Talk is stored as Parcelable or Serializable, whichever it implements
                if (Parcelable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putParcelable("talk", this.talk as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Talk::class.java)) {
                    result.putSerializable("talk", this.talk as Serializable?)
                }
                result.putBoolean("isEdit", this.isEdit)
                result.putInt("talkId", this.talkId)
                return result
            }
    }

    private data class ActionToHashtagGrid(
        public val hashtag: String? = null
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actionToHashtagGrid

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null hashtag is still put under the key, so the destination finds the key
                // present with a null value.
                result.putString("hashtag", this.hashtag)
                return result
            }
    }

    private data class ActionToHashtagList(
        public val position: Int = 0,
        public val hashtag: String? = null
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actionToHashtagList

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                result.putString("hashtag", this.hashtag)
                return result
            }
    }

    /**
     * Same fields and keys as ActionToHashtagList. Only the action id tells the two apart.
     */
    private data class ActionToFeedDiscover(
        public val position: Int = 0,
        public val hashtag: String? = null
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actionToFeedDiscover

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                result.putString("hashtag", this.hashtag)
                return result
            }
    }

    private data class ActionToSearchHashtag(
        public val listhashtag: String? = null,
        public val position: Int = 0
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actionToSearchHashtag

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("listhashtag", this.listhashtag)
                result.putInt("position", this.position)
                return result
            }
    }

    /**
     * Every key is always written. For example, ActionToComment(id = 5) gives id=5, ownerId=0,
     * type=null and targetUsername=null.
     */
    private data class ActionToComment(
        public val id: Int = 0,
        public val ownerId: Int = 0,
        public val type: String? = null,
        public val targetUsername: String? = null
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actionToComment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putInt("ownerId", this.ownerId)
                result.putString("type", this.type)
                result.putString("targetUsername", this.targetUsername)
                return result
            }
    }

    /**
     * referal has no default and is non-null, so every caller must supply it.
     */
    private data class ActionToReview(
        public val userName: String? = null,
        public val reviewId: Int = 0,
        public val productId: Int = 0,
        public val referal: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actionToReview

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userName", this.userName)
                result.putInt("reviewId", this.reviewId)
                result.putInt("productId", this.productId)
                result.putString("referal", this.referal)
                return result
            }
    }

    /**
     * referal is required here too. slug may be null and is still written under its key.
     */
    private data class ActionToProductDetail(
        public val id: Int = 0,
        public val referal: String,
        public val slug: String? = null
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actionToProductDetail

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putString("referal", this.referal)
                result.putString("slug", this.slug)
                return result
            }
    }

    private data class ActionAddProductCategory(
        public val id: Int = 0,
        public val name: String? = null
    ) : NavDirections {
        public override val actionId: Int =
                R.id.actionAddProductCategory

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("id", this.id)
                result.putString("name", this.name)
               return result
            }
    }

}
