package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Topic
import java.io.Serializable

/**
 * Private constructor: this class is only a namespace for the nested directions and is never
 * instantiated.
 */
class HomeDirections private constructor() {

  private data class ActionFormAddTopic(
    public val topic: Topic? = null,
    public val group: Group? = null,
    public val isEdit: Boolean = false,
    public val titleTopic: String? = null,
  ) : NavDirections {
    /**
     * Declared in the body rather than the constructor, so the data-class equals and hashCode
     * ignore it and compare arguments only.
     */
    private val actionId: Int = R.id.actionFormAddTopic

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Bundle method is picked at runtime from the declared type. If Topic is neither
      // Parcelable nor Serializable, the "topic" key is left out entirely rather than stored as
      // null.
      if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
        // A null topic still casts cleanly because the target type is nullable, so the key is
        // stored with a null value.
        result.putParcelable("topic", this.topic as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
        result.putSerializable("topic", this.topic as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Group::class.java)) {
        result.putParcelable("group", this.group as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Group::class.java)) {
        result.putSerializable("group", this.group as Serializable?)
      }
      // The receiver reads these values back by key, so each key string must stay in step with the
      // reading side.
      result.putBoolean("isEdit", this.isEdit)
      // A null titleTopic still writes the key, with a null value.
      result.putString("titleTopic", this.titleTopic)
      return result
    }
  }

  private data class ActionRecentActivity(
    public val referral: String,
    public val tabTopic: Boolean = false,
  ) : NavDirections {
    private val actionId: Int = R.id.actionRecentActivity

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("referral", this.referral)
      result.putBoolean("tabTopic", this.tabTopic)
      return result
    }
  }

  private data class ActionSummaryInfo(
    public val campaignId: Int = 0,
    public val campaignName: String? = null,
  ) : NavDirections {
    private val actionId: Int = R.id.actionSummaryInfo

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Always written, so a receiver cannot tell the default 0 from an explicit 0.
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
    private val actionId: Int = R.id.actionToBrandDetail

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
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
    private val actionId: Int = R.id.actionToCategoryDetail

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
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
    private val actionId: Int = R.id.actionToComment

    override fun getActionId(): Int = actionId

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
   * Defaults to an empty string rather than null, so "type" always holds a non-null value.
   */
  private data class ActionToDeletionDetail(
    public val type: String = "",
  ) : NavDirections {
    private val actionId: Int = R.id.actionToDeletionDetail

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      return result
    }
  }

  private data class ActionToDetailVoucherPOS(
    public val promotionPOS: PromotionPOS? = null,
  ) : NavDirections {
    private val actionId: Int = R.id.actionToDetailVoucherPOS

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same runtime type check as for Topic. If PromotionPOS is neither Parcelable nor
      // Serializable, the bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
        result.putParcelable("promotionPOS", this.promotionPOS as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PromotionPOS::class.java)) {
        result.putSerializable("promotionPOS", this.promotionPOS as Serializable?)
      }
      return result
    }
  }
}
