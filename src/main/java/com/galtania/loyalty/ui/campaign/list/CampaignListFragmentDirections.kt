/*
 * Supplies the navigation actions for the campaign list screen by delegating to
 * LoyaltyNavigationDirections. Because the constructor is private, these actions are reached only
 * through the companion functions.
 */
package com.galtania.loyalty.ui.campaign.list

import androidx.navigation.NavDirections
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.fdcore.LoyaltyNavigationDirections

class CampaignListFragmentDirections private constructor() {
    companion object {
        fun actionToCampaignDetail(campaignId: String, tenantId: String): NavDirections =
            LoyaltyNavigationDirections.actionToCampaignDetail(campaignId, tenantId)

        fun actionToMissionDetail(mission: Mission, tenantId: String): NavDirections =
            LoyaltyNavigationDirections.actionToMissionDetail(mission, tenantId)
    }
}
