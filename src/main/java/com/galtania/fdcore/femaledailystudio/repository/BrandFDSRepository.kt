/*
 * Fetches brand data from FemaleDailyStudioService and gives each request its own new
 * FdMutableLiveData, which goes through isLoading and then isSuccess or isError as the
 * subscription reports back. Responses become BrandFDS models through mapToBrandFDS or
 * mapToAllBrandFDS, each given the response meta. An optional BrandFDSDao holds stored brands:
 * insert and reset write to it, allAlphabetic reads it, and getAllBrand reads it when the network
 * call fails.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.fdcore.femaledailystudio.entity.transformBrandBSEntity
import androidx.lifecycle.map
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.femaledailystudio.dao.BrandFDSDao
import com.galtania.domain.fds.model.BrandFDS
import com.galtania.fdcore.femaledailystudio.service.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToAllBrandFDS
import com.galtania.data.fds.network.response.mapToBrandFDS

/**
 * Both collaborators are optional; without a DAO, insert and reset do nothing, allAlphabetic
 * returns null and getAllBrand has nothing to fall back on.
 */
class BrandFDSRepository(private var fdsService: FemaleDailyStudioService? = null,private val brandFDSDao: BrandFDSDao?=null) {

    init {
        // A default service is filled in when none is injected, so the fdsService?.let blocks
        // below skip their request only if that default is itself null, and the LiveData is then
        // returned with no state set.
        if (fdsService == null) fdsService = FemaleDailyStudioService.init()
    }


    /**
     * Get featured brand
     */
    fun getFeaturedBrand(): FdMutableLiveData<List<BrandFDS>> {
        val data = FdMutableLiveData<List<BrandFDS>>()

        fdsService?.let {

          data.isLoading()

            it.getFeaturedBrand().observe()
                    ?.subscribe({ resp ->
                        resp?.let { it ->
                            data.isSuccess(it.data.mapToBrandFDS(it.meta))
                        }
                    }, { e ->
                        data.isError(e)
                    })
        }

        return data
    }

    /**
     * Get brand
     */
    fun getBrand(brandId: String): FdMutableLiveData<BrandFDS> {
        val data = FdMutableLiveData<BrandFDS>()

        fdsService?.let {

           data.isLoading()

            it.getBrand(brandId).observe()
                    ?.subscribe({ resp ->
                        resp?.let { it ->
                            val mapped = it.data?.mapToBrandFDS(it.meta)
                            // A response whose data is null still counts as success, carrying an
                            // empty PayloadResponse instead of mapped brands.
                            data.isSuccess(mapped ?: PayloadResponse())
                        }
                    }, { e ->
                        data.isError(e)
                    })
        }

        return data
    }

    /**
     * Get all brand, falling back to the stored brands when the request fails
     */
    fun getAllBrand(): FdMutableLiveData<List<BrandFDS>> {
        val data = FdMutableLiveData<List<BrandFDS>>()

        fdsService?.let {

           data.isLoading()

            it.getAllBrand().observe()
                    ?.subscribe({ resp ->
                        resp?.let { it ->
                            data.isSuccess(it.data.mapToAllBrandFDS(it.meta))
                        }
                    }, { e ->
                        val allBrandData = brandFDSDao?.getAllAlphabeticList()?.map { it.transformBrandFDS() }
                        // A null or empty result leaves the network error as the outcome; for
                        // example, 40 stored brands become a success whose payload has data but no
                        // meta.
                        if (!allBrandData.isNullOrEmpty()) {
                            data.isSuccess(PayloadResponse(data = allBrandData))
                        } else {
                            data.isError(e)
                        }
                    })
        }

        return data
    }

    /**
     * Reads stored brands without a network call; the outer map converts each emitted list and the
     * inner map converts each entity in it.
     */
    fun allAlphabetic() = brandFDSDao?.getAllAlphabetic()?.map { brand ->
        brand.map {
        it.transformBrandFDS()
    } }

    /**
     * Converts domain brands to stored entities and upserts them all in one call.
     */
    suspend fun insert(brands: List<BrandFDS>) {
        brandFDSDao?.let { dao ->
            val bs = brands.map {
                it.transformBrandBSEntity()
            }
            dao.insertOrUpdate(bs)
        }
    }

    suspend fun reset() {
        brandFDSDao?.resetBrand()
    }

}
