/*
 * Serves filter data from a FilterRemote, converting filter types as they arrive and keeping one
 * JSON copy of the last shade response in a Preferences store named constPrefShadeList. A remote
 * shade load overwrites that copy and a local load reads it back, so a local request returns
 * whatever was fetched last, whatever categoryId it is given.
 */
package com.galtania.fdcore.business.repository.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.fdcore.application.entity.Shade
import com.galtania.fdcore.application.model.filter.FilterType
import com.galtania.fdcore.application.schema.response.filter.mapToFilterTypeList
import com.galtania.fdcore.business.datasource.filter.FilterRemote
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class FilterRepositoryImpl(private val remote: FilterRemote) : FilterRepository {

    override suspend fun getFilterTypes(): Flow<PayloadResponse<List<FilterType>?>> {
        // Each remote payload is converted as it is emitted; filter types are never cached.
        return remote.getFilterTypes()
            .map { it.mapToFilterTypeList() }
    }

    override suspend fun getShades(
        categoryId: Int,
        isLocal: Boolean
    ): Flow<PayloadResponse<List<Shade>>> {
        // The flow is cold: the store is opened and read or written only when a collector starts,
        // once per collection.
        return flow {
            val constPrefShadeList = Preferences(ApplicationProviderUtils.get(), "constPrefShadeList")
            when (isLocal) {
                true -> {
                    val cached = constPrefShadeList.getString()
                    var payloadResponse: PayloadResponse<List<Shade>>? = null
                    try {
                        // Gson needs the TypeToken subclass to keep the nested generic type of the
                        // payload at runtime.
                        payloadResponse = Gson().fromJson<PayloadResponse<List<Shade>>>(
                            cached, object :
                                TypeToken<PayloadResponse<List<Shade>>>() {}.type
                        )
                    } catch (e: JsonParseException) {
                        // Only JsonParseException is caught; a malformed copy is logged and then
                        // treated as absent.
                        FdLogsUtils.e("JsonParseException PayloadResponse : $e")
                    }

                    // When parsing fails or yields null, an empty PayloadResponse is emitted so
                    // collectors always receive one value.
                    emit(payloadResponse ?: PayloadResponse())
                }

                false -> {
                    // The fetched (or empty) response is cached for later local loads
                    val payloadResponse = remote.getShades(categoryId).firstOrNull() ?: PayloadResponse()
                    val json = Gson().toJson(payloadResponse)
                    constPrefShadeList.setString(json)

                    emit(payloadResponse)
                }
            }
        }
    }
}
