/*
 * Exercises the e-mail change view model against the stub server. Each test signs in through the
 * shared test support and builds the view model over one auth repository. It sends a code to a new
 * address, then submits either the one-time code the server recorded for that address or one that
 * differs from it. States are gathered by collecting the view model's state flows. The first
 * success or error among them counts as the answer. The verification code is read only after
 * sendCode has seen a success, so sendCode must run before any verification step.
 */
package com.galtania.profile.ui.beauty.verifyemail

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galtania.commons.helper.DefaultDispatcherProvider
import com.galtania.domain.fdbr.usecase.auth.CheckAuth
import com.galtania.domain.fdbr.usecase.auth.ResendCode
import com.galtania.domain.fdbr.usecase.auth.VerifyCodeExistingUser
import com.galtania.domain.fdbr.usecase.auth.VerifyExistingUserSendCode
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDSuccess
import com.galtania.domain.utils.FDResources
import com.galtania.domain.fdauth.model.auth.VerifyCodeDomainModel
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.galtania.profile.ProfileTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Verifying a new e-mail on the beauty profile (EditEmailFragment's view model), with the stub server's one-time codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditEmailViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var vm: EditEmailViewModel

    @Before
    fun setUp() {
        // Test support is set up before the sign-in that depends on it. The view model is built
        // last, so its four use cases all take the same repository instance the support exposes.
        ProfileTestSupport.setUp(app)
        ProfileTestSupport.signIn(app, "rina@mail.example", "rina-pass-1")
        val repo = ProfileTestSupport.authRepository
        vm = EditEmailViewModel(
            DefaultDispatcherProvider(),
            VerifyExistingUserSendCode(repo),
            VerifyCodeExistingUser(repo),
            ResendCode(repo),
            CheckAuth(repo),
        )
    }

    /** Every state [flow] goes through, as a screen collecting it sees them. */
    private fun <T> statesOf(flow: StateFlow<T>): List<T> {
        val seen = mutableListOf<T>()
        // On Dispatchers.Unconfined the collector starts at once in the calling thread, so the
        // StateFlow's current value is already in the list when statesOf returns. Later emissions
        // are appended as they arrive, which is why the returned list can be polled.
        CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { seen += it } }
        return seen
    }

    /**
     * Skips initial and loading states: returns the first success, error or error-with-meta, or
     * null while none has been seen. The waits below poll on exactly that null.
     */
    private fun List<FDResources<*>>.answer(): FDResources<*>? = firstOrNull { it is FDSuccess || it is FDError || it is FDErrorMeta }

    private fun sendCode() {
        // Collection starts before the request is made, so a quick answer cannot be emitted before
        // anyone is listening.
        val sent = statesOf(vm.veSendCodeFlow)
        // The address is set before the send call, and it is the same address whose code the tests
        // later read from the server.
        vm.email = "rina.new@mail.example"
        vm.verifyExistingUserSendCode("email")
        ProfileTestSupport.waitFor("the code to be sent") { sent.answer() != null }
        assertTrue("${sent.answer()}", sent.answer() is FDSuccess)
    }

    @Test
    fun newEmailIsVerifiedWithTheCodeSentToIt() {
        sendCode()
        // Collection of the verification flow starts only after sending, so its states come from
        // the verify call alone.
        val verified = statesOf(vm.verifyCodeExistingUserFlow)

        vm.verificationCode = StubServer.otp("rina.new@mail.example").orEmpty()
        vm.verifyCodeExistingUser("email")

        ProfileTestSupport.waitFor("the verification") { verified.answer() != null }
        val answer = verified.answer()
        assertTrue("$answer", answer is FDSuccess)
        // The success payload is a PayloadShared whose data is a VerifyCodeDomainModel. Its
        // authName must now be the new address.
        assertEquals("rina.new@mail.example", ((answer as FDSuccess<*>).payload as PayloadShared<*>).let { (it.data as VerifyCodeDomainModel?)?.authName })
    }

    @Test
    fun wrongCodeIsRefused() {
        sendCode()
        val verified = statesOf(vm.verifyCodeExistingUserFlow)

        // Yields a code that can never match the sent one. If the server's code is "0000", the
        // check fails and "0001" is used; for any other code, "0000" is used.
        vm.verificationCode = "0000".takeIf { it != StubServer.otp("rina.new@mail.example") } ?: "0001"
        vm.verifyCodeExistingUser("email")

        ProfileTestSupport.waitFor("the answer") { verified.answer() != null }
        // The test only asserts that the answer is not a success, so either error type passes.
        assertFalse("${verified.answer()}", verified.answer() is FDSuccess)
    }

}
