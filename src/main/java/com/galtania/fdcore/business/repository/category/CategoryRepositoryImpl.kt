/*
 * Serves category lists and single categories either from the local store or from the remote
 * source, and uses one timestamp in preferencesDate to decide whether the cache is fresh.
 * getParentCategoryList and getChildCategory read that time, answer from local when it is fresh,
 * and otherwise fetch remotely, replace the whole local table and save the new time. The remaining
 * methods only map local flows to payloads. The timestamp is written only after a non-empty remote
 * result.
 */
package com.galtania.fdcore.business.repository.category

import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.convertTo
import com.galtania.commons.ext.isFetchFromLocal
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.entity.category.mapToPayloadCategoryV2
import com.galtania.fdcore.application.entity.category.mapToPayloadCategoryV2List
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.application.schema.response.category.mapToCategoryV2EntityList
import com.galtania.fdcore.application.schema.response.category.mapToPayloadCategoryV2List
import com.galtania.fdcore.business.datasource.category.CategoryLocal
import com.galtania.fdcore.business.datasource.category.CategoryRemote

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class CategoryRepositoryImpl(
    private val remote: CategoryRemote,
    private val local: CategoryLocal,
    private val preferencesDate: Preferences,
) : CategoryRepository {
    override suspend fun getParentCategoryList(): Flow<PayloadResponse<List<CategoryV2>>> = flow {
        val fetchDate = Calendar.getInstance().time
        val lastFetchData = preferencesDate.getLong()

        // A stored time of zero means no fetch has been recorded, so the cache is skipped.
        if (lastFetchData > 0 && isFetchFromLocal(fetchDate, lastFetchData)) {
            val payloadLocal =
                local.getParentCategoryList().map { responseList -> responseList.mapToPayloadCategoryV2List() }.firstOrNull() ?: PayloadResponse(meta = MetaResponse(500))
            // A cached list with no items falls through to the remote fetch, even when the
            // timestamp is fresh.
            if (payloadLocal.data?.size.orZero() > 0) {
                emit(payloadLocal)
                return@flow
            }
        }
        val response = remote.getCategoryList().firstOrNull() ?: PayloadResponse(meta = MetaResponse(500))
        val categoryList = response.mapToCategoryV2EntityList()
        if (categoryList.isNotEmpty()) {
            // The order matters: the time is saved, then the old rows are deleted before the new
            // ones are inserted. An empty or failed response leaves both cache and time untouched.
            preferencesDate.setLong(fetchDate.time)
            local.deleteAllCategoryList()
            local.insertCategoryList(categoryList)
        }
        // The remote payload is emitted even when it is empty or carries the 500 fallback.
        emit(response.mapToPayloadCategoryV2List())
    }

    override suspend fun getParentLocal(): Flow<PayloadResponse<List<CategoryV2>>> = local.getParentLocal().map { entityList ->
        entityList.mapToPayloadCategoryV2List()
    }

    override suspend fun getChildCategoryList(slug: String): Flow<PayloadResponse<List<CategoryV2>>> = local.getChildCategoryList(slug).map { response ->
        response.mapToPayloadCategoryV2List()
    }

    override suspend fun getChildCategory(slug: String): Flow<PayloadResponse<CategoryV2>> = flow {
        val fetchDate = Calendar.getInstance().time
        val lastFetchDate = preferencesDate.getLong()
        // Debug builds refresh the cache every five minutes, other builds once a day
        val isFetchLocal = if (lastFetchDate > 0L) {
            if (BuildConfigUtils.isVariant(VariantEnum.DEBUG)) {
                // 300000 ms. For example, a fetch 200000 ms after the last one reads from local,
                // while one 400000 ms after fetches remotely.
                val fetchLocalTime = 1000L * 60L * 5L
                fetchDate.time - lastFetchDate < fetchLocalTime
            } else {
                // Compares calendar days, so a fetch at 23:59 followed by one at 00:01 goes
                // remote.
                fetchDate.convertTo("ddMMyyyy") == Date(
                    lastFetchDate,
                ).convertTo("ddMMyyyy")
            }
        } else {
            false
        }

        if (isFetchLocal) {
            emit(
                local.getChildCategory(slug).map { it?.mapToPayloadCategoryV2() }.firstOrNull() ?: PayloadResponse(
                    meta = MetaResponse(200),
                ),
            )
        } else {
            // The remote list only refills the cache. The result below is always read back from
            // local by slug.
            val categoryList = remote.getCategoryList().firstOrNull()?.mapToCategoryV2EntityList()
            if (!categoryList.isNullOrEmpty()) {
                preferencesDate.setLong(fetchDate.time)
                local.deleteAllCategoryList()
                local.insertCategoryList(categoryList)
            }
            emit(
                local.getChildCategory(slug).map { it?.mapToPayloadCategoryV2() }.firstOrNull() ?: PayloadResponse(
                    meta = MetaResponse(500),
                ),
            )
        }
    }

    /**
     * mapNotNull drops null rows, so an unknown slug makes the flow emit nothing instead of an
     * error payload.
     */
    override suspend fun getCategoryLocal(slug: String): Flow<PayloadResponse<CategoryV2>> = local.getChildCategory(slug).mapNotNull { it?.mapToPayloadCategoryV2() }
}
