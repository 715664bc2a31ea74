/*
 * Serves category lists and single child categories, reading the local store while a saved fetch
 * timestamp is still fresh and otherwise loading the full list remotely. A remote list that is not
 * empty replaces the local table and restamps the time in preferencesDate, which both fetching
 * methods share. The local-only methods skip that timestamp and just map what the store emits.
 */
package com.galtania.data.fdbr

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.convertTo
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isFetchFromLocal
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.category.mapToCategoryV2EntityList
import com.galtania.data.fdbr.response.category.mapToPayloadCategoryV2List
import com.galtania.data.fdbr.source.local.category.CategoryLocal
import com.galtania.data.fdbr.source.remote.category.CategoryRemote
import com.galtania.domain.fdbr.CategoryRepository
import com.galtania.domain.fdbr.model.category.CategoryV2
import com.galtania.domain.fdbr.model.category.mapToPayloadCategoryV2
import com.galtania.domain.fdbr.model.category.mapToPayloadCategoryV2List
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CategoryRepositoryImpl(
    private val remote: CategoryRemote,
    private val local: CategoryLocal,
    private val preferencesDate: Preferences
) : CategoryRepository {


    /**
     * Cold flow that emits exactly one payload on each collection: cached data when fresh and not
     * empty, otherwise the mapped remote response.
     */
    override suspend fun getParentCategoryList(): Flow<PayloadShared<List<CategoryV2>>> {
        return flow {
            var isFetchFromAPI = true
            val currentTime = Calendar.getInstance().time
            val lastFetched = preferencesDate.getLong()
            // A value of zero or less skips the freshness check, so the API is always called.
            if (lastFetched > 0) {
                if (isFetchFromLocal(currentTime, lastFetched)) {
                    isFetchFromAPI = false
                    val localPayload = local.getParentCategoryList().map { it.mapToPayloadCategoryV2List() }.firstOrNull()
                        ?: PayloadShared(null, MetaShared(500, emptyString(), emptyString()))
                    if (localPayload.data?.size.orZero() > 0) {
                        emit(localPayload)
                    } else isFetchFromAPI = true
                }
            }
            if (isFetchFromAPI) {
                // If the remote flow emits nothing, a bare response with meta code 500 is mapped
                // and emitted instead.
                val response = remote.getCategoryList().firstOrNull() ?: PayloadResponse(MetaResponse(500))
                val newList = response.mapToCategoryV2EntityList()
                // An empty result leaves the cache and timestamp untouched, so earlier local data
                // survives a failed fetch while the failure payload is still emitted.
                if (newList.isNotEmpty()) {
                    preferencesDate.setLong(currentTime.time)
                    // Deleting before inserting leaves only the new list in the table.
                    local.deleteAllCategoryList()
                    local.insertCategoryList(newList)
                }
                emit(response.mapToPayloadCategoryV2List())
            }
        }
    }

    override suspend fun getParentLocal(): Flow<PayloadShared<List<CategoryV2>>> {
        return local.getParentLocal()
            .map { it.mapToPayloadCategoryV2List() }
    }

    override suspend fun getChildCategoryList(slug: String): Flow<PayloadShared<List<CategoryV2>>> {
        return local.getChildCategoryList(slug)
            .map { it.mapToPayloadCategoryV2List() }
    }

    override suspend fun getChildCategory(slug: String): Flow<PayloadShared<CategoryV2>> {
        return flow {
            var isFetchFromAPI = true
            val currentTime = Calendar.getInstance().time
            val lastFetched = preferencesDate.getLong()
            if (lastFetched > 0) {
                // In DEBUG the cache counts as fresh for 5 * 60 * 1000 = 300000 ms; otherwise only
                // on the same calendar day, e.g. a fetch at 23:59 is stale at 00:01.
                val isFetchFromLocal =
                    if (BuildConfigUtils.isVariant(VariantEnum.DEBUG)) currentTime.time.minus(lastFetched) < (5 * 60 * 1000)
                    else (Date(lastFetched).convertTo("ddMMyyyy") == currentTime.convertTo("ddMMyyyy"))
                if (isFetchFromLocal) {
                    isFetchFromAPI = false
                    val localPayload = local.getChildCategory(slug)
                        .map { it.mapToPayloadCategoryV2() }
                        .firstOrNull()
                        ?: PayloadShared(null, MetaShared(200, emptyString(), emptyString()))
                    emit(localPayload)
                }
            }


            if (isFetchFromAPI) {
                // The whole category list is fetched, and the requested child is then read back
                // from the refreshed local store.
                remote.getCategoryList().firstOrNull()?.also { response ->
                    val newList = response.mapToCategoryV2EntityList()
                    if (newList?.isNotEmpty() == true) {
                        preferencesDate.setLong(currentTime.time)
                        local.deleteAllCategoryList()
                        local.insertCategoryList(newList)
                    }
                }
                // If the local store still emits nothing, a null payload with code 500 is emitted.
                local.getChildCategory(slug)
                    .map { it.mapToPayloadCategoryV2() }
                    .firstOrNull()?.also {
                        emit(it)
                    } ?: run {
                    emit(
                        PayloadShared(
                            null,
                            MetaShared(500, emptyString(), emptyString())
                        )
                    )
                }
            }
        }
    }

    /**
     * Same local read as in getChildCategory, with no freshness check or remote fallback.
     */
    override suspend fun getCategoryLocal(slug: String): Flow<PayloadShared<CategoryV2>> {
        return local.getChildCategory(slug)
            .map { it.mapToPayloadCategoryV2() }
    }


}
