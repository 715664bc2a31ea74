package com.galtania.tryreview

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.commons.network.base.state.Status
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.network.AuthV2Service
import com.galtania.domain.fdauth.request.AuthRequest
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdbr.request.tryreview.AddAddressReq
import com.galtania.domain.fdbr.request.tryreview.JoinCampaignReq
import com.galtania.fdcore.business.viewmodel.TryReviewViewModel
import com.galtania.fdcore.di.NetworkModule
import com.galtania.fdcore.network.interceptor.HeaderInterceptor
import com.galtania.fdcore.di.injector.AppInjector
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File

/**
 * Joining a Try & Review campaign against the stub server, through TryReviewViewModel as the summary
 * screen drives it: the address is added, then the join request is built from it as the submit button does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TryReviewJoinTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        val app = RuntimeEnvironment.getApplication()
        ApplicationProviderUtils.initialize(app)
        // What the app's start does for the network layer: the commons services get the app's OkHttp client (session header).
        AppInjector.init(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "tnr-test-device")
        logIn()
    }

    /** Logs rina in with the app's login request (encrypted for the stub server's test key) and keeps the token as the app does. */
    private fun logIn() {
        val key = RSAHelper.getPublicKeyFromString(File(System.getProperty("stubserver.home"), "auth-key.pub").readText().trim())!!
        val body = AuthRequest(RSAHelper.encryptText(Gson().toJson(LoginReq("rina", "rina-pass-1")), key)!!)
        val api = NetworkModule.provideRetrofit(BuildConfigUtils.getBaseUrlV2()).create(AuthV2Service::class.java)
        val token = runBlocking { api.login(body) }.body()!!.data!!.token!!
        Preferences(RuntimeEnvironment.getApplication(), "constPrefUserToken").setString(token)
        // NetworkModule's client lives for the whole JVM and reads the token through the context it
        // was built with (the first test's application), so the token goes there too.
        NetworkModule.provideOkHttpClient().interceptors.filterIsInstance<HeaderInterceptor>().forEach {
            val context = HeaderInterceptor::class.java.getDeclaredField("context").apply { isAccessible = true }.get(it) as Context
            Preferences(context, "constPrefUserToken").setString(token)
        }
    }

    private fun viewModel() = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[TryReviewViewModel::class.java]

    /** Observes [data] and runs the main looper until it leaves LOADING. */
    private fun <T> await(data: LiveData<Resource<PayloadResponse<T>>>): Resource<PayloadResponse<T>> {
        var last: Resource<PayloadResponse<T>>? = null
        data.observeForever { last = it }
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.takeIf { it.status != null && it.status != Status.LOADING }?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out; last state ${last?.status}")
        throw IllegalStateException()
    }

    private fun join(vm: TryReviewViewModel, campaignId: Int): Resource<PayloadResponse<String>> {
        vm.addAddress(AddAddressReq("Jl. Melati 5", "Home", "Jakarta Selatan", "3171", "Rina", "Putri", "1", "081200000001", "12150"))
        val added = await(vm.addAddress)
        assertEquals("adding the address: ${added.meta} ${added.payload}", Status.SUCCESS, added.status)
        val address = added.payload!!.data!!.last()
        vm.joinCampaign(JoinCampaignReq(address.address, "rina@mail.example", "Rina Putri", campaignId, address.destCode, address.phone, address.postalCode))
        return await(vm.campaign)
    }

    @Test
    fun joinACampaignWithAnAddress() {
        val vm = viewModel()
        assertEquals(Status.SUCCESS, join(vm, 1001).status)

        vm.checkRegistered(1001)
        assertEquals("registered", await(vm.checkRegistered).payload?.data)
    }

    @Test
    fun aSecondJoinAndAnEndedCampaignAreRefused() {
        assertEquals(Status.SUCCESS, join(viewModel(), 1001).status)

        val again = join(viewModel(), 1001)
        assertEquals(Status.ERROR, again.status)
        assertEquals("Already joined", again.meta?.message)

        val ended = join(viewModel(), 1002)
        assertEquals(Status.ERROR, ended.status)
        assertEquals("Campaign has ended", ended.meta?.message)
    }
}
