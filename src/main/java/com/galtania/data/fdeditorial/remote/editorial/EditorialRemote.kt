/*
 * Declares the editorial fetches as suspend functions that return a Flow of PayloadResponse: one
 * campaign payload, plus three lists of BeautyMenuResponse for menu, beauty menu and beauty files.
 */
package com.galtania.data.fdeditorial.remote.editorial

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdeditorial.response.BeautyMenuResponse
import com.galtania.data.fdeditorial.response.campaign.EditorialCampaignResponse
import kotlinx.coroutines.flow.Flow

interface EditorialRemote {
    suspend fun getEditorialCampaign(): Flow<PayloadResponse<EditorialCampaignResponse>>
    suspend fun getMenu(): Flow<PayloadResponse<List<BeautyMenuResponse>>>
    suspend fun getBeautyMenu(): Flow<PayloadResponse<List<BeautyMenuResponse>>>
    suspend fun getBeautyFiles(): Flow<PayloadResponse<List<BeautyMenuResponse>>>
}
