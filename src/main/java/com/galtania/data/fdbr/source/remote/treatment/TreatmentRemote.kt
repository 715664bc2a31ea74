/*
 * Declares the remote contract for treatment data: a single variant looked up by slug, a list
 * driven by a query map, and editor treatments whose query values are strings.
 */
package com.galtania.data.fdbr.source.remote.treatment

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface TreatmentRemote {

    suspend fun getTreatmentDetail(slug: String): Flow<PayloadResponse<VariantResponse>>

    suspend fun getTreatmentList(query: HashMap<String, Any>): Flow<PayloadResponse<List<VariantResponse>>>

    suspend fun getEditorTreatments(query: HashMap<String, String>): Flow<PayloadResponse<List<VariantResponse>>>
}
