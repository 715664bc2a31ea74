package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import java.io.Serializable

// Private navigation action types that carry arguments to their destinations.
public class ProfileDirections private constructor() {
  /**
   * All fields have defaults (0, false, null). A bare ActionToProductFilter() therefore still
   * writes all ten keys.
   */
  private data class ActionToProductFilter(
    public val type: Int = 0,
    public val primaryId: Int = 0,
    public val hasShade: Boolean = false,
    public val hasHairType: Boolean = false,
    public val hasSkinType: Boolean = false,
    public val shades: String? = null,
    public val brands: String? = null,
    public val ages: String? = null,
    public val skins: String? = null,
    public val hairs: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToProductFilter

    override public val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so editing the returned Bundle never
        // changes this action's fields.
        val result = Bundle()
        // These key strings must match the argument names the destination reads. Renaming either
        // side alone leaves the value unreadable under the new name.
        result.putInt("type", this.type)
        result.putInt("primaryId", this.primaryId)
        result.putBoolean("hasShade", this.hasShade)
        result.putBoolean("hasHairType", this.hasHairType)
        result.putBoolean("hasSkinType", this.hasSkinType)
        // Null strings are still put, so every key is present even when its value is null.
        result.putString("shades", this.shades)
        result.putString("brands", this.brands)
        result.putString("ages", this.ages)
        result.putString("skins", this.skins)
        result.putString("hairs", this.hairs)
        return result
      }
  }

  /**
   * The key "fromaddproduct" is spelled exactly as the property; keep both identical.
   */
  private data class ActionToFilterBrand(
    public val categoryId: Int = 0,
    public val brands: String? = null,
    public val fromaddproduct: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToFilterBrand

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("brands", this.brands)
        result.putBoolean("fromaddproduct", this.fromaddproduct)
        return result
      }
  }

  private data class ActionToWeb(
    public val title: String? = null,
    public val urlTarget: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToWeb

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("urlTarget", this.urlTarget)
        return result
      }
  }

  private data class ActionTryReviewDetail(
    public val `data`: TryReview? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionTryReviewDetail

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both travels as
        // Parcelable. If TryReview is neither, "data" is never put and the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  private data class ActionEditPersonalInfo(
    public val `data`: Profile? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionEditPersonalInfo

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Same order as the TryReview case. A null Profile is still stored under "data" as a null
        // entry, because the cast allows null.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
          result.putSerializable("data", this.data as Serializable?)
        }
        return result
      }
  }

  private data class ActionSummaryInfo(
    public val campaignId: Int = 0,
    public val campaignName: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionSummaryInfo

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("campaignId", this.campaignId)
        result.putString("campaignName", this.campaignName)
        return result
      }
  }

  private data class ActionArticleCategory(
    public val title: String? = null,
    public val slug: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionArticleCategory

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("slug", this.slug)
        return result
      }
  }

  private data class ActionToCameraPreview(
    public val path: String? = null,
  ) : NavDirections {
    override public val actionId: Int = R.id.actionToCameraPreview

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("path", this.path)
        return result
      }
  }

}
