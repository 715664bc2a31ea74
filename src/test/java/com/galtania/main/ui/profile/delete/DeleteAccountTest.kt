/*
 * Robolectric tests that run DeletionDetailViewModel's deletion against the real network stack and
 * then check whether the signed-in test user can still log in. Before each test, setUp prepares
 * ProfileTestSupport, signs the user in and makes DeleteTokenFCM available through Koin, built on
 * this class's notifications repository. The success case first saves a push token for "device-1"
 * and expects FDSuccess and a failed login. The refusal case deletes for a device with no saved
 * token and expects FDError and a login that still works.
 */
package com.galtania.main.ui.profile.delete

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.helper.DefaultDispatcherProvider
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.NotificationRepositoryImpl
import com.galtania.data.fdbr.network.service.NotificationService
import com.galtania.data.fdbr.remote.notification.NotificationDataSource
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdauth.request.SaveFCMRequest
import com.galtania.domain.fdbr.NotificationRepository
import com.galtania.domain.fdbr.usecase.auth.PostLogin
import com.galtania.domain.fdbr.usecase.notification.DeleteTokenFCM
import com.galtania.domain.fdbr.usecase.notification.SaveTokenFCM
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDSuccess
import com.galtania.fdcore.di.NetworkModule
import com.galtania.profile.ProfileTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deleting the account (DeletionDetailFragment's view model): the device's push token goes first, then the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Lazy, so the repository is first built when Koin resolves DeleteTokenFCM or a test calls it,
     * both after ProfileTestSupport.setUp has run.
     */
    private val notifications: NotificationRepository by lazy {
        NotificationRepositoryImpl(NotificationDataSource(
            NetworkModule.provideRetrofit(BuildConfigUtils.getBaseUrlV2()).create(NotificationService::class.java)))
    }

    @Before
    fun setUp() {
        ProfileTestSupport.setUp(app)
        ProfileTestSupport.signIn(app, "dewi@mail.example", "dewi-pass-2")
        // Koin builds this single on first request, so DeleteTokenFCM reads the lazy repository
        // only then.
        val definitions = module { single { DeleteTokenFCM(notifications) } }
        // startKoin throws if a Koin application is already running in the process, so a running
        // context only gets the module loaded into it.
        if (GlobalContext.getOrNull() == null) startKoin { modules(definitions) } else loadKoinModules(definitions)
    }

    /**
     * Runs a real login, takes the first emission and counts as signed in only when it carries a
     * non-null token; a thrown error is caught by runCatching and gives false.
     */
    private fun canSignIn(): Boolean = runBlocking {
        runCatching {
            PostLogin(ProfileTestSupport.authRepository).invoke(LoginReq("dewi@mail.example", "dewi-pass-2", "email")).first().data?.token
        }.getOrNull() != null
    }

    @Test
    fun deletedAccountCanNoLongerSignIn() {
        // Stores a token for "device-1" so the token-removal step that comes before the account
        // deletion has something to remove; first() blocks until the save answers.
        runBlocking { SaveTokenFCM(notifications).invoke(SaveFCMRequest("device-1", "fcm-token")).first() }
        val vm = DeletionDetailViewModel(DefaultDispatcherProvider())

        vm.deletion("device-1", "I have another account")

        // Waits for a final FDSuccess or FDError so the assertion never sees an in-between state.
        ProfileTestSupport.waitFor("the deletion") { vm.deleteDeactive.value.let { it is FDSuccess || it is FDError } }
        assertTrue("${vm.deleteDeactive.value}", vm.deleteDeactive.value is FDSuccess)
        assertEquals(false, canSignIn())
    }

    @Test
    fun accountStaysWhenThePushTokenCannotBeRemoved() {
        val vm = DeletionDetailViewModel(DefaultDispatcherProvider())

        // No token was saved for this device in this test.
        vm.deletion("unknown-device", "I have another account")

        ProfileTestSupport.waitFor("the refusal") { vm.deleteDeactive.value is FDError }
        assertEquals(true, canSignIn())
    }
}
