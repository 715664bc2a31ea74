/*
 * Requests a token from the CSRF service and delivers it through a new holder on each call;
 * getToken and getTokenV2 run the same pipeline against different service calls. Each marks the
 * holder loading and clears the flag on completion or error. It converts the response data,
 * together with its meta and the source, into a CSRF. It then reports success only when the meta
 * code falls in the success range and otherwise reports the error data.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.network.base.csrf.CSRF
import com.galtania.commons.network.base.csrf.mapToToken
import com.galtania.fdcore.business.api.CSRFService

class CSRFRepository(private var csrfService: CSRFService?=null) {

    init {
        // Falls back to the default service when none is given
        csrfService?: kotlin.run{
            csrfService = CSRFService.init()
        }
    }

    fun getToken(source: String): FDNMutableLiveData<CSRF> {
        val result = FDNMutableLiveData<CSRF>()
        csrfService?.let {
            result.isLoading(true)

            it.getToken(source)
                .observe()
                ?.doOnComplete {
                    result.isLoading(false)
                }
                ?.doOnError {
                    result.isLoading(false)
                }
                ?.map {
                    // The meta and source are passed along so the resulting CSRF carries the
                    // response code checked below.
                    it.data?.mapToToken(it.meta, source)
                }
                ?.subscribe({ response ->
                    if (response != null) {
                        // A missing meta or code counts as 0, so such a response is a success only
                        // if 0 lies in the success range.
                        if ((response.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) {
                            result.isSuccess(response)
                        } else {
                            // An error carried inside a non-success response reaches the holder
                            // through its error data, not through the throwable path.
                            result.isErrorFromMeta(response.errorData, null)
                        }
                    }
                }, { e ->
                    result.isError(e)
                })
        }
        return result
    }

    fun getTokenV2(source: String): FDNMutableLiveData<CSRF> {
        val result = FDNMutableLiveData<CSRF>()
        csrfService?.let {
            result.isLoading(true)

            it.getSecretTokenV2(source)
                .observe()
                ?.doOnComplete {
                    result.isLoading(false)
                }
                ?.doOnError {
                    result.isLoading(false)
                }
                ?.map {
                    // Same conversion as in getToken, applied to the V2 secret token response.
                    it.data?.mapToToken(it.meta, source)
                }
                ?.subscribe({ response ->
                    if (response != null) {
                        if ((response.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) {
                            result.isSuccess(response)
                        } else {
                            result.isErrorFromMeta(response.errorData, null)
                        }
                    }
                }, { e ->
                    result.isError(e)
                })
        }
        return result
    }
}
