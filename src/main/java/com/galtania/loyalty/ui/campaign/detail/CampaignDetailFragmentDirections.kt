/*
 * Exposes the two navigation actions reachable from the campaign detail screen: another campaign's
 * detail or a mission's detail. Each forwards its arguments unchanged to
 * LoyaltyNavigationDirections.
 */
package com.galtania.loyalty.ui.campaign.detail

import androidx.navigation.NavDirections
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.fdcore.LoyaltyNavigationDirections

class CampaignDetailFragmentDirections private constructor() {
  companion object {
    public fun actionToCampaignDetail(campaignId: String, tenantId: String): NavDirections =
        LoyaltyNavigationDirections.actionToCampaignDetail(campaignId, tenantId)

    public fun actionToMissionDetail(mission: Mission, tenantId: String): NavDirections =
        LoyaltyNavigationDirections.actionToMissionDetail(mission, tenantId)
  }
}
