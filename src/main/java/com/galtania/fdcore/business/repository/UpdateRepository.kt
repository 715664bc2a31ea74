/*
 * Requests app update information from the user service and hands the response back in an
 * observable holder, which is flagged as loading and then filled through isSuccess or isError when
 * the call finishes.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.schema.request.update.UpdateRequest
import com.galtania.fdcore.application.schema.response.update.UpdateResponse
import com.galtania.fdcore.business.api.UserService

open class UpdateRepository {

    /**
     * Nullable because init can yield no service; appUpdate then returns a holder with no state
     * set.
     */
    private val api:UserService? = UserService.init()

    open fun appUpdate(request: UpdateRequest):FdMutableLiveData<UpdateResponse> {
        val data = FdMutableLiveData<UpdateResponse>()
        return api?.let {
            data.isLoading()
            it.appUpdate(request).observe()
                ?.subscribe({
                    // A null response posts no success value.
                    it?.let {response->data.isSuccess(response)}
                },{
                    data.isError(it)
                })
            return@let data
        }?:data
    }
}
