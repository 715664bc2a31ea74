/*
 * Combines local brand storage through an optional DAO with a remote brand fetch. Queries, insert
 * and reset go to the DAO. brands() makes a network call whose result and error consumers fill a
 * LiveData returned to the caller.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Brand as BrandEntity
import com.galtania.android.business.api.Brand
import com.galtania.android.business.dao.BrandDao
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observe

/**
 * With the default null DAO, top, allAlphabetic and searchBrand return null, and insert and reset
 * do nothing.
 */
open class BrandRepository(private val brandDao: BrandDao? = null) {

    private val api = Brand.init()

    open fun top(limit: Int) = brandDao?.getTop(limit)

    open fun allAlphabetic() = brandDao?.getAllAlphabetic()

    open fun searchBrand(query: String) = brandDao?.searchBrand(query)
    open fun brands(top: Boolean): AmMutableLiveData<List<BrandEntity>> {
        val data = AmMutableLiveData<List<BrandEntity>>()
        api?.let {
            data.isLoading()
            // The flag is sent as 1 when true and as null when false, so a false value presumably
            // leaves the top filter off the request.
            it.brands(if (top) 1 else null).observe()?.subscribe(
                BrandRepositoryBrandsResult(data, top),
                BrandRepositoryBrandsError(data, top)
            )
        }
        return data
    }

    /**
     * Stores entities one at a time in list order through insertOrUpdate; an empty list makes no
     * DAO calls.
     */
    suspend fun insert(list: List<BrandEntity>) = list.forEach { brand ->
        brandDao?.insertOrUpdate(brand)
    }

    suspend fun reset() {
        brandDao?.resetBrand()
    }
}
