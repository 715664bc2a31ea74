/*
 * Runs community flows against the stub server through the view models the talk screens use, all
 * created in one ViewModelStore with the no-argument factory. setUp starts and resets the server,
 * initializes the app's dependency graph and clears any stored token. Tests that need a session
 * call logIn, which posts an encrypted login and writes the token where the network layer reads
 * it. Each call is started on a view model, and its LiveData is then awaited by pumping the main
 * looper until a result arrives. Write calls first fetch a CSRF token through CSRFViewModel.
 */
package com.galtania.talk

import android.app.Application
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.commons.helper.AsymetricEncryptUtils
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
import com.galtania.domain.fdtalk.model.Group
import com.galtania.domain.fdtalk.model.Talk
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domain.fdtalk.request.TalkReq
import com.galtania.domain.utils.FDError
import com.galtania.domain.utils.FDErrorMeta
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.business.viewmodel.CSRFViewModel
import com.galtania.fdcore.business.viewmodel.GroupViewModel
import com.galtania.fdcore.business.viewmodel.NotificationTalkViewModel
import com.galtania.fdcore.business.viewmodel.ReportViewModel
import com.galtania.fdcore.business.viewmodel.TalkViewModel
import com.galtania.fdcore.business.viewmodel.TopicViewModel
import com.galtania.fdcore.di.NetworkModule
import com.galtania.fdcore.di.injector.AppInjector
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Community jobs against the stub server, through the view models the talk screens make
 * (TalkHomeFragment, GroupHomeFragment, GroupDetailFragment, TopicDetailFragment, TalkRecentFragment,
 * TalkSearchFragment, TalkAddFragment, FormAddTopicFragment).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TalkCommunityTest {
    /**
     * One store per test instance, so repeated vm calls for the same class return the same view
     * model within a test. JUnit creates a fresh instance for each test, so view models never
     * carry over between tests.
     */
    private val store = ViewModelStore()
    /**
     * A getter rather than a stored value: the application object changes from test to test, and
     * this always fetches the current one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StubServer.start()
        // Resetting after start gives every test the same server state, which the exact counts and
        // lists asserted below depend on.
        StubServer.reset()
        ApplicationProviderUtils.initialize(app)
        // What FdApplication starts: among others, the commons network layer gets the app's OkHttpClient (session headers).
        AppInjector.init(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "talk-test-device")
        // Removes a token left by an earlier login, so tests that never call logIn run without a
        // session.
        Preferences(app, "constPrefUserToken").remove()
    }

    /** Logs a seed user in with the app's login request (encrypted for the stub server's key) and keeps the token as the app does. */
    private fun logIn(user: String, password: String, id: Int) {
        // The server's public key is read from the directory named by the stubserver.home
        // property. trim drops a trailing newline before parsing, and the !! fails at once if the
        // key cannot be parsed.
        val key = RSAHelper.getPublicKeyFromString(File(System.getProperty("stubserver.home"), "auth-key.pub").readText().trim())!!
        // LoginReq is serialized to JSON with Gson, encrypted with that key, and wrapped in an
        // AuthRequest body.
        val body = AuthRequest(RSAHelper.encryptText(Gson().toJson(LoginReq(user, password)), key)!!)
        val api = NetworkModule.provideRetrofit(BuildConfigUtils.getBaseUrlV2()).create(AuthV2Service::class.java)
        // runBlocking because the service call suspends. The chained !! makes the test fail here
        // if the login returns no body or no data.
        val login = runBlocking { api.login(body) }.body()!!.data!!
        Preferences(app, "constPrefUserToken").setString(login.token!!)
        // The token is written a second time into the context the header interceptor captured.
        // That context can belong to an earlier test's application, whose preferences are separate
        // from app's.
        Preferences(sessionContext(), "constPrefUserToken").setString(login.token!!)
        // Callers pass the id that belongs to the seed user being logged in.
        Preferences(app, "constPrefUserId").setInt(id)
    }

    /**
     * The context NetworkModule's header interceptor reads the session from: the app is one process,
     * but this JVM runs many test applications and the interceptor keeps the first one it was built with.
     */
    private fun sessionContext(): android.content.Context {
        // Reads the backing field Kotlin generates for a by-lazy property. Asking for value builds
        // the interceptor if it does not exist yet.
        val delegate = NetworkModule::class.java.getDeclaredField("headerInterceptor\$delegate").apply { isAccessible = true }
        val interceptor = (delegate.get(NetworkModule) as Lazy<*>).value!!
        // Depends on the interceptor's private field being named context. A rename there makes
        // this lookup throw.
        return interceptor.javaClass.getDeclaredField("context").apply { isAccessible = true }.get(interceptor) as android.content.Context
    }


    /**
     * NewInstanceFactory can only build view models that have a public no-argument constructor.
     */
    private fun <T : ViewModel> vm(type: Class<T>): T = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[type]

    /** Observes [live] and runs the main looper until it has given a success or an error (the loader's end follows it). */
    private fun <T> await(live: LiveData<FDResources<T>>): FDResources<T> {
        var result: FDResources<T>? = null
        val observer = androidx.lifecycle.Observer<FDResources<T>> {
            // Only the first terminal state is kept. Loading states and anything emitted after the
            // first result are ignored.
            if (result == null && (it is FDSuccess<*> || it is FDError<*> || it is FDErrorMeta<*>)) result = it
        }
        // observeForever needs no lifecycle owner. The observer is removed again before returning.
        live.observeForever(observer)
        val end = System.currentTimeMillis() + 15_000
        while (result == null && System.currentTimeMillis() < end) {
            // Idling runs main-thread work such as LiveData value deliveries. The short sleep lets
            // background requests make progress before the next check, up to the 15 second
            // deadline.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        live.removeObserver(observer)
        // If the deadline passes, the current value is returned so the caller's assertion shows
        // the state it was stuck in. The !! throws if nothing was ever set.
        return result ?: live.value!!
    }


    @Suppress("UNCHECKED_CAST")
    private fun <T> data(result: FDResources<*>): T {
        // Asserts success before unwrapping, so a failure message shows the actual state instead
        // of a cast error.
        assertTrue("expected success, got $result", result is FDSuccess<*>)
        // Both casts are unchecked. A wrong T only shows up later, when the value is used as that
        // type.
        return ((result as FDSuccess<*>).payload as PayloadShared<T>).data as T
    }

    /**
     * Waits on the older Resource API: keeps the latest value and stops as soon as the latest is
     * anything other than LOADING.
     */
    private fun <T> awaitOld(live: LiveData<Resource<PayloadResponse<T>>>): Resource<PayloadResponse<T>> {
        var last: Resource<PayloadResponse<T>>? = null
        val observer = androidx.lifecycle.Observer<Resource<PayloadResponse<T>>> { last = it }
        live.observeForever(observer)
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (last != null && last?.status != Status.LOADING) break
            Thread.sleep(20)
        }
        live.removeObserver(observer)
        // Throws if nothing was observed before the deadline.
        return last!!
    }

    private fun csrf(code: String): String {
        val csrf = vm(CSRFViewModel::class.java)
        csrf.getToken(code)
        // Fetches a token for the given code, waits for it, and passes the payload through
        // AsymetricEncryptUtils.getToken to get the string the write calls take.
        return AsymetricEncryptUtils.getToken(data(await(csrf.getToken)))
    }

    private fun join(slug: String) {
        val groups = vm(GroupViewModel::class.java)
        // Only the slug is given, with id 0. Going through data asserts that the subscription
        // succeeded.
        groups.subscribe(Group(id = 0, slug = slug))
        data<Any>(await(groups.subscribe))
    }

    @Test
    fun talkHomeShowsPopularGroupsAndRecentActivity() {
        val groups = vm(GroupViewModel::class.java)
        groups.groupPopular(4, false)
        // The expected lists compare order as well as content, so the server's ranking is checked
        // too.
        assertEquals(listOf("Skin Care Talk", "Make Up Corner"), data<List<Group>>(await(groups.groupPopular)).map { it.title })

        val talks = vm(TalkViewModel::class.java)
        talks.talks(limit = 4)
        assertEquals(listOf("The daily gel works for me"), data<List<Talk>>(await(talks.talks)).map { it.caption })

        val topics = vm(TopicViewModel::class.java)
        topics.topicsRecent(limit = 4)
        assertEquals(listOf("Best moisturizer for oily skin?"), data<List<Topic>>(await(topics.topicsRecent)).map { it.title })
    }

    @Test
    fun joinThenLeaveAGroup() {
        logIn("rina", "rina-pass-1", 1)
        val groups = vm(GroupViewModel::class.java)
        val makeUp = Group(id = 402, title = "Make Up Corner", slug = "make-up-corner")

        groups.subscribe(makeUp)
        data<Any>(await(groups.subscribe))
        groups.groupDetailCloud("make-up-corner")
        // The group is read back after subscribing. join and the subscriber count must reflect the
        // subscription: 1 subscriber, starting from the reset seed's 0.
        val joined = data<Group>(await(groups.groupDetail))
        assertTrue(joined.join)
        assertEquals(1, joined.totalSubscribers)

        groups.unSubscribe(makeUp)
        data<Any>(await(groups.unSubscribe))
        // The second read goes through the retry entry point, and it must report the unsubscribed
        // state, with 0 subscribers.
        groups.retryGroupDetailCloud("make-up-corner")
        val left = data<Group>(await(groups.groupDetail))
        assertFalse(left.join)
        assertEquals(0, left.totalSubscribers)
    }

    @Test
    fun groupDetailListsItsTopics() {
        val groups = vm(GroupViewModel::class.java)
        groups.groupDetailCloud("skin-care-talk")
        val group = data<Group>(await(groups.groupDetail))
        assertEquals("Skin Care Talk", group.title)
        assertEquals(1, group.totalTopics)

        val topics = vm(TopicViewModel::class.java)
        topics.topics(slug = "skin-care-talk", sorting = "newest")
        // 501 is the id of the group's only topic, matching totalTopics of 1 above.
        assertEquals(listOf(501), data<List<Topic>>(await(topics.topics)).map { it.id })
    }

    @Test
    fun topicDetailWithItsTalksALikeAndAReport() {
        logIn("rina", "rina-pass-1", 1)
        val topics = vm(TopicViewModel::class.java)
        topics.topic("best-moisturizer-for-oily-skin-501")
        assertEquals("Best moisturizer for oily skin?", data<Topic>(await(topics.topic)).title)

        val talks = vm(TalkViewModel::class.java)
        // isPin is true, and the topic is expected to yield exactly one talk, id 601. single()
        // fails if there are more.
        talks.talksOfTopic("best-moisturizer-for-oily-skin-501", isPin = true)
        val talk = data<List<Talk>>(await(talks.talksOfTopic)).single()
        assertEquals(601, talk.id)

        talks.talkLike(talk.id, true)
        data<Any>(await(talks.talkLike))
        // The talk is fetched again after liking. The refetched talk must show liked as true with
        // one like.
        talks.singleTalk(talk.id)
        val liked = data<Talk>(await(talks.singleTalkDetail))
        assertTrue(liked.liked)
        assertEquals(1, liked.totalLike)

        val report = vm(ReportViewModel::class.java)
        report.reportTalk(talk.id, "s")
        data<Any>(await(report.reportTalk))
    }

    @Test
    fun talkSearchFindsGroupsTopicsAndTalks() {
        val groups = vm(GroupViewModel::class.java)
        groups.groups(keyword = "make up")
        assertEquals(listOf("Make Up Corner"), data<List<Group>>(await(groups.allGroups)).map { it.title })

        val topics = vm(TopicViewModel::class.java)
        topics.topicsRecent(keyword = "moisturizer", sorting = "newest")
        assertEquals(listOf(501), data<List<Topic>>(await(topics.topicsRecent)).map { it.id })

        val talks = vm(TalkViewModel::class.java)
        talks.talks(keyword = "nothing like this", sorting = "most_likes")
        // A search that matches nothing must still succeed, with an empty list rather than an
        // error.
        assertEquals(emptyList<Talk>(), data<List<Talk>>(await(talks.talks)))
    }

    @Test
    fun writeATalkReplyAndCreateATopic() {
        logIn("rina", "rina-pass-1", 1)
        // Joining comes first. The last test shows the server refuses a talk from a user outside
        // the group.
        join("skin-care-talk")

        val talks = vm(TalkViewModel::class.java)
        talks.addTalk(
            TalkReq(groupId = 401, topicId = 501, parentTalkId = 601, replyToTalkId = 601, replyToUserId = 2, body = "Mine too"),
            csrf(BuildConfigUtils.getCodeAddTalk())
        )
        val reply = data<Talk>(await(talks.addTalk))
        assertEquals("Mine too", reply.caption)
        talks.singleTalk(601)
        // The reply must show up among talk 601's replies when that talk is read again.
        assertEquals(listOf("Mine too"), data<Talk>(await(talks.singleTalkDetail)).replies?.map { it.caption })

        val topics = vm(TopicViewModel::class.java)
        // Tags go in as one string, "spf, base". The created topic must return them as the list
        // spf, base, split at the comma with the space removed.
        topics.addTopic(401, null, "Sunscreen under makeup?", "Which one does not pill?", "", "spf, base", csrf(BuildConfigUtils.getCodeAddTopic()))
        val created = data<Topic>(await(topics.addTopic))
        assertEquals(listOf("spf", "base"), created.tags)
        topics.topics(slug = "skin-care-talk")
        // Newest first: the topic just created is listed before the seeded one.
        assertEquals(listOf("Sunscreen under makeup?", "Best moisturizer for oily skin?"), data<List<Topic>>(await(topics.topics)).map { it.title })
    }

    /**
     * Gives a second topic its own talk, so that talkDetail below loads a talk from a different
     * topic than the list does.
     */
    @Test
    fun aRetriedTopicListStaysOnItsTopicAfterATalkOfAnotherTopicIsOpened() {
        logIn("rina", "rina-pass-1", 1)
        join("skin-care-talk")
        val topics = vm(TopicViewModel::class.java)
        topics.addTopic(401, null, "Sunscreen under makeup?", "Which one does not pill?", "", "spf", csrf(BuildConfigUtils.getCodeAddTopic()))
        val sunscreen = data<Topic>(await(topics.addTopic))
        val talks = vm(TalkViewModel::class.java)
        talks.addTalk(TalkReq(groupId = 401, topicId = sunscreen.id, body = "A gel one"), csrf(BuildConfigUtils.getCodeAddTalk()))
        val other = data<Talk>(await(talks.addTalk))

        talks.talksOfTopic("best-moisturizer-for-oily-skin-501")
        assertEquals(listOf(601), data<List<Talk>>(await(talks.talksOfTopic)).map { it.id })
        // The !! requires the created topic to carry a slug.
        talks.talkDetail(other.id, sunscreen.slug!!)
        assertTrue(await(talks.talkDetail) is FDSuccess<*>)

        // retryTalksOfTopic takes no slug. The assertion requires it to repeat topic 501's list,
        // not the slug talkDetail used last.
        talks.retryTalksOfTopic()
        assertEquals(listOf(601), data<List<Talk>>(await(talks.talksOfTopic)).map { it.id })
    }

    @Test
    fun talkNotificationsTellOfAReplyOnce() {
        logIn("rina", "rina-pass-1", 1)
        join("skin-care-talk")
        val talks = vm(TalkViewModel::class.java)
        talks.addTalk(TalkReq(groupId = 401, topicId = 501, parentTalkId = 601, replyToTalkId = 601, replyToUserId = 2, body = "Same here"), csrf(BuildConfigUtils.getCodeAddTalk()))
        data<Talk>(await(talks.addTalk))

        // Logging in again replaces both stored tokens and the user id. The notification reads
        // below run as user 2, the one replied to.
        logIn("dewi", "dewi-pass-2", 2)

        val notifications = vm(NotificationTalkViewModel::class.java)
        notifications.getCount("talk")
        assertEquals(1, awaitOld(notifications.data).payload?.data?.count)

        notifications.getNotifs("talk")
        // A missing payload or data becomes an empty list, so the author assertion fails with a
        // readable message instead of a null error.
        val list = awaitOld(notifications.notifs).payload?.data.orEmpty()
        assertEquals(listOf("rina"), list.map { it.author?.username })
        // The single notification points to talk 601, the parent of the reply.
        assertEquals(601, list.single().redirect?.talkId)

        notifications.getCount("talk")
        // After the list has been fetched, the count must drop to 0. A notification is reported
        // only once.
        assertEquals(0, awaitOld(notifications.data).payload?.data?.count)
    }

    @Test
    fun aTalkFromOutsideTheGroupIsRefusedWithTheServersReason() {
        logIn("rina", "rina-pass-1", 1)
        val talks = vm(TalkViewModel::class.java)
        // No join happens before this call, so the server refuses the talk.
        talks.addTalk(TalkReq(groupId = 401, topicId = 501, body = "Hello"), csrf(BuildConfigUtils.getCodeAddTalk()))
        val result = await(talks.addTalk)
        assertTrue("expected an error, got $result", result is FDError<*>)
        // The server's reason must arrive unchanged as the error meta message.
        assertEquals("Join the group first", (result as FDError<*>).meta.message)
    }
}
