package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.User
import com.galtania.android.application.model.Qr
import java.io.Serializable

/**
 * The constructor is private, so directions are only obtained through the companion factories.
 */
public class HomeDirections private constructor() {
  private data class ActionToFilterItem(
    public val type: String? = null,
    public val primaryId: Int = 0,
    public val selected: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFilterItem

    /**
     * Each read builds a fresh Bundle from the current fields. The key strings must match the
     * names the receiving destination reads, or the value arrives under a key nobody looks up.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null strings are stored under their key as null, so the key is present even when it
        // carries no value.
        result.putString("type", this.type)
        // Numeric and boolean defaults (0, false) are always written, so the receiver cannot tell
        // a default from an explicit 0.
        result.putInt("primaryId", this.primaryId)
        result.putString("selected", this.selected)
        return result
      }
  }

  private data class ActionDialogProduct(
    public val products: String? = null,
    public val userId: Int = 0,
    public val userName: String? = null,
    public val discover: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionDialogProduct

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("products", this.products)
        result.putInt("userId", this.userId)
        result.putString("userName", this.userName)
        result.putBoolean("discover", this.discover)
        return result
      }
  }

  private data class ActionEditFullname(
    public val `data`: User? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionEditFullname

    /**
     * The casts are only reached after the matching isAssignableFrom check, so the warning is
     * silenced rather than acted on.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // User's type decides at runtime whether "data" is stored as a Parcelable or a
        // Serializable. If User is neither, the key is never written, so the receiver finds no
        // "data" entry at all rather than a null one.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("data", this.`data` as Serializable?)
        }
        return result
      }
  }

  private data class ActionToFilter(
    public val type: Int = 0,
    public val hasShade: Boolean = false,
    public val categoryName: String? = null,
    public val categoryId: Int = 0,
    public val editorChoice: Int = 0,
    public val inMarket: Int = 0,
    public val beautyId: Int = 0,
    public val ratings: String? = null,
    public val skinConcernIds: String? = null,
    public val skinTypeIds: String? = null,
    public val brandIds: String? = null,
    public val shadeIds: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToFilter

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("hasShade", this.hasShade)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryId", this.categoryId)
        result.putInt("editorChoice", this.editorChoice)
        result.putInt("inMarket", this.inMarket)
        result.putInt("beautyId", this.beautyId)
        result.putString("ratings", this.ratings)
        result.putString("skinConcernIds", this.skinConcernIds)
        result.putString("skinTypeIds", this.skinTypeIds)
        result.putString("brandIds", this.brandIds)
        result.putString("shadeIds", this.shadeIds)
        return result
      }
  }

  private data class ActionToProductSearch(
    public val referral: String? = null,
    public val categoryName: String? = null,
    public val categoryId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionToProductSearch

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("referral", this.referral)
        result.putString("categoryName", this.categoryName)
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  /**
   * Every parameter has a default, so a bare call like actionToListAddress() sends idAddress = 0.
   */
  public companion object {
    public fun actionToQRPage(qr: Qr? = null): NavDirections = ActionToQRPage(qr)

    public fun actionToEditorialList(
      id: Int = 0,
      title: String? = null,
      slug: String? = null,
      tag: String? = null,
    ): NavDirections = ActionToEditorialList(id, title, slug, tag)

    /**
     * Actions with no arguments use ActionOnlyNavDirections, which carries only the action id and
     * an empty argument Bundle.
     */
    public fun actionToEditorialHome(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToEditorialHome)

    public fun actionToListAddress(idAddress: Int = 0): NavDirections = ActionToListAddress(idAddress)

    public fun actionToFormAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToFormAddress)

    public fun actionToLocation(): NavDirections = ActionOnlyNavDirections(R.id.actionToLocation)

    public fun actionToGroupHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToGroupHome)

    public fun actionToSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToSetting)

    public fun actionToPickProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToPickProduct)

    public fun actionToSelectedProduct(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSelectedProduct)

    public fun actionPick(): NavDirections = ActionOnlyNavDirections(R.id.actionPick)

    public fun actionSelect(): NavDirections = ActionOnlyNavDirections(R.id.actionSelect)

    public fun actionRecentActivity(tabTopic: Boolean = false): NavDirections =
        ActionRecentActivity(tabTopic)

    public fun actionToTopicDetail(
      topicId: Int = 0,
      groupTitle: String? = null,
      slug: String? = null,
    ): NavDirections = ActionToTopicDetail(topicId, groupTitle, slug)

    public fun actionToTalkDetail(
      talkId: Int = 0,
      slug: String? = null,
      groupName: String? = null,
    ): NavDirections = ActionToTalkDetail(talkId, slug, groupName)

    public fun actionToGroupDetail(groupId: Int = 0, slug: String? = null): NavDirections =
        ActionToGroupDetail(groupId, slug)
  }
}
