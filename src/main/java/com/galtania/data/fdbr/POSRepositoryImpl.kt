/*
 * Fetches point-of-sale promotions from the remote source, either as a list filtered by a query
 * map or as one promotion by id, and maps each response into domain payloads.
 */
package com.galtania.data.fdbr

import com.galtania.data.fdbr.remote.pos.POSRemote
import com.galtania.data.fdbr.response.pos.mapToPromotionPOS
import com.galtania.data.fdbr.response.pos.mapToPromotionsPOS
import com.galtania.domain.fdbr.POSRepository
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class POSRepositoryImpl(
    private val remote: POSRemote
) : POSRepository {

    override suspend fun getPromotions(query: HashMap<String, Any>): Flow<PayloadShared<List<PromotionPOS>>> {
        // The query map goes to the remote as given, and each emission becomes a list payload.
        return remote.getPromotions(query).map { it.mapToPromotionsPOS() }

    }

    override suspend fun getPromotion(id: String): Flow<PayloadShared<PromotionPOS>> {
        // Each emission becomes a single-promotion payload.
        return remote.getPromotion(id).map { it.mapToPromotionPOS() }
    }
}
