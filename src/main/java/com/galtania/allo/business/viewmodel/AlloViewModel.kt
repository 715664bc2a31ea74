/*
 * Exposes the account flows as LiveData results, each driven by a private trigger MutableLiveData
 * that switchMap turns into a repository call. Callers observe a result property, then call the
 * matching method, which stores any inputs and sets the trigger. Login, migration and complete
 * share the token field, which each lambda reads only when it runs, so the latest stored token is
 * the one sent.
 */
package com.galtania.allo.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.galtania.allo.business.repository.AlloRepository
import com.galtania.allo.model.ActivateAccountAllo
import com.galtania.allo.model.CompleteAllo
import com.galtania.allo.model.LoginAllo
import com.galtania.allo.model.RegisterAllo
import com.galtania.allo.model.request.CompleteAccountReq
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.domain.fdauth.model.auth.LoginDomainModel
import com.galtania.domain.fdauth.model.auth.SendCodeDomainModel
import com.galtania.domain.fdauth.request.LoginEncryptReq
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdauth.request.VerifyReq
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared

class AlloViewModel(private var repository: AlloRepository? = null) : ViewModel() {

    /**
     * Shared by getLogin, getMigration and getComplete; each overwrites it, so a request uses
     * whichever value was stored last before its switchMap lambda ran.
     */
    private var token: String? = null

    private val _login: MutableLiveData<Unit> = MutableLiveData()
    /**
     * The Unit trigger carries no data; MutableLiveData emits every assignment, so each getLogin
     * call re-runs the lambda and, while observed, starts a fresh request.
     */
    val login: LiveData<Resource<PayloadResponse<LoginAllo>>> = _login.switchMap {
        repository?.getLogin(token)
    }

    // LoginWithPhoneNumber
    private val _loginWithPhoneAlloRequest = MutableLiveData<LoginReq>()
    val signWithPhone: LiveData<Resource<PayloadResponse<SendCodeDomainModel>>> =
        _loginWithPhoneAlloRequest.switchMap {
            repository?.signInWithPhoneNumber(it)
        }

    // LoginWithEmailAllo
    private val _loginWithEmailAlloRequest = MutableLiveData<LoginEncryptReq>()
    val signWithEmailAllo: LiveData<FDResources<PayloadShared<LoginDomainModel>>> =
        _loginWithEmailAlloRequest.switchMap {
            repository?.signInWithEmailAllo(it)
        }

    private val _migration: MutableLiveData<Unit> = MutableLiveData()
    val migration: LiveData<Resource<PayloadResponse<RegisterAllo>>> = _migration.switchMap {
        repository?.getMigration(token)
    }

    /**
     * Uses postValue, so it may be called off the main thread; the request is delivered on the
     * main thread, and several posts before delivery collapse into the last one.
     */
    fun loginWithPhoneNumber(username: String, password: String, channnel: String) {
        _loginWithPhoneAlloRequest.postValue(
            LoginReq(
                username = username,
                password = password,
                channel = channnel
            )
        )
    }

    fun loginWithEmailAllo(data: String) {
        _loginWithEmailAlloRequest.postValue(
            LoginEncryptReq(
                data = data
            )
        )
    }

    /**
     * Uses setValue, so it must run on the main thread; the token is stored first because the
     * switchMap lambda reads it when the trigger fires.
     */
    fun getLogin(token: String?) {
        this.token = token
        _login.value = Unit
    }

    fun getMigration(token: String?) {
        this.token = token
        _migration.value = Unit
    }

    private var body: CompleteAccountReq? = null
    private val _complete: MutableLiveData<Unit> = MutableLiveData()
    val complete: LiveData<Resource<PayloadResponse<CompleteAllo>>> =
        _complete.switchMap {
            // body stays null until the first getComplete; in that case the lambda yields null and
            // no repository call is made.
            body?.let { repository?.getCompleteRegister(it, token) }
        }

    fun getComplete(body: CompleteAccountReq, token: String) {
        this.body = body
        this.token = token
        _complete.value = Unit
    }

    private val _activate: MutableLiveData<Unit> = MutableLiveData()
    val activate: LiveData<Resource<PayloadResponse<ActivateAccountAllo>>> =
        _activate.switchMap {
            repository?.activate()
        }

    fun activate() {
        _activate.postValue(Unit)
    }


    // Verify Login
    private val _verifyLoginAlloRequest = MutableLiveData<VerifyReq>()
    val verifyLoginAllo: LiveData<Resource<PayloadResponse<LoginDomainModel>>> =
        _verifyLoginAlloRequest.switchMap {
            repository?.verifyLoginAllo(it)
        }

    fun verifyLoginAllo(authName: String, channnel: String, verificationCode: String) {
        _verifyLoginAlloRequest.postValue(
            VerifyReq(
                authName = authName,
                channel = channnel,
                verificationCode = verificationCode
            )
        )
    }

    /**
     * Runs after the property initializers, but the switchMap lambdas read repository only when
     * they fire, so they still use the instance created here.
     */
    init {
        if (repository == null) {
            repository = AlloRepository()
        }
    }
}
