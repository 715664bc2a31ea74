/*
 * Serves brand data from FemaleDailyStudioService and keeps a local copy through BrandFDSDao. The
 * network methods share one pattern: a new FdMutableLiveData gets isLoading, then isSuccess with
 * the mapped payload or isError with the failure. Only getAllBrand turns to the DAO when its
 * request fails, reading the brands that insert stored earlier and that reset may have cleared.
 * The service is created in init when none is passed, but the DAO stays null unless injected,
 * which makes allAlphabetic return null and insert and reset do nothing.
 */
package com.galtania.data.fds.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galtania.commons.ext.replaceNonAplhaNumeric
import com.galtania.commons.ext.unaccent
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fds.local.dao.BrandFDSDao
import com.galtania.data.fds.local.entity.BrandFDSEntity
import com.galtania.data.fds.network.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToAllBrandFDS
import com.galtania.data.fds.network.response.mapToBrandFDS
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

class BrandFDSRepository(
    private var fdsService: FemaleDailyStudioService? = null,
    private val brandFDSDao: BrandFDSDao? = null
) {

    init {
        if (null == fdsService)
            fdsService = FemaleDailyStudioService.init()
    }

    fun getFeaturedBrand() = FdMutableLiveData<List<BrandFDS>>().also { fd ->
        fdsService?.let { f ->
            fd.isLoading()
            f.getFeaturedBrand().observe()?.subscribe(
                {
                    it?.let { response ->
                        fd.isSuccess(response.data.mapToBrandFDS(response.meta))
                    }
                }, { fd.isError(it) })
        }
    }

    /**
     * When the response has no data, isSuccess still runs with an empty PayloadResponse, so
     * callers get a success without a brand rather than an error.
     */
    fun getBrand(brandId :String) = FdMutableLiveData<BrandFDS>().also { fd ->
        fdsService?.let { f ->
            fd.isLoading()
            f.getBrand(brandId).observe()?.subscribe(
                {
                    it?.let { response ->
                        fd.isSuccess(response.data?.mapToBrandFDS(response.meta) ?: PayloadResponse())
                    }
                }, { fd.isError(it) })
        }
    }

    fun getAllBrand() = FdMutableLiveData<List<BrandFDS>>().also { fd ->
        fdsService?.let { f ->
            fd.isLoading()
            f.getAllBrand().observe()?.subscribe(
                {
                    it?.let { response ->
                        fd.isSuccess(response.data.mapToAllBrandFDS(response.meta))
                    }
                }, {
                    // Fall back to the locally cached brands when the request fails
                    val data = brandFDSDao?.getAllAlphabeticList()?.map { entity -> entity.transformBrandFDS() }
                    // The stored brands are read at once. A null or empty cache passes the
                    // original error through.
                    if (null != data && data.isNotEmpty()) {
                        fd.isSuccess(PayloadResponse(data = data))
                    } else {
                        fd.isError(it)
                    }
                })
        }
    }

    /**
     * Returns null without a DAO; otherwise each list the DAO emits is converted, entity by
     * entity, to BrandFDS.
     */
    fun allAlphabetic(): LiveData<List<BrandFDS>>? =
        brandFDSDao?.getAllAlphabetic()?.map { it.map { entity -> entity.transformBrandFDS() } }

    /**
     * Each brand is written with rawName built from its name by unaccent and then
     * replaceNonAplhaNumeric, while the other fields are copied as they are.
     */
    suspend fun insert(brands: List<BrandFDS>) {
        brandFDSDao?.insertOrUpdate(brands.map {
            BrandFDSEntity(
                id = it.id,
                name = it.name,
                image = it.image,
                banner = it.banner,
                slug = it.slug,
                description = it.description,
                rawName = it.name.unaccent().replaceNonAplhaNumeric()
            )
        })
    }

    /**
     * Hands clearing to resetBrand on the DAO, and does nothing when no DAO was given.
     */
    suspend fun reset() {
        brandFDSDao?.resetBrand()
    }
}
