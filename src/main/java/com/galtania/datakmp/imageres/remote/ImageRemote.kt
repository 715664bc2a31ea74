/*
 * Contract for fetching the image resource map as a flow of wrapped payload responses.
 */
package com.galtania.datakmp.imageres.remote

import com.galtania.commonkmp.network.base.response.PayloadResponseShared
import kotlinx.coroutines.flow.Flow

interface ImageRemote {

    suspend fun getImageRes(): Flow<PayloadResponseShared<Map<String, String>>>
}
