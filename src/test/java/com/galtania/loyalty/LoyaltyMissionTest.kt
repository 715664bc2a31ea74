package com.galtania.loyalty

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.commons.helper.RSAHelper
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdauth.network.AuthV2Service
import com.galtania.domain.fdauth.request.AuthRequest
import com.galtania.domain.fdauth.request.LoginReq
import com.galtania.domain.fdloyalty.enums.MissionType
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domain.fdloyalty.model.Reward
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.di.NetworkModule
import com.galtania.fdcore.network.interceptor.HeaderInterceptor
import com.galtania.loyalty.di.viewmodel.LoyaltyVmInjector
import com.galtania.loyalty.ui.campaign.detail.CampaignDetailViewModel
import com.galtania.loyalty.ui.campaign.list.CampaignListViewModel
import com.galtania.loyalty.ui.mission.MissionDetailViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Loyalty missions against the stub server, through the view models the campaign list, campaign
 * detail and mission screens get from LoyaltyVmInjector. (The screens themselves stop in
 * FdActivity.pageTitle under Robolectric: its text style resolves a framework resource id that the
 * test runtime does not have.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyMissionTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        val app = RuntimeEnvironment.getApplication()
        ApplicationProviderUtils.initialize(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "loyalty-test-device")
        Preferences(app, "constPrefUserToken").remove()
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

    private fun <T : ViewModel> viewModel(factory: ViewModelProvider.Factory, type: Class<T>) =
        ViewModelProvider(ViewModelStore(), factory)[type]

    /** Starts a request and runs the main looper until [flow] passes a success or an error. */
    private fun <T> await(flow: StateFlow<FDResources<T>>, start: () -> Unit): FDResources<T> {
        val seen = CopyOnWriteArrayList<FDResources<T>>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { seen.add(it) } }
        start()
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            seen.firstOrNull { it is FDSuccess<*> || it is FDError<*> }?.let { job.cancel(); return it }
            Thread.sleep(20)
        }
        job.cancel()
        fail("timed out; seen $seen")
        throw IllegalStateException()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(result: FDResources<*>): T {
        if (result is FDError<*>) fail("error ${result.meta}")
        return ((result as FDSuccess<*>).payload as PayloadShared<T>).data as T
    }

    private fun collect(missionId: String): FDResources<PayloadShared<Mission?>> {
        val mission = viewModel(LoyaltyVmInjector.missionDetailFactory, MissionDetailViewModel::class.java)
        return await(mission.mission) { mission.collectStamp(missionId, "beautyhub") }
    }

    @Test
    fun campaignListThenAMissionStamp() {
        logIn()
        val list = viewModel(LoyaltyVmInjector.campaignFactory, CampaignListViewModel::class.java)
        val campaign = data<List<Campaign>>(await(list.campaignList) { list.getCampaignList() })
            .single { it.name == "Review Month" }

        val detail = viewModel(LoyaltyVmInjector.campaignDetailFactory, CampaignDetailViewModel::class.java)
        detail.tenantId = campaign.tenantId
        detail.campaignId = campaign.id
        val reward = data<List<Reward>>(await(detail.rewardList) { detail.getRewardList() }).first()
        val missions = data<List<Mission>>(await(detail.missions) { detail.getMissions(campaign.tenantId, reward.id) })
        // only the chosen reward's missions (the campaign's other reward has its own)
        assertEquals(listOf("Visit booth A"), missions.map { it.name })
        val stamp = missions.single()
        assertEquals(MissionType.DIGITAL_STAMP, stamp.missionType)
        assertFalse(stamp.isClaimed)

        val collected = collect(stamp.id)
        assertTrue(data<Mission?>(collected)!!.isClaimed)
    }

    @Test
    fun aStampIsCollectedOnlyOnce() {
        logIn()
        assertTrue(collect("1111") is FDSuccess<*>)

        val again = collect("1111")
        assertTrue(again is FDError<*>)
        assertEquals("Mission already claimed", (again as FDError<*>).meta.message)
    }
}
