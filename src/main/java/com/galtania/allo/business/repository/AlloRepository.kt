/*
 * Wraps the Allo calls in observable data holders. Each public method creates a fresh holder,
 * marks it loading, subscribes to the request and returns the holder at once, so the caller sees
 * the outcome later. Five calls (phone login, email login, verify, complete and activate) accept
 * only a meta.code from 200 to 299 and send other codes to isErrorFromMeta. getLogin and
 * getMigration report any received response as success. Errors thrown by a stream go to isError.
 */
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
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess

/**
 * service is private and set only in init, so after construction it is non-null and every
 * service?.let block runs.
 */
class AlloRepository(
    private var service: Allo? = null
) {

    init {
        // Fall back to the default service when none is given
        if (service == null) service = Allo.init()
    }

    /**
     * A response with null data is still reported as success, carrying an empty PayloadResponse.
     * Otherwise the data is mapped together with its meta.
     */
    fun getLogin(token: String?): FdMutableLiveData<LoginAllo> {
        val data = FdMutableLiveData<LoginAllo>()

        service?.let {
            data.isLoading()
            it.getLoginAllo(token)
                .observe()
                ?.subscribe({ response ->
                    response?.let { res -> data.isSuccess(res.data?.mapToLoginAllo(res.meta) ?: PayloadResponse()) }
                }, { throwable ->
                    data.isError(throwable)
                })
        }

        return data
    }

    fun signInWithPhoneNumber(body: LoginReq): FdMutableLiveData<SendCodeDomainModel> {
        val liveData = FdMutableLiveData<SendCodeDomainModel>()
        service?.let {
            liveData.isLoading()
            // A missing meta or code counts as 0 and falls outside the range, so it becomes an
            // error. For example, a code of 201 is reported as success, while 400 is passed to
            // isErrorFromMeta with its errorData and the whole response.
            it.loginWithPhoneNumber(body, getOtpByPass())
                .observe()
                ?.map { response -> response.mapToPayloadResponseSendCode() }
                ?.subscribe({ response ->
                    response?.let { res ->
                        if ((res.meta?.code ?: 0) in 200..299) liveData.isSuccess(res)
                        else liveData.isErrorFromMeta(res.errorData.orEmpty(), res)
                    }
                }, { throwable ->
                    liveData.isError(throwable)
                })
        }

        return liveData
    }

    fun signInWithEmailAllo(body: LoginEncryptReq): FDNMutableLiveData<LoginDomainModel> {
        val liveData = FDNMutableLiveData<LoginDomainModel>()
        service?.let {
            // This holder type takes an explicit loading flag. doOnError clears the flag before
            // isError runs. doOnComplete clears it only after onNext has already reported success
            // or error.
            liveData.isLoading(true)
            it.loginWithEmailAllo(body)
                .observe()
                ?.map { response -> response.mapToPayloadLogin() }
                ?.doOnComplete { liveData.isLoading(false) }
                ?.doOnError { liveData.isLoading(false) }
                ?.subscribe({ response ->
                    response?.let { res ->
                        if ((res.meta?.code ?: 0) in 200..299) liveData.isSuccess(res)
                        else liveData.isErrorFromMeta(res.errorData.orEmpty(), res)
                    }
                }, { throwable ->
                    liveData.isError(throwable)
                })
        }

        return liveData
    }

    /**
     * This works like getLogin, but maps the data with mapToRegisterAllo and applies no code
     * check.
     */
    fun getMigration(token: String?): FdMutableLiveData<RegisterAllo> {
        val data = FdMutableLiveData<RegisterAllo>()

        service?.let {
            data.isLoading()
            it.getMigrationAllo(token)
                .observe()
                ?.subscribe({ response ->
                    response?.let { res -> data.isSuccess((res.data?.mapToRegisterAllo(res.meta) ?: PayloadResponse())) }
                }, { throwable ->
                    data.isError(throwable)
                })
        }

        return data
    }

    fun verifyLoginAllo(body: VerifyReq): FdMutableLiveData<LoginDomainModel> {
        val data = FdMutableLiveData<LoginDomainModel>()
        service?.let {
            data.isLoading()
            // A failing code forwards the mapped response itself to isErrorFromMeta, so observers
            // can still read its fields.
            it.verifyLoginAllo(body, getOtpByPass())
                .observe()
                ?.map { response -> response.mapToPayloadResponseLogin() }
                ?.subscribe({ response ->
                    response?.let { res ->
                        if ((res.meta?.code ?: 0) in 200..299) data.isSuccess(res)
                        else data.isErrorFromMeta(res.errorData.orEmpty(), res)
                    }
                }, { throwable ->
                    data.isError(throwable)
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
            data.isLoading()
            // On a code outside 200 to 299, only errorData is kept, and an empty PayloadResponse
            // goes out in place of the server's data.
            serv.getCompleteAccountAllo(body, token).observe()
                ?.subscribe({ response ->
                    response?.let { res ->
                        if ((res.meta?.code ?: 0) in 200..299) {
                            data.isSuccess(res.data?.mapToCompleteAllo(res.meta) ?: PayloadResponse())
                        }
                        else data.isErrorFromMeta(res.errorData.orEmpty(), PayloadResponse())
                    }
                }, { throwable ->
                    data.isError(throwable)
                })
        }

        return data
    }

    fun activate(): FdMutableLiveData<ActivateAccountAllo> {
        val data = FdMutableLiveData<ActivateAccountAllo>()

        // Loading is set before the null-safe call, and the request sends is_activate as true
        // through the interface default.
        data.isLoading()

        service?.activate()?.observe()
            ?.subscribe({ response ->
                response?.let { res ->
                    if ((res.meta?.code ?: 0) in 200..299) {
                        data.isSuccess(res.data?.mapToActivateAllo(res.meta) ?: PayloadResponse())
                    }
                    else data.isErrorFromMeta(res.errorData.orEmpty(), PayloadResponse())
                }
            }, { throwable ->
                data.isError(throwable)
            })

        return data
    }

    //get otp by pass
    private fun getOtpByPass(): String? {
        // Returning null leaves the testing_token query out of both the phone-login request and
        // the verify request.
        return null
    }
}
