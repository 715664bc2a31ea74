/*
 * Drives account deletion: it loads the deletion reasons, checks the user's password, and then
 * submits the deletion with a reason and a deactivate flag. Each method returns a new
 * FDNMutableLiveData that is already set to loading and then settles it from the service response.
 * A response succeeds only when its meta code falls in TypeConstant.RangeResponseType.SUCCESS.
 * Otherwise the response's errorData is reported, and a failed request reports the throwable.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.fdcore.application.model.delete.DeletionReason
import com.galtania.fdcore.application.model.mapper.UserMapper
import com.galtania.fdcore.application.schema.request.deletion.PasswordRequest
import com.galtania.fdcore.application.schema.response.delete.DeletionResponse
import com.galtania.fdcore.application.schema.response.delete.PasswordResponse
import com.galtania.fdcore.business.api.UserService

class DeletionRepository {

    /**
     * If this is null, every call is skipped and the returned data stays in loading.
     */
    private val userApi = UserService.init()

    fun getReason(): FDNMutableLiveData<DeletionReason> {
        val data = FDNMutableLiveData<DeletionReason>().apply { isLoading(true) }
        userApi?.getReasonDeletion()?.observe()?.subscribe({
            it?.apply {
                // Elvis binds tighter than in, so a missing meta or code is tested as 0. Unlike
                // the other two methods, this one maps the reasons through UserMapper before
                // emitting them.
                if (meta?.code ?: 0 in TypeConstant.RangeResponseType.SUCCESS) data.isSuccess(UserMapper.transformReasonDeletion(this)) else data.isErrorFromMeta(errorData
                    ?: emptyList())
            }
        }, {
            data.isError(it)
        })
        return data
    }

    fun checkPassword(req: PasswordRequest): FDNMutableLiveData<PasswordResponse> {
        val data = FDNMutableLiveData<PasswordResponse>().apply { isLoading(true) }
        userApi?.checkPassword(req)?.observe()?.subscribe({
            it?.apply {
                // A missing errorData becomes an empty list, so isErrorFromMeta always receives a
                // list.
                if (meta?.code ?: 0 in TypeConstant.RangeResponseType.SUCCESS) data.isSuccess(this) else data.isErrorFromMeta(errorData
                    ?: emptyList())
            }
        }, {
            data.isError(it)
        })
        return data
    }

    fun deletion(reason: String, deactivate: Boolean): FDNMutableLiveData<DeletionResponse> {
        val data = FDNMutableLiveData<DeletionResponse>().apply { isLoading(true) }
        userApi?.deletion(reason, deactivate)?.observe()?.subscribe({
            it?.apply {
                // This is the same success test as the other methods, written as a when.
                when (meta?.code ?: 0) {
                    in TypeConstant.RangeResponseType.SUCCESS -> data.isSuccess(this)
                    else -> data.isErrorFromMeta(errorData ?: emptyList())
                }
            }
        }, {
            data.isError(it)
        })
        return data
    }

}
