/*
 * Declares promotion lookups: a list filtered by a free-form query map, and one promotion by
 * string id.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface POSRepository {
    suspend fun getPromotions(query: HashMap<String, Any>): Flow<PayloadShared<List<PromotionPOS>>>
    suspend fun getPromotion(id: String): Flow<PayloadShared<PromotionPOS>>
}
