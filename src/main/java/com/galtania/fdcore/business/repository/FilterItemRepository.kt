/*
 * Supplies filter options. Shade lists come from the shade service, each in a new live holder per
 * call. Age ranges, hair types and skin types are read as live data from the predefine DAO, and
 * shades are stored or reset through the shade DAO. Both DAOs are optional: with one missing, its
 * reads return null and its writes do nothing.
 */
package com.galtania.fdcore.business.repository

import androidx.lifecycle.LiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.entity.AgeRange
import com.galtania.fdcore.application.entity.Shade
import com.galtania.fdcore.application.entity.beauty.HairType
import com.galtania.fdcore.application.entity.beauty.SkinType
import com.galtania.fdcore.business.api.ShadeService
import com.galtania.fdcore.business.dao.PredefineDao
import com.galtania.fdcore.business.dao.ShadeDao

class FilterItemRepository(
    private val shadeDao: ShadeDao? = null,
    private val predefineDao: PredefineDao? = null
) {
    /**
     * Nullable. When init() gives null, shades() returns a holder that never receives a loading,
     * success or error call.
     */
    private val api = ShadeService.init()

    /**
     * A null categoryId is passed straight through to the service call.
     */
    fun shades(categoryId: Int? = null): FdMutableLiveData<List<Shade>> {
        val data = FdMutableLiveData<List<Shade>>()

        api?.apply {
            data.isLoading()
            shades(categoryId)?.observe()?.subscribe({
                it?.apply { data.isSuccess(it) }
            }, {
                data.isError(it)
            })
        }

        return data
    }

    fun ageRange(): LiveData<List<AgeRange>>? = predefineDao?.getAgeRange()

    fun hairType(): LiveData<List<HairType>>? = predefineDao?.getHairType()

    fun skinType(): LiveData<List<SkinType>>? = predefineDao?.getSkinType()

    /**
     * Writes the shades in list order, one DAO call per item. An empty list or a missing DAO
     * writes nothing.
     */
    suspend fun insert(shades: List<Shade>) {
        shades.forEach {
            shadeDao?.insertOrUpdate(it)
        }
    }

    suspend fun reset() {
        shadeDao?.resetShade()
    }
}
