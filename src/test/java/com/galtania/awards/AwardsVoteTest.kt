package com.galtania.awards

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
import com.galtania.domain.fdboba.model.CategoryAward
import com.galtania.domain.fdboba.request.Vote
import com.galtania.fdcore.business.viewmodel.AwardsViewModel
import com.galtania.fdcore.di.NetworkModule
import com.galtania.fdcore.network.interceptor.HeaderInterceptor
import com.galtania.fdcore.di.injector.AppInjector
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

/**
 * Voting in the awards against the stub server, through AwardsViewModel as the intro, voting and
 * end pages drive it: the category with its questions, one vote per question posted together, and
 * the "my vote" list the end page's button opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AwardsVoteTest {

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        val app = RuntimeEnvironment.getApplication()
        ApplicationProviderUtils.initialize(app)
        // What the app's start does for the network layer: the commons services get the app's OkHttp client (session header).
        AppInjector.init(app)
        logIn()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "awards-test-device")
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

    private fun viewModel() = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[AwardsViewModel::class.java]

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

    private fun category(vm: AwardsViewModel): CategoryAward {
        vm.getDetailCategory("961")
        return await(vm.categoryDetail).payload!!.data!!
    }

    /** The first choice of each question, as VotingChoicePageFragment.prepareVote records it. */
    private fun firstChoices(category: CategoryAward) = category.questions!!.map { q ->
        val choice = q.choices!!.first()
        Vote(choice.choiceLabel.orEmpty(), choice.choiceId, choice.prodId ?: 0, q.questionId, category.awardId, category.categoryId)
    }

    @Test
    fun voteThenSeeMyVote() {
        val vm = viewModel()
        val category = category(vm)
        assertNotEquals(true, category.isVoted)

        vm.postVote(firstChoices(category))
        val posted = await(vm.postVote)
        assertEquals("posting the vote: ${posted.meta}", Status.SUCCESS, posted.status)

        // The end page's "see my vote" list holds the product just chosen.
        vm.getMyVote("961")
        val mine = await(vm.myVotes).payload!!.data!!
        assertEquals(101, mine.single().vote.productId)
        // Opening the category again now says it has been voted, so the intro page stops there.
        assertEquals(true, category(viewModel()).isVoted)
    }
}
