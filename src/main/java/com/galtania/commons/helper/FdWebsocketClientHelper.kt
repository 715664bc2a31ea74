package com.galtania.commons.helper

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * A websocket to url: every text message goes to onMessage, onOpen runs once the socket is open.
 */
class FdWebsocketClientHelper(
    private val url: String,
    private val onMessage: (String) -> Unit,
    private val onOpen: () -> Unit = {}
) {
    private val client = OkHttpClient()
    private var webSocket: WebSocket? = null

    fun connectWebSocket() {
        webSocket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                onMessage(text)
            }
        })
    }

    /** False when the socket is not connected or the message could not be queued. */
    fun sendRequest(json: String): Boolean = webSocket?.send(json) ?: false

    fun close() {
        webSocket?.close(1000, null)
        webSocket = null
    }
}
