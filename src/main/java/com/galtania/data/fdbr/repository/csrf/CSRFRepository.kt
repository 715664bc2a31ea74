/*
 * Requests a CSRF token from the service and delivers it through a live-data holder. Each call
 * turns loading on, clears it on completion or error, and maps the raw payload into a
 * PayloadShared. It posts success only when the meta code falls within the success range; other
 * codes are posted as errors built from errorData, and thrown errors go through isError. The two
 * getters differ only in the service endpoint they call.
 */
package com.galtania.data.fdbr.repository.csrf

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.network.base.csrf.CSRF
import com.galtania.commons.network.base.csrf.mapToToken
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.network.service.CSRFService
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domain.utils.mapToErrorData
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.PayloadShared

class CSRFRepository(private var csrfService: CSRFService? = null) {

    /**
     * Falls back to the default service when none is injected. csrfService is private and is never
     * set back to null, so the later ?.let blocks always run.
     */
    init {
        if (csrfService == null) {
            csrfService = CSRFService.init()
        }
    }

    fun getToken(source: String): FDNMutableLiveData<CSRF> {
        val resource = FDNMutableLiveData<CSRF>()
        csrfService?.let {
            resource.isLoading(true)
            it.getToken(source).observe()
                ?.doOnComplete {
                    resource.isLoading(false)
                }?.doOnError {
                    resource.isLoading(false)
                }?.map { response ->
                    response.data
                        ?.mapToToken(response.meta, source)
                        .mapToCsrf()
                }?.subscribe({ response ->
                    response?.let {
                        // A missing meta or code counts as 0 and is tested against the same range.
                        // When the response data is null, the mapping produces an all-null
                        // payload, which arrives here with code 0.
                        if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) {
                            resource.isSuccess(it)
                        } else {
                            resource.isErrorFromMeta(it.errorData, null)
                        }
                    }
                }, { e ->
                    resource.isError(e)
                })
        }
        return resource
    }

    fun getTokenV2(source: String): FDNMutableLiveData<CSRF> {
        val resource = FDNMutableLiveData<CSRF>()
        csrfService?.let {
            resource.isLoading(true)
            it.getSecretTokenV2(source).observe()
                ?.doOnComplete {
                    resource.isLoading(false)
                }?.doOnError {
                    resource.isLoading(false)
                }?.map { response ->
                    response.data
                        ?.mapToToken(response.meta, source)
                        .mapToCsrf()
                }?.subscribe({ response ->
                    response?.let {
                        if ((it.meta?.code ?: 0) in TypeConstant.RangeResponseType.SUCCESS) {
                            resource.isSuccess(it)
                        } else {
                            resource.isErrorFromMeta(it.errorData, null)
                        }
                    }
                }, { e ->
                    resource.isError(e)
                })
        }
        return resource
    }

    /**
     * A null receiver yields a PayloadShared whose data, meta, pagination and error list are all
     * null. Otherwise each non-null part is converted field by field.
     */
    private fun PayloadResponse<CSRF>?.mapToCsrf(): PayloadShared<CSRF> {
        return PayloadShared(
            this?.data,
            this?.meta?.mapToMeta(),
            this?.pagination?.mapToPagination(),
            this?.errorData?.map {
                it.mapToErrorData()
            }
        )
    }
}
