/*
 * Declares the two promotion lookups of the POS data layer, each returned as a Flow of payload
 * responses.
 */
package com.galtania.data.fdbr.remote.pos

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.pos.PromotionPOSResponse
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

interface POSRemote {
    suspend fun getPromotions(query: HashMap<String, Any>): Flow<PayloadResponse<List<PromotionPOSResponse>>>

    suspend fun getPromotion(id: String): Flow<PayloadResponse<PromotionPOSResponse>>
}
