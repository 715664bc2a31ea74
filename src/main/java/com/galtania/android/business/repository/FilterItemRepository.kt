/*
 * Serves shade, age-range, hair-type and skin-type data, taking shades from a remote API and the
 * predefined lists and shade writes from two optional DAOs. Each DAO-backed call returns null or
 * does nothing when its DAO was not passed.
 */
package com.galtania.android.business.repository

import androidx.lifecycle.LiveData
import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.AgeRange
import com.galtania.android.application.entity.beauty.HairType
import com.galtania.android.application.entity.beauty.SkinType
import com.galtania.android.business.api.Shade
import com.galtania.android.business.dao.PredefineDao
import com.galtania.android.business.dao.ShadeDao
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class FilterItemRepository(
        private val shadeDao: ShadeDao? = null,
        private val predefineDao: PredefineDao? = null
) {

    private val api = Shade.init()

    /**
     * Each call builds new live data. If the API handle is null, the data is returned without
     * isLoading ever being called. A null response skips isSuccess, so the data keeps whatever
     * state isLoading gave it.
     */
    fun shades(categoryId: Int? = null): AmMutableLiveData<MutableList<com.galtania.android.application.entity.Shade>> {
        val data = AmMutableLiveData<MutableList<com.galtania.android.application.entity.Shade>>()
        api?.let {
            data.isLoading()
            it.shades(categoryId)
                    .observe()
                    ?.subscribe({ response ->
                        response?.run {
                            data.isSuccess(this)
                        }

                    }) { throwable ->
                        data.isError(throwable)
                    }
        }
        return data
    }

    /**
     * This returns null rather than empty live data when no PredefineDao was passed, so callers
     * must handle null. The same holds for hairType and skinType.
     */
    fun ageRange(): LiveData<List<AgeRange>>? = predefineDao?.ageRange

    fun hairType(): LiveData<List<HairType>>? = predefineDao?.hairType

    fun skinType(): LiveData<List<SkinType>>? = predefineDao?.skinType

    /**
     * Shades are written one call at a time, in list order. A null shadeDao means the whole list
     * is dropped.
     */
    suspend fun insert(list: MutableList<com.galtania.android.application.entity.Shade>) {
        list.forEach {
            shadeDao?.insertOrUpdate(it)
        }
    }

    suspend fun reset() {
        shadeDao?.resetShade()
    }


}
