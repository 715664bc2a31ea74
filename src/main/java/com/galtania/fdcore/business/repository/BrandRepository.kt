/*
 * Fetches brand lists from the remote service into a new holder on each call. It also writes
 * brands to an optional local DAO or clears them from it. When the DAO is absent, these storage
 * calls do nothing.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.fdcore.application.model.mapper.BrandMapper
import com.galtania.fdcore.business.api.BrandService
import com.galtania.fdcore.business.dao.BrandDao

open class BrandRepository(private val brandDao: BrandDao?=null) {
    private val api = BrandService.init()

    open fun brands(top: Boolean): FdMutableLiveData<List<Brand>> {
        val result = FdMutableLiveData<List<Brand>>()
        api?.let {
            result.isLoading()

            // The top flag becomes a query value of 1 when true and null when false.
            it.brands(if(top) 1 else null)
                .observe()
                ?.subscribe({ response ->
                    response?.let { result.isSuccess(it) }
                }, { e ->
                    result.isError(e)
                })
        }

        return result
    }

    suspend fun insert(brands: List<Brand>) {
        // Each brand is converted with BrandMapper before the batch insert.
        brandDao?.inserts(brands.map { BrandMapper.transfromBrand(it) })
    }

    suspend fun reset() {
        brandDao?.resetBrand()
    }
}
