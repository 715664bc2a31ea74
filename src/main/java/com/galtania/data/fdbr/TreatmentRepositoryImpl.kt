/*
 * Adapts the remote treatment source to the domain repository. Each method passes its argument
 * unchanged to the matching remote call and converts every emitted response with its own mapping
 * extension. No state is held beyond the injected remote.
 */
package com.galtania.data.fdbr

import com.galtania.data.fdbr.response.variant.mapToPayloadVariants
import com.galtania.data.fdbr.response.variant.mapToVariantList
import com.galtania.data.fdbr.response.variant.mapToVariantPayloadResponse
import com.galtania.data.fdbr.source.remote.treatment.TreatmentRemote
import com.galtania.domain.fdbr.TreatmentRepository
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TreatmentRepositoryImpl(
    private val remote: TreatmentRemote
) : TreatmentRepository {
    override suspend fun getTreatmentDetail(slug: String): Flow<PayloadShared<Variant>> {
        // The mapping runs lazily, once for each value the remote flow emits, and only when a
        // caller collects.
        return remote.getTreatmentDetail(slug).map {
            it.mapToVariantPayloadResponse()
        }
    }

    override suspend fun getTreatmentList(query: HashMap<String, Any>): Flow<PayloadShared<List<Variant>>> {
        return remote.getTreatmentList(query).map {
            it.mapToVariantList()
        }
    }

    /**
     * Editor queries take String values, while list queries accept Any, so one query map cannot
     * serve both calls.
     */
    override suspend fun getEditorTreatments(query: HashMap<String, String>): Flow<PayloadShared<List<Variant>>> {
        return remote.getEditorTreatments(query).map {
            it.mapToPayloadVariants()
        }
    }

}
