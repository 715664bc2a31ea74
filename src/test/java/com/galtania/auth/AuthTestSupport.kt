package com.galtania.auth

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.galtania.auth.ui.auth.AuthActivity
import com.galtania.components.view.FdButton
import com.galtania.components.view.FdEditText
import org.robolectric.Robolectric
import android.provider.Settings
import com.galtania.auth.ui.signup.SignUpViewModel
import com.galtania.commons.helper.DefaultDispatcherProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.network.AuthV2Service
import com.galtania.data.fdauth.network.RefreshTokenService
import com.galtania.data.fdauth.remote.AuthRemote
import com.galtania.data.fdauth.remote.AuthRemoteDataSource
import com.galtania.data.fdauth.repositoryv2.AuthRepositoryImpl
import com.galtania.data.fdbr.NotificationRepositoryImpl
import com.galtania.data.fdbr.network.service.NotificationService
import com.galtania.data.fdbr.remote.notification.NotificationDataSource
import com.galtania.data.fdbr.remote.notification.NotificationRemote
import com.galtania.domain.fdauth.repository.AuthRepository
import com.galtania.domain.fdbr.NotificationRepository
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
import com.galtania.domain.fdbr.usecase.notification.SaveTokenFCM
import com.galtania.fdcore.business.viewmodel.auth.SsoViewModel
import com.galtania.fdcore.di.NetworkModule
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import com.galtania.testing.AppProcess
import stubserver.StubServer
import java.io.File

/**
 * What the auth tests share: the stub server, the app's sign-in Koin definitions (the same as
 * android/koin SSOKoinModule and NotificationModule, which are not in the build yet), and the
 * server's test RSA key as the app's public key.
 */
object AuthTestSupport {

    private val ssoDefinitions = module {
        single<DispatcherProvider> { DefaultDispatcherProvider() }
        single<AuthV2Service> { NetworkModule.provideRetrofit(BuildConfigUtils.getBaseUrlV2()).create(AuthV2Service::class.java) }
        single<RefreshTokenService> { NetworkModule.provideRetrofitRefreshToken().create(RefreshTokenService::class.java) }
        single<AuthRemote> { AuthRemoteDataSource(get()) }
        single<AuthRepository> { AuthRepositoryImpl(get()) }
        single<NotificationService> { NetworkModule.provideRetrofit(BuildConfigUtils.getBaseUrlV2()).create(NotificationService::class.java) }
        single<NotificationRemote> { NotificationDataSource(get()) }
        single<NotificationRepository> { NotificationRepositoryImpl(get()) }
        single { DeleteTokenFCM(get()) }
        single { SaveTokenFCM(get()) }
        single { PostLogin(get()) }
        single { CheckPassword(get()) }
        single { PostPassword(get()) }
        single { VerifyCodeExistingUser(get()) }
        single { VerifyExistingUserSendCode(get()) }
        single { CheckAuth(get()) }
        single { GetCompleteProfile(get()) }
        single { SendCode(get()) }
        single { VerifyCode(get()) }
        single { CompleteRegister(get()) }
        single { ForgotPassword(get()) }
        single { ResendCode(get()) }
        single { ChangePassword(get()) }
        single { Logout(get()) }
        single { VerifyLogin(get()) }
        viewModel { SignUpViewModel(get(), get()) }
        viewModel {
            SsoViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
    }

    fun setUp(app: Application) {
        ApplicationProviderUtils.initialize(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "auth-test-device")
        useServerKey()
        freshNetwork(app)
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
        if (GlobalContext.getOrNull() == null) startKoin {
            androidContext(app)
            modules(ssoDefinitions)
        }
    }

    private val unsafe: sun.misc.Unsafe by lazy {
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    }

    private fun setStatic(field: java.lang.reflect.Field, value: Any) =
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)

    /**
     * NetworkModule keeps its client and the interceptors that read the session from the context of
     * the first application that used them; each test has a new application, so they are built anew.
     */
    private fun freshNetwork(app: Application) {
        val module = NetworkModule::class.java
        fun provide(name: String): Any =
            module.getDeclaredMethod(name, Context::class.java).apply { isAccessible = true }.invoke(NetworkModule, app)
        fun reset(name: String, make: () -> Any) = setStatic(module.getDeclaredField("$name\$delegate"), lazy(make))
        reset("headerInterceptor") { provide("provideHeaderInterceptor") }
        reset("refreshTokenInterceptor") { provide("provideRefreshInterceptor") }
        reset("accountTakeoverInterceptor") { provide("provideAccountTakeoverInterceptor") }
        reset("chuckerInterceptor") { provide("provideChuckerInterceptor") }
        reset("cookiesAlloInterceptor") { provide("provideCookiesAlloInterceptor") }
        reset("okHttpClient") { NetworkModule.provideOkHttpClient() }
    }

    /**
     * The app's public key becomes the stub server's test key (auth-key.pub), so it can read the bodies.
     * BuildConfigUtils is started first: its start-up would otherwise write its own key over this one later.
     */
    private fun useServerKey() = setStatic(BuildConfigUtils.let { it::class.java }.getDeclaredField("publicKeyRaw"),
        File("stubs/stubserver/auth-key.pub").readText().trim())

    /** The auth module as the guest login sheet starts it (its welcome page). */
    fun startAuth(): AuthActivity =
        Robolectric.buildActivity(AuthActivity::class.java, Intent().putExtra("referral", "test")).setup().get()
            .also { a -> waitFor("the welcome page") { a.findViewById<View>(R.id.buttonLoginWelcome) != null } }

    /** Clicks the view [id] of the page shown now, then waits for the view [next] of the page it leads to. */
    fun AuthActivity.go(id: Int, next: Int) {
        findViewById<View>(id)!!.performClick()
        waitFor("the next page") { findViewById<View>(next) != null }
    }

    fun signInPage(): AuthActivity = startAuth().apply { go(R.id.buttonLoginWelcome, R.id.inputEmailUsernamePhone) }

    /** Types the identifier, goes on to the password step, types the password and logs in. */
    fun AuthActivity.logIn(identifier: String, password: String) {
        findViewById<FdEditText>(R.id.inputEmailUsernamePhone)!!.setText(identifier)
        findViewById<FdButton>(R.id.buttonNext)!!.performClick()
        findViewById<FdEditText>(R.id.inputPassword)!!.setText(password)
        findViewById<FdButton>(R.id.buttonNext)!!.performClick()
    }

    /** Logs in through the sign-in page and waits for it to close, as a user would before the account screens. */
    fun logInAs(identifier: String, password: String) {
        val page = signInPage()
        page.logIn(identifier, password)
        waitFor("the signed-in page to close") { page.isFinishing }
    }

    /** Runs the main looper until [done] holds (the network work runs on its own threads). */
    fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
