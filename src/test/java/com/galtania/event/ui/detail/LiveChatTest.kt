/*
 * Tests the ticket chat over WebSockets against a MockWebServer that serves the chat host. setUp
 * gives the server the stub server's TLS key and makes the default ProxySelector route the chat
 * host to it as an HTTP proxy. The app's client therefore tunnels with CONNECT before TLS and the
 * WebSocket upgrade. The dispatcher answers the fetch path with one history message and relays
 * each chat-path message to every open chat socket, keeping the raw text in received. One test
 * drives TicketDetailViewModel directly; the other goes through the app's screens and starts the
 * stub server and app process itself.
 */
package com.galtania.event.ui.detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.android.FdApplication
import com.galtania.domain.fdevent.model.Chat
import com.galtania.domain.utils.FDSuccess
import com.galtania.event.R
import com.galtania.event.di.viewmodel.EventVmInjector
import com.galtania.event.ui.addticket.BottomAddTicketFragment
import com.galtania.event.ui.eventdetail.EventDetailFragment
import com.galtania.event.ui.list.TicketListFragment
import com.galtania.event.ui.list.TicketListViewModel
import com.galtania.fdcore.HomeDirections
import com.galtania.main.ui.product.Screens
import com.galtania.main.ui.product.Screens.navigate
import com.galtania.main.ui.product.Screens.shown
import com.galtania.main.ui.product.Screens.texts
import com.galtania.testing.AppProcess
import com.galtania.testing.AppSession
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.Store
import java.io.FileInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The ticket's live chat: history from the fetch socket, a message sent on the chat socket comes back to
 * the sender; and the same on the screen of a claimed ticket opened again from its event. The chat server is a
 * local WebSocket server (MockWebServer) reached as the chat host through a proxy, with the stub server's certificate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveChatTest {
    /**
     * Started in setUp and shut down in tearDown, so each test has its own server.
     */
    private val server = MockWebServer()
    /**
     * Copy-on-write lists, because the server's socket threads add to them and iterate them while
     * the test thread reads.
     */
    private val chatSockets = CopyOnWriteArrayList<WebSocket>()
    private val received = CopyOnWriteArrayList<String>()
    /**
     * Captured at construction so tearDown can restore the JVM-wide selector that setUp replaces;
     * otherwise later tests would route the chat host to a closed server.
     */
    private val defaultProxySelector = ProxySelector.getDefault()
    /** The session token the chat socket must carry. */
    @Volatile private var token = "rina-token"

    /** A server socket that answers the client's close. */
    private open class ServerSocket : WebSocketListener() {
        /**
         * Answering the client's close completes the close handshake instead of leaving it to time
         * out.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /** The chat service: the fetch socket answers "fetch_message" with the history, the chat socket sends each message to everyone in the room. */
    private val chatService = object : Dispatcher() {
        // peek's policy applies before dispatch: UPGRADE_TO_SSL_AT_END switches the connection to
        // TLS after the response to the proxy CONNECT, and the tunnelled requests then reach
        // dispatch.
        override fun peek() = MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }

        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path.orEmpty()
            return when {
                // The tunnel's CONNECT gets a plain 200; the TLS switch comes from peek's policy.
                request.method == "CONNECT" -> MockResponse()
                path.startsWith("/ws/fetch/beauty-fest/") -> MockResponse().withWebSocketUpgrade(object : ServerSocket() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        // Only a fetch_message request gets the one-entry history; other types get
                        // no reply.
                        if (JsonParser.parseString(text).asJsonObject["type"].asString == "fetch_message")
                            webSocket.send("""{"type":"fetch_message","data":{"message":[{"id":1,"message":"Welcome!","username":"host"}]}}""")
                    }
                })
                // The path must match exactly with the current token as its query, so a socket
                // opened with another token gets 404 and the tests' wait for chatSockets runs out.
                path == "/ws/chat/beauty-fest/?token=$token" -> MockResponse().withWebSocketUpgrade(object : ServerSocket() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        // Sockets are tracked from onOpen so the tests can wait until the client's
                        // chat socket is connected.
                        chatSockets.add(webSocket)
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        // The raw text is kept so the tests can compare the exact JSON the client
                        // sent, property order included.
                        received.add(text)
                        // Only data.message is read from the client; the relayed message always
                        // names the same sender username, whoever sent it.
                        val message = JsonParser.parseString(text).asJsonObject["data"].asJsonObject["message"].asString
                        val out = JsonObject().apply {
                            addProperty("type", "message_chat")
                            add("data", JsonObject().apply {
                                addProperty("message", message)
                                add("sender", JsonObject().apply { add("post", JsonObject().apply { addProperty("username", "rina") }) })
                            })
                        }
                        // Relays to every open chat socket, the sender's included, which is how a
                        // sent message comes back to the client.
                        chatSockets.forEach { it.send(out.toString()) }
                    }
                })
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        ApplicationProviderUtils.initialize(context)
        // Puts the token under the preference key that the second test reads back after its login.
        Preferences(context, "constPrefUserToken").setString("rina-token")

        val password = "stubserver".toCharArray()
        // Loads the PKCS12 keystore named by the stubserver.keystore system property, with one
        // password for the store and its key.
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(System.getProperty("stubserver.keystore")).use { load(it, password) }
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }.keyManagers
        // The true argument makes the server expect a proxy CONNECT before TLS, matching the proxy
        // route set up below.
        server.useHttps(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory, true)
        server.dispatcher = chatService
        server.start()

        ProxySelector.setDefault(object : ProxySelector() {
            // Only the chat host goes through the proxy; every other host, the stub server
            // included, is reached directly.
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "chat.beautyhub.example") listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(server.hostName, server.port)))
                else listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) = Unit
        })
    }

    @After
    fun tearDown() {
        // Restores the selector before shutdown so no later connection is routed to this server's
        // port.
        ProxySelector.setDefault(defaultProxySelector)
        server.shutdown()
        AppProcess.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Ten-second bound; unlike idleUntil it returns silently on timeout, so the assertions
        // after it report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun chatShowsTheHistoryAndAMessageSentComesBack() {
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, EventVmInjector.ticketDetailFactory)[TicketDetailViewModel::class.java]

        // getChats and initChat use the same room as the server paths; the wait below needs both
        // the history and an open chat socket before anything is posted.
        viewModel.getChats("beauty-fest")
        viewModel.initChat("beauty-fest")
        waitFor { viewModel.chats.value is FDSuccess && chatSockets.isNotEmpty() }
        assertEquals(listOf(Chat("host", "Welcome!")), (viewModel.chats.value as FDSuccess).payload.data)

        viewModel.postChat("Hello from row 3")
        waitFor { viewModel.chat.value is FDSuccess }
        // single() also checks that exactly one message reached the server.
        assertEquals("""{"data":{"message":"Hello from row 3"},"type":"message_chat"}""", received.single())
        // The sender comes from the server's relayed JSON, not from anything the client sent.
        assertEquals(Chat("rina", "Hello from row 3"), (viewModel.chat.value as FDSuccess).payload.data)

        // Clearing the store runs the view model's onCleared before tearDown shuts the server
        // down.
        store.clear()
    }

    /** The views under [root], depth first. */
    private fun views(root: View?): Sequence<View> = when (root) {
        null -> emptySequence()
        is ViewGroup -> sequenceOf(root) + (0 until root.childCount).asSequence().flatMap { views(root.getChildAt(it)) }
        else -> sequenceOf(root)
    }

    @Test
    @Config(application = FdApplication::class)
    fun aClaimedTicketOpenedFromItsEventShowsTheChatAndSendsAMessage() {
        // This test runs under FdApplication and needs the app's screens, so it starts the stub
        // server and app process itself.
        StubServer.start()
        StubServer.reset()
        AppProcess.start()
        val userId = AppSession.logIn("rina", "rina-pass-1")
        // The token from the real login replaces the default, so the chat path the server accepts
        // matches the app's session.
        token = Preferences(RuntimeEnvironment.getApplication(), "constPrefUserToken").getString()
        // rina has claimed her ticket to the event (the claim has its own test)
        val store = ViewModelStore()
        // The claim is started without waiting on its flow; the poll on Store below confirms it.
        ViewModelProvider(store, EventVmInjector.ticketFactory)[TicketListViewModel::class.java].validateTicket("BF-0001", 901)
        // owner_id is read with ?. because an owner-less ticket has no such field.
        assertTrue(Screens.idleUntil { Store.all("tickets").any { it.get("unique_code").asString == "BF-0001" && it.get("owner_id")?.asInt == userId } })
        store.clear()

        // her ticket is her event's active ticket (lists leave an owned ticket out): the event's partner entry takes
        // its code again and opens it straight away
        val main = Screens.main()
        main.navigate(HomeDirections.actionToEventList(referral = "test"))
        var found: View? = null
        assertTrue(Screens.idleUntil { found = views(main.shown()?.view).firstOrNull { it.id == R.id.containerEvent && Screens.texts(it).contains("Beauty Fest") }; found != null })
        found!!.performClick()
        assertTrue(Screens.idleUntil {
            // The partner entry is matched as a shown direct RecyclerView child whose texts
            // include the claim label.
            found = views((main.shown() as? EventDetailFragment)?.view).firstOrNull { it.parent is RecyclerView && it.isShown && Screens.texts(it).contains("Claim with a partner code") }
            found != null
        })
        found!!.performClick()
        // single() expects exactly one ticket list among the detail's child fragments.
        val tickets = (main.shown() as EventDetailFragment).childFragmentManager.fragments.filterIsInstance<TicketListFragment>().single()
        var sheet: BottomAddTicketFragment? = null
        assertTrue(Screens.idleUntil { sheet = tickets.childFragmentManager.findFragmentByTag("BottomAddTicketFragment") as BottomAddTicketFragment?; sheet?.view != null })
        sheet!!.requireView().findViewById<EditText>(R.id.inputCode)!!.setText("BF-0001")
        // No yes-click follows, unlike claimThroughTheSheet in EventTicketsTest, whose
        // still-available ticket first asks in a dialog.
        sheet!!.requireView().findViewById<View>(R.id.buttonClaim)!!.performClick()
        assertTrue(Screens.idleUntil { main.shown() is TicketDetailFragment })
        // The ticket screen's view is kept, and the chat input is later looked up inside it.
        val ticket = main.shown()!!.requireView()

        // "live chat" opens the event's chat with its history; a message sent shows as hers
        ticket.findViewById<View>(R.id.textLiveChat)!!.performClick()
        // As in the view-model test, both the history texts and an open chat socket are required
        // before typing.
        val history = Screens.idleUntil { main.shown()!!.texts().containsAll(listOf("host", "Welcome!")) && chatSockets.isNotEmpty() }
        assertTrue(main.shown()!!.texts().toString(), history)
        val input = ticket.findViewById<EditText>(R.id.edtMessage)!!
        input.setText("See you at the stage")
        // Sending is triggered through the editor action with IME_ACTION_SEND, as the keyboard's
        // send key would trigger it, not by a button click.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        val sent = Screens.idleUntil { main.shown()!!.texts().containsAll(listOf("rina", "See you at the stage")) }
        assertTrue(main.shown()!!.texts().toString(), sent)
        // single() also shows that exactly one message reached the chat socket.
        assertEquals("""{"data":{"message":"See you at the stage"},"type":"message_chat"}""", received.single())
    }
}
