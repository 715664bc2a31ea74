/*
 * Success consumer for the remote brand fetch: passes any non-null payload to isSuccess without
 * checking meta, and returns Unit for a null payload.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Brand as BrandEntity
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class BrandRepositoryBrandsResult(
    private val liveData: AmMutableLiveData<List<BrandEntity>>,
    private val top: Boolean
) : Consumer<Payload<List<BrandEntity>>> {

    override fun accept(payload: Payload<List<BrandEntity>>?) = payload?.let {
        liveData.isSuccess(payload)
    } ?: Unit

}
