/*
 * Error consumer for the remote brand fetch: forwards the throwable to isError on the brand list
 * LiveData.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Brand as BrandEntity
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

class BrandRepositoryBrandsError(
    private val liveData: AmMutableLiveData<List<BrandEntity>>,
    private val top: Boolean
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        liveData.isError(e)
    }

}
