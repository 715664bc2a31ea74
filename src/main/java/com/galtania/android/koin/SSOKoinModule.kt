/*
 * Registers the sign-in and sign-up dependency graph with Koin, from Retrofit services through the
 * remote data source and repository to the auth use cases and three view models. Every `single` is
 * built lazily on first request and then shared. Each `get()` is resolved by the type its
 * constructor parameter expects. Each `viewModel` entry builds a fresh view model per owner, all
 * drawing on the same shared use-case instances.
 */
package com.galtania.android.koin

import com.galtania.auth.ui.signup.SignUpViewModel
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.network.AuthV2Service
import com.galtania.data.fdauth.network.RefreshTokenService
import com.galtania.data.fdauth.remote.AuthRemote
import com.galtania.data.fdauth.remote.AuthRemoteDataSource
import com.galtania.data.fdauth.repositoryv2.AuthRepositoryImpl
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdbr.usecase.auth.ChangePassword
import com.galtania.domain.fdbr.usecase.auth.CheckAuth
import com.galtania.domain.fdbr.usecase.auth.CheckPassword
import com.galtania.domain.fdbr.usecase.auth.CompleteRegister
import com.galtania.domain.fdbr.usecase.auth.ForgotPassword
import com.galtania.domain.fdbr.usecase.auth.GetCompleteProfile
import com.galtania.domain.fdbr.usecase.auth.Logout
import com.galtania.domain.fdbr.usecase.auth.PostLogin
import com.galtania.domain.fdbr.usecase.auth.PostPassword
import com.galtania.domain.fdbr.usecase.auth.ResendCode
import com.galtania.domain.fdbr.usecase.auth.SendCode
import com.galtania.domain.fdbr.usecase.auth.VerifyCode
import com.galtania.domain.fdbr.usecase.auth.VerifyCodeExistingUser
import com.galtania.domain.fdbr.usecase.auth.VerifyExistingUserSendCode
import com.galtania.domain.fdbr.usecase.auth.VerifyLogin
import com.galtania.domain.fdbr.usecase.notification.DeleteTokenFCM
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.di.NetworkModule
import com.galtania.profile.ui.beauty.verifyemail.EditEmailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ssoKoinModule = module {
    // The base URL comes from `BuildConfigUtils.getBaseUrlV2()` when the service is first
    // requested, so the Retrofit instance is built once for the app's lifetime.
    single<AuthV2Service> {
        NetworkModule.provideRetrofit(
            BuildConfigUtils.getBaseUrlV2()
        ).create(AuthV2Service::class.java)
    }
    // The refresh-token service gets its own Retrofit instance from `provideRetrofitRefreshToken`,
    // separate from the one built for `AuthV2Service`.
    single<RefreshTokenService> {
        NetworkModule.provideRetrofitRefreshToken().create(RefreshTokenService::class.java)
    }
    // The explicit type argument binds the instance under `AuthRemote`, because Koin matches on
    // the declared type. A request for `AuthRemoteDataSource` itself would not find this
    // definition.
    single<AuthRemote> {
        AuthRemoteDataSource(get())
    }
    single<AuthRepository> {
        AuthRepositoryImpl(get())
    }
    // Each use case is bound under its own class and takes its single dependency through `get()`,
    // which Koin resolves by the constructor's parameter type.
    single {
        PostLogin(get())
    }
    single {
        CheckPassword(get())
    }
    single {
        PostPassword(get())
    }
    single {
        VerifyCodeExistingUser(get())
    }
    single {
        VerifyExistingUserSendCode(get())
    }
    single {
        CheckAuth(get())
    }
    single {
        GetCompleteProfile(get())
    }
    single {
        SendCode(get())
    }
    single {
        VerifyCode(get())
    }
    single {
        CompleteRegister(get())
    }
    single {
        ForgotPassword(get())
    }
    single {
        ResendCode(get())
    }
    single {
        ChangePassword(get())
    }
    single {
        Logout(get())
    }
    single {
        VerifyLogin(get())
    }
    // The type arguments pin each `get()` to a binding, and their order must follow the
    // `SsoViewModel` constructor's parameter order.
    viewModel {
        SsoViewModel(
            get<DispatcherProvider>(),
            get<PostLogin>(),
            get<CheckPassword>(),
            get<PostPassword>(),
            get<VerifyCodeExistingUser>(),
            get<VerifyExistingUserSendCode>(),
            get<CheckAuth>(),
            get<GetCompleteProfile>(),
            get<SendCode>(),
            get<VerifyCode>(),
            get<CompleteRegister>(),
            get<ForgotPassword>(),
            get<ResendCode>(),
            get<ChangePassword>(),
            get<Logout>(),
            get<VerifyLogin>(),
            get<DeleteTokenFCM>()
        )
    }
    // This uses the same `SendCode` singleton that `SsoViewModel` receives.
    viewModel {
        SignUpViewModel(
            get<DispatcherProvider>(),
            get<SendCode>()
        )
    }
    // These four use cases are the same shared instances that `SsoViewModel` receives.
    viewModel {
        EditEmailViewModel(
            get<DispatcherProvider>(),
            get<VerifyExistingUserSendCode>(),
            get<VerifyCodeExistingUser>(),
            get<ResendCode>(),
            get<CheckAuth>()
        )
    }
}
