package com.galtania.event.ui.detail

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domain.fdevent.model.Chat
import com.galtania.domain.utils.FDSuccess
import com.galtania.event.di.viewmodel.EventVmInjector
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
 * the sender. The chat server is a local WebSocket server (MockWebServer) reached as the chat host through
 * a proxy, with the stub server's certificate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveChatTest {
    private val server = MockWebServer()
    private val chatSockets = CopyOnWriteArrayList<WebSocket>()
    private val received = CopyOnWriteArrayList<String>()
    private val defaultProxySelector = ProxySelector.getDefault()

    /** A server socket that answers the client's close. */
    private open class ServerSocket : WebSocketListener() {
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /** The chat service: the fetch socket answers "fetch_message" with the history, the chat socket sends each message to everyone in the room. */
    private val chatService = object : Dispatcher() {
        override fun peek() = MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }

        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path.orEmpty()
            return when {
                request.method == "CONNECT" -> MockResponse()
                path.startsWith("/ws/fetch/beauty-fest/") -> MockResponse().withWebSocketUpgrade(object : ServerSocket() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        if (JsonParser.parseString(text).asJsonObject["type"].asString == "fetch_message")
                            webSocket.send("""{"type":"fetch_message","data":{"message":[{"id":1,"message":"Welcome!","username":"host"}]}}""")
                    }
                })
                path.startsWith("/ws/chat/beauty-fest/?token=rina-token") -> MockResponse().withWebSocketUpgrade(object : ServerSocket() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        chatSockets.add(webSocket)
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        received.add(text)
                        val message = JsonParser.parseString(text).asJsonObject["data"].asJsonObject["message"].asString
                        val out = JsonObject().apply {
                            addProperty("type", "message_chat")
                            add("data", JsonObject().apply {
                                addProperty("message", message)
                                add("sender", JsonObject().apply { add("post", JsonObject().apply { addProperty("username", "rina") }) })
                            })
                        }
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
        Preferences(context, "constPrefUserToken").setString("rina-token")

        val password = "stubserver".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(System.getProperty("stubserver.keystore")).use { load(it, password) }
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }.keyManagers
        server.useHttps(SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.socketFactory, true)
        server.dispatcher = chatService
        server.start()

        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == "chat.beautyhub.example") listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(server.hostName, server.port)))
                else listOf(Proxy.NO_PROXY)

            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) = Unit
        })
    }

    @After
    fun tearDown() {
        ProxySelector.setDefault(defaultProxySelector)
        server.shutdown()
    }

    private fun waitFor(condition: () -> Boolean) {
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

        viewModel.getChats("beauty-fest")
        viewModel.initChat("beauty-fest")
        waitFor { viewModel.chats.value is FDSuccess && chatSockets.isNotEmpty() }
        assertEquals(listOf(Chat("host", "Welcome!")), (viewModel.chats.value as FDSuccess).payload.data)

        viewModel.postChat("Hello from row 3")
        waitFor { viewModel.chat.value is FDSuccess }
        assertEquals("""{"data":{"message":"Hello from row 3"},"type":"message_chat"}""", received.single())
        assertEquals(Chat("rina", "Hello from row 3"), (viewModel.chat.value as FDSuccess).payload.data)

        store.clear()
    }
}
