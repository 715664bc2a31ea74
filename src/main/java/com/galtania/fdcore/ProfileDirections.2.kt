package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

// Private navigation direction holders. Each holder carries its arguments,
// its action id, and the bundle built from those arguments.
class ProfileDirections private constructor() {
    /**
     * As a data class, two instances with equal arguments compare equal and share a hash code.
     */
    private data class ActionFormAddTopic(
        val topic: Topic? = null,
        val group: Group? = null,
        val isEdit: Boolean = false,
        val titleTopic: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionFormAddTopic
        /**
         * A fresh Bundle is built on every read, so changes made to a returned Bundle are not kept
         * for the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Topic's class, not the instance, decides how the entry is stored. Parcelable is
                // tested first, so a type implementing both is stored as Parcelable. If it
                // implements neither, no "topic" entry is written at all.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    // A null topic is still written, as a null value under "topic".
                    result.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putSerializable("topic", this.topic as Serializable?)
                }
                // Same rule as for Topic. The "group" and "topic" entries are decided
                // independently of each other.
                if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
                    result.putParcelable("group", this.group as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
                    result.putSerializable("group", this.group as Serializable?)
                }
                result.putBoolean("isEdit", this.isEdit)
                result.putString("titleTopic", this.titleTopic)
                return result
            }
    }

    private data class ActionToDetailVoucherPOS(
        val promotionPOS: PromotionPOS? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToDetailVoucherPOS
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-before-Serializable order as in ActionFormAddTopic.
                if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
                    result.putParcelable("promotionPOS", this.promotionPOS as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
                    result.putSerializable("promotionPOS", this.promotionPOS as Serializable?)
                }
                return result
            }
    }

    private data class ActionToComment(
        val id: Int = 0,
        val ownerId: Int = 0,
        val type: String? = null,
        val targetUsername: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.actionToComment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both ints default to 0 and are always written, so the Bundle cannot tell an
                // unset id from a real 0.
                result.putInt("id", this.id)
                result.putInt("ownerId", this.ownerId)
                result.putString("type", this.type)
                result.putString("targetUsername", this.targetUsername)
                return result
            }
    }

    /**
     * brandSlug has no default, so every instance must be given one. The other arguments fall back
     * to null or false.
     */
    private data class ActionToBrandDetail(
        val brandSlug: String,
        val type: String? = null,
        val referral: String? = null,
        val isTopBrand: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionToBrandDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("brandSlug", this.brandSlug)
                result.putString("type", this.type)
                result.putString("referral", this.referral)
                result.putBoolean("isTopBrand", this.isTopBrand)
                return result
            }
    }

    private data class ActionSummaryInfo(val campaignId: Int = 0, val campaignName: String? = null) : NavDirections {
        override val actionId: Int = R.id.actionSummaryInfo
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("campaignId", this.campaignId)
                result.putString("campaignName", this.campaignName)
                return result
            }
    }

    private data class ActionToDeletionDetail(val type: String = "") : NavDirections {
        override val actionId: Int = R.id.actionToDeletionDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }
    }

    private data class ActionToCategoryDetail(val awardId: String,
    val referral: String
    ) : NavDirections {
        override val actionId: Int = R.id.actionToCategoryDetail
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("awardId", this.awardId)
                result.putString("referral", this.referral)
                return result
            }
    }

    private data class ActionRecentActivity(val referral: String, val tabTopic: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.actionRecentActivity
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                result.putBoolean("tabTopic", this.tabTopic)
                return result
            }
    }
}
