package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

// Private nested navigation direction classes, each carrying its action id and the
// arguments bundle for one screen.
object DiscoverDirections {

    private data class ActionFormAddTopic(
        val topic: Topic? = null,
        val group: Group? = null,
        val isEdit: Boolean = false,
        val titleTopic: String? = null
    ) : NavDirections {

        /**
         * Built on every read, so each access returns a new Bundle holding the current property
         * values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle method is chosen from Topic's runtime class. Parcelable is checked
                // first, so a type that is both is stored as Parcelable. If Topic is neither, no
                // "topic" key is written at all.
                if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
                    // The nullable cast lets a null topic through, and the key is then present
                    // with a null value.
                    result.putParcelable("topic", this.topic as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
                    result.putSerializable("topic", this.topic as Serializable?)
                }
                // Same rule as for topic: Parcelable wins over Serializable, and a Group that is
                // neither leaves "group" out.
                if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
                    result.putParcelable("group", this.group as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
                    result.putSerializable("group", this.group as Serializable?)
                }
                result.putBoolean("isEdit", this.isEdit)
                // A null title is still put under its key, so the receiver finds the key present
                // with a null value.
                result.putString("titleTopic", this.titleTopic)
                return result
            }

        override val actionId: Int = R.id.actionFormAddTopic
    }

    private data class ActionRecentActivity(
        val referral: String,
        val tabTopic: Boolean = false
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referral", this.referral)
                result.putBoolean("tabTopic", this.tabTopic)
                return result
            }

        override val actionId: Int = R.id.actionRecentActivity
    }

    private data class ActionSummaryInfo(
        val campaignId: Int = 0,
        val campaignName: String? = null
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Zero is written like any other id, so the receiver cannot tell the default from
                // a real campaignId of 0.
                result.putInt("campaignId", this.campaignId)
                result.putString("campaignName", this.campaignName)
                return result
            }

        override val actionId: Int = R.id.actionSummaryInfo
    }

    private data class ActionToBrandDetail(
        val brandSlug: String,
        val type: String? = null,
        val referral: String? = null,
        val isTopBrand: Boolean = false
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("brandSlug", this.brandSlug)
                result.putString("type", this.type)
                result.putString("referral", this.referral)
                result.putBoolean("isTopBrand", this.isTopBrand)
                return result
            }

        override val actionId: Int = R.id.actionToBrandDetail
    }

    private data class ActionToCategoryDetail(
        val awardId: String,
        val referral: String
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("awardId", this.awardId)
                result.putString("referral", this.referral)
                return result
            }

        override val actionId: Int = R.id.actionToCategoryDetail
    }

    private data class ActionToComment(
        val id: Int = 0,
        val ownerId: Int = 0,
        val type: String? = null,
        val targetUsername: String? = null
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The defaults of 0 are always written, so "id" and "ownerId" are present even
                // when not supplied.
                result.putInt("id", this.id)
                result.putInt("ownerId", this.ownerId)
                result.putString("type", this.type)
                result.putString("targetUsername", this.targetUsername)
                return result
            }

        override val actionId: Int = R.id.actionToComment
    }

    private data class ActionToDeletionDetail(
        val type: String = ""
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }

        override val actionId: Int = R.id.actionToDeletionDetail
    }

    private data class ActionToDetailVoucherPOS(
        val promotionPOS: PromotionPOS? = null
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same Parcelable-before-Serializable choice; a PromotionPOS that is neither
                // leaves "promotionPOS" out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
                    result.putParcelable("promotionPOS", this.promotionPOS as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
                    result.putSerializable("promotionPOS", this.promotionPOS as Serializable?)
                }
                return result
            }

        override val actionId: Int = R.id.actionToDetailVoucherPOS
    }

}
