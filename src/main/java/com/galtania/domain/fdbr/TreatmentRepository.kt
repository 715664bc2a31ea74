/*
 * Declares treatment calls that yield Variant models: a list from a query map, one detail by slug,
 * and editor picks from a String-valued map.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface TreatmentRepository {
    suspend fun getTreatmentList(query: HashMap<String, Any>): Flow<PayloadShared<List<Variant>>>
    suspend fun getTreatmentDetail(slug: String): Flow<PayloadShared<Variant>>
    suspend fun getEditorTreatments(query: HashMap<String, String>): Flow<PayloadShared<List<Variant>>>

}
