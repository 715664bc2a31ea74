package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated. It only groups the direction
 * types below.
 */
class FeedDirections private constructor() {
  /**
   * As data classes, two directions with equal arguments compare equal.
   */
  private data class ActionFormAddTopic(
    val topic: Topic? = null,
    val group: Group? = null,
    val isEdit: Boolean = false,
    val titleTopic: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionFormAddTopic

    /**
     * A fresh Bundle is built on every read. Each key string must match the argument name the
     * destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Whether Topic implements Parcelable or Serializable is checked at runtime. Parcelable
        // takes precedence, and if it is neither, no "topic" entry is written. A null topic is
        // still written, as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putParcelable("topic", this.topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          result.putSerializable("topic", this.topic as Serializable?)
        }
        // Group follows the same precedence as topic. If Group is neither type, "group" is left
        // out of the bundle.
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

  private data class ActionRecentActivity(
    public val referral: String,
    public val tabTopic: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionRecentActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // referral cannot be null here, unlike the optional referral of brand detail.
        result.putString("referral", this.referral)
        result.putBoolean("tabTopic", this.tabTopic)
        return result
      }
  }

  private data class ActionSummaryInfo(
    public val campaignId: Int = 0,
    public val campaignName: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionSummaryInfo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The default of 0 is always written, so an unset campaignId reads back as 0, not as
        // missing.
        result.putInt("campaignId", this.campaignId)
        result.putString("campaignName", this.campaignName)
        return result
      }
  }

  private data class ActionToBrandDetail(
    public val brandSlug: String,
    public val type: String? = null,
    public val referral: String? = null,
    public val isTopBrand: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToBrandDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("brandSlug", this.brandSlug)
        result.putString("type", this.type)
        result.putString("referral", this.referral)
        result.putBoolean("isTopBrand", this.isTopBrand)
        return result
      }
  }

  private data class ActionToCategoryDetail(
    public val awardId: String,
    public val referral: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToCategoryDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("awardId", this.awardId)
        result.putString("referral", this.referral)
        return result
      }
  }

  private data class ActionToComment(
    public val id: Int = 0,
    public val ownerId: Int = 0,
    public val type: String? = null,
    public val targetUsername: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToComment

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

  private data class ActionToDeletionDetail(
    public val type: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToDeletionDetail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("type", this.type)
        return result
      }
  }

  private data class ActionToDetailVoucherPOS(
    public val promotionPOS: PromotionPOS? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToDetailVoucherPOS

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // PromotionPOS follows the same rule: Parcelable first, then Serializable, otherwise the
        // key is absent.
        if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
          result.putParcelable("promotionPOS", this.promotionPOS as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
          result.putSerializable("promotionPOS", this.promotionPOS as Serializable?)
        }
        return result
      }
  }
}
