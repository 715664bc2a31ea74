package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import java.io.Serializable

// Nested private navigation-direction classes for the web, try-review, personal-info, summary,
// article category, camera preview, product filter and filter brand destinations. Each one
// carries its arguments into a Bundle and reports its action id.
@Suppress("NAME_SHADOWING")
public class FeedDirections private constructor() {

  private data class ActionToWeb(
    public val title: String? = null,
    public val urlTarget: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionToWeb

    /**
     * A null title or urlTarget is stored as an explicit null entry, so the key is present in the
     * bundle either way.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("urlTarget", this.urlTarget)
      return result
    }
  }

  private data class ActionTryReviewDetail(
    public val `data`: TryReview? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionTryReviewDetail

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The choice is made on the declared class, not the instance, so a null data still takes the
      // Parcelable branch and stores null under "data". If TryReview were neither Parcelable nor
      // Serializable, the bundle would come back empty.
      if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
        result.putParcelable("data", this.data as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
        result.putSerializable("data", this.data as Serializable?)
      }
      return result
    }
  }

  private data class ActionEditPersonalInfo(
    public val `data`: Profile? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionEditPersonalInfo

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Same class-based choice as for TryReview, so a null profile is still written under "data".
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
    public val campaignName: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionSummaryInfo

    /**
     * The default campaignId of 0 is written like any real id, so the receiver cannot tell an
     * unset id from 0.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("campaignId", this.campaignId)
      result.putString("campaignName", this.campaignName)
      return result
    }
  }

  private data class ActionArticleCategory(
    public val title: String? = null,
    public val slug: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionArticleCategory

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("slug", this.slug)
      return result
    }
  }

  private data class ActionToCameraPreview(
    public val path: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionToCameraPreview

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("path", this.path)
      return result
    }
  }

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
    public val hairs: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionToProductFilter

    /**
     * Every field is written on each call, including false flags and null filter strings. Put
     * order does not matter because each key is unique.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      result.putInt("primaryId", this.primaryId)
      result.putBoolean("hasShade", this.hasShade)
      result.putBoolean("hasHairType", this.hasHairType)
      result.putBoolean("hasSkinType", this.hasSkinType)
      result.putString("shades", this.shades)
      result.putString("brands", this.brands)
      result.putString("ages", this.ages)
      result.putString("skins", this.skins)
      result.putString("hairs", this.hairs)
      return result
    }
  }

  private data class ActionToFilterBrand(
    public val categoryId: Int = 0,
    public val brands: String? = null,
    public val fromaddproduct: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionToFilterBrand

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      result.putString("brands", this.brands)
      // The destination reads these values back by these key strings. Renaming a property is
      // harmless, but changing a key string breaks that lookup.
      result.putBoolean("fromaddproduct", this.fromaddproduct)
      return result
    }
  }

}
