/*
 * Builds the two navigation actions of the loyalty flow through companion factory functions, each
 * returning a private data class that keeps its values and writes them into a new Bundle when
 * arguments is read. How the mission is stored is decided by its declared class when the Bundle is
 * built, not when the action is created.
 */
package com.galtania.fdcore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.domain.fdloyalty.model.Mission
import java.io.Serializable

class LoyaltyNavigationDirections private constructor() {
  private data class ActionToMissionDetail(
    val mission: Mission,
    val tenantId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToMissionDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a Mission type that implements both goes in as a
        // Parcelable, and because the test uses the declared class, every mission takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(Mission::class.java)) {
          result.putParcelable("mission", this.mission as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Mission::class.java)) {
          result.putSerializable("mission", this.mission as Serializable)
        } else {
          // Reached only if Mission implements neither interface, and the exception is thrown when
          // arguments is read, not in actionToMissionDetail.
          throw UnsupportedOperationException("${Mission::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("tenantId", this.tenantId)
        return result
      }
  }

  private data class ActionToCampaignDetail(
    val campaignId: String,
    val tenantId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.actionToCampaignDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("campaignId", this.campaignId)
        result.putString("tenantId", this.tenantId)
        return result
      }
  }

  public companion object {
    public fun actionToMissionDetail(mission: Mission, tenantId: String): NavDirections =
        ActionToMissionDetail(mission, tenantId)

    public fun actionToCampaignDetail(campaignId: String, tenantId: String): NavDirections =
        ActionToCampaignDetail(campaignId, tenantId)
  }
}
