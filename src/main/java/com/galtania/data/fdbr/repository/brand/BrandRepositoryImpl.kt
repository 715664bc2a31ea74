package com.galtania.data.fdbr.repository.brand

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isFetchFromLocal
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.data.fdbr.network.BrandRemote
import com.galtania.data.fdbr.response.brand.mapToBrand
import com.galtania.data.fdbr.response.brand.mapToBrandV2EntityList
import com.galtania.data.fdbr.response.brand.mapToPayloadBrandV2List
import com.galtania.data.fdbr.response.brand.mapToPayloadTopBrandList
import com.galtania.data.fdbr.source.local.brand.BrandLocal
import com.galtania.domain.fdbr.BrandRepository
import com.galtania.domain.fdbr.model.brand.BrandV2
import com.galtania.domain.fdbr.model.brand.TopBrand
import com.galtania.domain.fdbr.model.brand.mapToPayloadBrandV2List
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class BrandRepositoryImpl constructor(
    private val remote: BrandRemote,
    private val local: BrandLocal,
    private val preferencesDate: Preferences
) : BrandRepository {
    private val typeFetchTimes = ConcurrentHashMap<String, Long>()

    override suspend fun getTopBrandList(): Flow<PayloadShared<List<TopBrand>>> {
        return remote.getTopBrandList().map {
            it.mapToPayloadTopBrandList()
        }
    }

    override suspend fun getBrandList(
        type: String,
        alphabet: String,
        name: String?
    ): Flow<PayloadShared<List<BrandV2>>> {
        return flow {
            val today = Calendar.getInstance().time
            // Each type keeps its own fetch time, so a fetch for one type does not mark the others
            // fresh. A type with no cached rows still goes to the remote.
            val lastFetch = preferencesDate.getLong()
            val typeLastFetch = typeFetchTimes[type] ?: 0L
            // The cache holds a type's whole list, so only a request for all brands without a
            // name reads or replaces it.
            val isAllBrands = alphabet == TypeConstant.BrandAlphabetType.ALL && name.isNullOrEmpty()
            // Serve the cached list while this type's last fetch is still fresh
            if (isAllBrands && lastFetch > 0L && typeLastFetch > 0L && isFetchFromLocal(today, typeLastFetch)) {
                val localData = local.getBrandList(type)
                    .map { it.mapToPayloadBrandV2List() }
                    .firstOrNull() ?: PayloadShared(meta = MetaShared(500, emptyString(), emptyString()))
                if (localData.data?.size.orZero() > 0) {
                    emit(localData)
                    return@flow
                }
            }

            // A remote flow that emits nothing becomes a 500 payload, which is still mapped and
            // emitted.
            val remoteData = remote.getBrandList(type, alphabet, name).firstOrNull() ?: PayloadResponse((MetaResponse(500)))
            val brandV2Entity = remoteData.mapToBrandV2EntityList()
            // The timestamp and cache change only when the remote call returned the whole list
            // with at least one brand, so a failed, empty or filtered fetch keeps the old rows and
            // does not mark them fresh.
            if (isAllBrands && brandV2Entity.isNotEmpty()) {
                preferencesDate.setLong(today.time)
                typeFetchTimes[type] = today.time
                // Delete before insert so brands missing from the new response do not linger for
                // this type.
                local.deleteAllBrandList(type)
                local.insertBrandList(brandV2Entity, type)
            }
            emit(remoteData.mapToPayloadBrandV2List())
        }
    }

    override suspend fun searchBrand(type: String, name: String): Flow<PayloadShared<List<BrandV2>>> {
        return flow{
            val result = local.searchBrand(type, name).map {
                it.mapToPayloadBrandV2List()
            }.firstOrNull() ?: PayloadShared(meta = MetaShared(200, emptyString(), emptyString()))
            emit(result)
        }
    }

    override suspend fun getBrand(
        slug: String,
        type: String
    ): Flow<PayloadShared<BrandV2>> {
        return remote.getBrand(slug, type).map {
            it.mapToBrand()
        }
    }
}
