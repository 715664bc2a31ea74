package com.galtania.allo.business.repository

import com.galtania.allo.business.api.Allo
import com.galtania.allo.model.ActivateAccountAllo
import com.galtania.allo.model.CompleteAllo
import com.galtania.allo.model.LoginAllo
import com.galtania.allo.model.RegisterAllo
import com.galtania.allo.model.request.CompleteAccountReq
import com.galtania.allo.model.response.mapToActivateAllo
import com.galtania.allo.model.response.mapToCompleteAllo
import com.galtania.allo.model.response.mapToLoginAllo
import com.galtania.allo.model.response.mapToRegisterAllo
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdauth.network.response.auth.mapToPayloadLogin
import com.galtania.data.fdauth.network.response.auth.mapToPayloadResponseLogin
import com.galtania.data.fdauth.network.response.auth.mapToPayloadResponseSendCode
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.request.LoginEncryptReq
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.FdMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domain.utils.observe

/**
 * Each method returns a new live data at once and fills it later from the subscription. The caller
 * must observe it to see loading, success or error.
 */
class AlloRepository(
    private var service: Allo? = null
) {

    init {
        // Fall back to the default service when none is given
        if (service == null) service = Allo.init()
    }

    fun getLogin(token: String?): FdMutableLiveData<LoginAllo> {
        val data = FdMutableLiveData<LoginAllo>()

        // The init block always leaves service non-null and nothing else assigns it, so this block
        // always runs.
        service?.let {
            isLoading(data)
            it.getLoginAllo(token)
                .observe()
                ?.subscribe({ response ->
                    response?.let { res -> isSuccess(data, res.data?.mapToLoginAllo(res.meta) ?: PayloadResponse()) }
                }, { throwable ->
                    isError(data, throwable)
                })
        }

        return data
    }

    fun signInWithPhoneNumber(body: LoginReq): FdMutableLiveData<SendCodeDomainModel> {
        val liveData = FdMutableLiveData<SendCodeDomainModel>()
        service?.let {
            isLoading(liveData)
            it.loginWithPhoneNumber(body, getOtpByPass())
                .observe()
                ?.map { response -> mapToPayloadResponseSendCode(response) }
                ?.subscribe({ response ->
                    response?.let { res ->
                        if ((res.meta?.code ?: 0) in 200..299) isSuccess(liveData, res)
                        else isErrorFromMeta(liveData, res.errorData.orEmpty(), res)
                    }
                }, { throwable ->
                    isError(liveData, throwable)
                })
        }

        return liveData
    }

    fun signInWithEmailAllo(body: LoginEncryptReq): FDNMutableLiveData<LoginDomainModel> {
        val liveData = FDNMutableLiveData<LoginDomainModel>()
        service?.let {
            // This live data type takes explicit loading flags. doOnComplete clears loading after
            // the success value is posted, and doOnError clears it before isError runs.
            isLoading(liveData, true)
            it.loginWithEmailAllo(body)
                .observe()
                ?.map { response -> mapToPayloadLogin(response) }
                ?.doOnComplete { isLoading(liveData, false) }
                ?.doOnError { isLoading(liveData, false) }
                ?.subscribe({ response ->
                    response?.let { res ->
                        if ((res.meta?.code ?: 0) in 200..299) isSuccess(liveData, res)
                        else isErrorFromMeta(liveData, res.errorData, res)
                    }
                }, { throwable ->
                    isError(liveData, throwable)
                })
        }

        return liveData
    }

    fun getMigration(token: String?): FdMutableLiveData<RegisterAllo> {
        val data = FdMutableLiveData<RegisterAllo>()

        service?.let {
            isLoading(data)
            it.getMigrationAllo(token)
                .observe()
                ?.subscribe({ response ->
                    response?.let { res -> isSuccess(data, (res.data?.mapToRegisterAllo(res.meta) ?: PayloadResponse())) }
                }, { throwable ->
                    isError(data, throwable)
                })
        }

        return data
    }

    fun verifyLoginAllo(body: VerifyReq): FdMutableLiveData<LoginDomainModel> {
        val data = FdMutableLiveData<LoginDomainModel>()
        service?.let {
            isLoading(data)
            it.verifyLoginAllo(body, getOtpByPass())
                .observe()
                ?.map { response -> mapToPayloadResponseLogin(response) }
                ?.subscribe({ response ->
                    response?.let { res ->
                        if ((res.meta?.code ?: 0) in 200..299) isSuccess(data, res)
                        else isErrorFromMeta(data, res.errorData.orEmpty(), res)
                    }
                }, { throwable ->
                    isError(data, throwable)
                })
        }

        return data
    }

    fun getCompleteRegister(
        body: CompleteAccountReq,
        token: String?
    ): FdMutableLiveData<CompleteAllo> {
        val data = FdMutableLiveData<CompleteAllo>()

        service?.let { serv ->
            isLoading(data)
            serv.getCompleteAccountAllo(body, token).observe()
                ?.subscribe({ response ->
                    response?.let { res ->
                        if ((res.meta?.code ?: 0) in 200..299) {
                            isSuccess(data, res.data?.mapToCompleteAllo(res.meta) ?: PayloadResponse())
                        }
                        else isErrorFromMeta(data, res.errorData.orEmpty(), PayloadResponse())
                    }
                }, { throwable ->
                    isError(data, throwable)
                })
        }

        return data
    }

    fun activate(): FdMutableLiveData<ActivateAccountAllo> {
        val data = FdMutableLiveData<ActivateAccountAllo>()
        val serv = service

        // Loading is posted before the request is built, outside any service check.
        isLoading(data)

        serv?.activate()?.observe()
            ?.subscribe({ response ->
                response?.let { res ->
                    if ((res.meta?.code ?: 0) in 200..299) {
                        isSuccess(data, res.data?.mapToActivateAllo(res.meta) ?: PayloadResponse())
                    }
                    else isErrorFromMeta(data, res.errorData.orEmpty(), PayloadResponse())
                }
            }, { throwable ->
                isError(data, throwable)
            })

        return data
    }

    //get otp by pass
    private fun getOtpByPass(): String? {
        return null
    }
}
