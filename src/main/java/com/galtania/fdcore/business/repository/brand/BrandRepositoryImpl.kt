package com.galtania.fdcore.business.repository.brand

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.isFetchFromLocal
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.preference.Preferences
import com.galtania.fdcore.application.entity.brand.mapToPayloadBrandV2List
import com.galtania.fdcore.application.model.TopBrand
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.fdcore.application.schema.response.brand.mapToBrand
import com.galtania.fdcore.application.schema.response.brand.mapToBrandV2EntityList
import com.galtania.fdcore.application.schema.response.brand.mapToPayloadBrandV2List
import com.galtania.fdcore.application.schema.response.brand.mapToPayloadTopBrandList
import com.galtania.fdcore.business.datasource.brand.BrandLocal
import com.galtania.fdcore.business.datasource.brand.BrandRemote
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class BrandRepositoryImpl(
    private val remote: BrandRemote,
    private val local: BrandLocal,
    private val preferencesDate: Preferences
) : BrandRepository {
    private val typeFetchTimes = ConcurrentHashMap<String, Long>()

    override suspend fun getTopBrandList(): Flow<PayloadResponse<List<TopBrand>>> {
        return remote.getTopBrandList().map {
            it.mapToPayloadTopBrandList()
        }
    }

    override suspend fun getBrandList(
        type: String,
        alphabet: String,
        name: String?
    ): Flow<PayloadResponse<List<BrandV2>>> = flow {
        val date = Calendar.getInstance().time
        val mLongDate = preferencesDate.getLong()
        val typeLongDate = typeFetchTimes[type] ?: 0L
        // The cache holds a type's whole list, so only a request for all brands without a name
        // reads or replaces it.
        val isAllBrands = alphabet == TypeConstant.BrandAlphabetType.ALL && name.isNullOrEmpty()
        // The cache is used only when a fetch time has been stored (above zero) for this type and
        // isFetchFromLocal accepts it against the current time.
        val isFetchFromLocal = isAllBrands && mLongDate > 0 && typeLongDate > 0 &&
            isFetchFromLocal(date, typeLongDate)

        if (isFetchFromLocal) {
            // Only type selects cached rows; they hold the whole list asked for above.
            val cachedResult = local
                .getBrandList(type)
                .map {
                    it.mapToPayloadBrandV2List()
                }.firstOrNull() ?: PayloadResponse(meta = MetaResponse(500))

            // An empty cache falls through to the remote call even when the stored time allows
            // local use.
            if (cachedResult.data?.size.orZero() > 0) {
                emit(cachedResult)
                return@flow
            }
        }

        // If the remote flow emits nothing, a 500 meta response stands in for the result.
        val apiResult = remote.getBrandList(type, alphabet, name).firstOrNull()
            ?: PayloadResponse(meta = MetaResponse(500))

        val mData = apiResult.mapToBrandV2EntityList()
        if (isAllBrands && mData.isNotEmpty()) {
            // The fetch time is stored, and this type's rows are deleted then reinserted, only
            // when the remote returned the whole list with data.
            preferencesDate.setLong(date.time)
            typeFetchTimes[type] = date.time
            local.deleteAllBrandList(type)
            local.insertBrandList(
                brands = mData,
                type = type
            )
        } else {
            // An empty or filtered remote result is emitted as-is, leaving the cache and stored
            // time unchanged.
            emit(apiResult.mapToPayloadBrandV2List())
            return@flow
        }

        emit(apiResult.mapToPayloadBrandV2List())
    }

    override suspend fun searchBrand(
        type: String,
        name: String
    ): Flow<PayloadResponse<List<BrandV2>>> = flow {
        // If the local flow emits nothing, a 200 meta response with no data is emitted instead.
        local
            .searchBrand(type, name)
            .map {
                it.mapToPayloadBrandV2List()
            }.firstOrNull()?.let {
                emit(it)
            } ?: emit(PayloadResponse(meta = MetaResponse(200)))
    }

    override suspend fun getBrand(slug: String, type: String): Flow<PayloadResponse<BrandV2>> {
        return remote.getBrand(slug, type).map { it.mapToBrand() }
    }
}
