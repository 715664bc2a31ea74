/*
 * Fetches account deletion reasons and submits a deletion or deactivation request, exposing each
 * result as an FDNMutableLiveData. Both methods mark the LiveData as loading, subscribe to the
 * UserService call, map the raw response, then post success or an error. The LiveData is returned
 * at once and filled later. If UserService.init() yields null, no request is made and the LiveData
 * keeps its loading state.
 */
package com.galtania.data.fdauth.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.data.fdauth.network.response.deletion.DeletionResponse
import com.galtania.data.fdauth.network.response.deletion.mapToDeletion
import com.galtania.data.fdauth.network.response.deletion.mapToDeletionReason
import com.galtania.data.fdprofile.network.UserService
import com.galtania.data.utils.mapper.UserMapper
import com.galtania.domain.fdauth.model.DeletionReason
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe

class DeletionRepository {
    private val userApi = UserService.init()

    fun getReason(): FDNMutableLiveData<DeletionReason> {
        val liveData = FDNMutableLiveData<DeletionReason>()
        liveData.isLoading(true)
        userApi?.getReasonDeletion()?.observe()
            ?.map {
                it.mapToDeletionReason()
            }?.subscribe({
                it?.run {
                    // A missing meta or code becomes 0 and is tested against the success range
                    // like any other code; anything outside it posts the server's error data, or
                    // an empty list when there is none.
                    when (this.meta?.code ?: 0) {
                        in TypeConstant.RangeResponseType.SUCCESS -> {
                            liveData.isSuccess(UserMapper.transformReasonDeletion(this))
                        }
                        else -> {
                            liveData.isErrorFromMeta(this.errorData ?: emptyList())
                        }
                    }
                }
            }, {
                // Failures of the call itself, rather than error codes in a response, land here.
                liveData.isError(it)
            })
        return liveData
    }

    fun deletion(reason: String, deactivate: Boolean): FDNMutableLiveData<DeletionResponse> {
        val liveData = FDNMutableLiveData<DeletionResponse>()
        liveData.isLoading(true)
        userApi?.deletion(reason, deactivate)?.observe()
            ?.map {
                it.mapToDeletion()
            }?.subscribe({
                it?.run {
                    when (this.meta?.code ?: 0) {
                        in TypeConstant.RangeResponseType.SUCCESS -> {
                            // Unlike getReason, the mapped response is posted as it is, with no
                            // further transform.
                            liveData.isSuccess(this)
                        }
                        else -> {
                            liveData.isErrorFromMeta(this.errorData ?: emptyList())
                        }
                    }
                }
            }, {
                liveData.isError(it)
            })
        return liveData
    }
}
