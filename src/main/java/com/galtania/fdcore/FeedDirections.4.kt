package com.galtania.fdcore

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Only a holder for the NavDirections types below. The private constructor means it is never
 * instantiated.
 */
class FeedDirections private constructor() {
    /**
     * Only referral has no default, so it must always be given. groupId falls back to 0.
     */
    private data class ActionToGroupDetail(
        public val referral: String,
        public val groupId: Int = 0,
        public val slug: String? = null
    ) : NavDirections {
        /**
         * The action id is fixed per class, so equality of two instances depends only on the
         * constructor values.
         */
        public override val actionId: Int = R.id.actionToGroupDetail

        /**
         * Each read builds a new Bundle, so edits to a returned Bundle are not kept. Each key
         * string must match the argument name the destination reads back.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("groupId", this.groupId)
                // A null slug is still stored, so the "slug" key is present with a null value
                // rather than absent. The same holds for every nullable String below.
                result.putString("slug", this.slug)
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToIntroVote(
        public val categoryId: String,
        public val categoryName: String,
        public val referral: String
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToIntroVote

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("categoryId", this.categoryId)
                result.putString("categoryName", this.categoryName)
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionToListAddress(
        public val idAddress: Int = 0
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToListAddress

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("idAddress", this.idAddress)
                return result
            }
    }

    private data class ActionToPointFragment(
        public val pointUrl: String
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToPointFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pointUrl", this.pointUrl)
                return result
            }
    }

    private data class ActionToFilterItemV2(
        public val primaryId: Int = 0,
        public val selected: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToFilterItemV2

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("primaryId", this.primaryId)
                result.putString("selected", this.selected)
                return result
            }
    }

    private data class ActionToHashtagGrid(
        public val hashtag: String? = null,
        public val brandSlug: String? = null,
        public val nameBrand: String? = null
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToHashtagGrid

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("hashtag", this.hashtag)
                result.putString("brandSlug", this.brandSlug)
                result.putString("nameBrand", this.nameBrand)
                return result
            }
    }

    /**
     * isFromBrand defaults to true, while the Ints here default to 0 and the Strings to null.
     */
    private data class ActionToHashtagList(
        public val position: Int = 0,
        public val hashtag: String? = null,
        public val brandSlug: String? = null,
        public val brandName: String? = null,
        public val isFromBrand: Boolean = true,
        public val nextId: Int = 0
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToHashtagList

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("position", this.position)
                result.putString("hashtag", this.hashtag)
                result.putString("brandSlug", this.brandSlug)
                result.putString("brandName", this.brandName)
                result.putBoolean("isFromBrand", this.isFromBrand)
                result.putInt("nextId", this.nextId)
                return result
            }
    }

    private data class ActionToFollow(
        public val userId: Int,
        public val userName: String,
        public val countFollow: Int,
        public val countFollowers: Int,
        public val positiion: Int
    ) : NavDirections {
        public override val actionId: Int = R.id.actionToFollow

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userId", this.userId)
                result.putString("userName", this.userName)
                result.putInt("countFollow", this.countFollow)
                result.putInt("countFollowers", this.countFollowers)
                // The key is spelled "positiion", like the property. A receiver reading "position"
                // would get the Int default, 0.
                result.putInt("positiion", this.positiion)
                return result
            }
    }

}
