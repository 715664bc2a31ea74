/*
 * Maps remote filter data into domain payloads and keeps the latest shade payload as JSON in a
 * preferences file. Filter types pass through the remote flow with a mapping. Shades either read
 * the stored JSON back or take the first remote result, store it, then emit it.
 */
package com.galtania.data.fdbr

import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.FdLogsUtils
import com.galtania.data.fdbr.response.filter.mapToFilterTypeList
import com.galtania.data.fdbr.response.filter.mapToPayloadShade
import com.galtania.data.fdbr.source.remote.filter.FilterRemote
import com.galtania.domain.fdbr.FilterRepository
import com.galtania.domain.fdbr.model.filter.FilterType
import com.galtania.domain.fdbr.model.filter.Shade
import com.galtania.domainkmp.base.PayloadShared
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class FilterRepositoryImpl(
    private val remote: FilterRemote
) : FilterRepository {
    /**
     * Each remote emission is mapped, so this flow emits as often as the remote one.
     */
    override suspend fun getFilterTypes(): Flow<PayloadShared<List<FilterType>>> = remote.getFilterTypes().map { it.mapToFilterTypeList() }
    // Shades are cached in preferences; a local request reads the cached list, a remote one refreshes it.
    override suspend fun getShades(categoryId: Int, isLocal: Boolean): Flow<PayloadShared<List<Shade>>> = flow {
        // The preference name ignores categoryId, so a local read returns whichever category was
        // last fetched remotely.
        val pref = Preferences(ApplicationProviderUtils.get(), "constPrefShadeList")
        if(isLocal) {
            val data = try {
                // A parse failure or a null result both fall back to an empty PayloadShared.
                Gson().fromJson<PayloadShared<List<Shade>>>(pref.getString(), object : TypeToken<PayloadShared<List<Shade>>>(){}.type)
            } catch (e: JsonParseException) {
                FdLogsUtils.e("JsonParseException ${PayloadShared::class.java.simpleName} : $e")
                null
            } ?: PayloadShared()
            emit(data)
        } else {
            // Only the first emission is used; an empty remote flow stores and emits an empty
            // PayloadShared, replacing the cache.
            val data = remote.getShades(categoryId)
                .map{ it.mapToPayloadShade() }
                .firstOrNull() ?: PayloadShared()
            pref.setString(Gson().toJson(data))
            emit(data)
        }
    }
}
