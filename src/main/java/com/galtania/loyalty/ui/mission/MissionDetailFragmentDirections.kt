/*
 * Exposes the mission detail screen's outgoing navigation actions by forwarding each one, with its
 * arguments unchanged, to LoyaltyNavigationDirections, which builds the actual NavDirections.
 */
package com.galtania.loyalty.ui.mission

import androidx.navigation.NavDirections

import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.fdcore.LoyaltyNavigationDirections

class MissionDetailFragmentDirections private constructor() {
  public companion object {
    public fun actionToCampaignDetail(
      campaignId: String,
      tenantId: String,
    ): NavDirections = LoyaltyNavigationDirections.actionToCampaignDetail(campaignId, tenantId)

    public fun actionToMissionDetail(mission: Mission, tenantId: String): NavDirections =
        LoyaltyNavigationDirections.actionToMissionDetail(mission, tenantId)
  }
}
