/*
 * Runs two websocket connections for a ticket chat: getChats opens one whose history replies fill
 * chats, and initChat opens one whose posted-message replies fill chat and which postChat writes
 * to. Each reply is parsed with Gson and replaces the matching flow value, and onCleared closes
 * both sockets.
 */
package com.galtania.event.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.constants.EventChatConstant
import com.galtania.commons.ext.emptyString
import com.galtania.commons.helper.FdWebsocketClientHelper
import com.galtania.commons.preference.Preferences
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.domain.fdevent.model.Chat
import com.galtania.domain.fdevent.model.HistoryChat
import com.galtania.domain.fdevent.model.PostChat
import com.galtania.domain.fdevent.request.ChatRequest
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.FDSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TicketDetailViewModel : ViewModel() {

    /**
     * Set by initChat and used by postChat; null until that coroutine runs.
     */
    internal var posChatSocketClient: FdWebsocketClientHelper? = null
    /**
     * Set by getChats; sendFetchMessage reads it, so a fetch issued before this is assigned sends
     * nothing.
     */
    internal var webSocketClient: FdWebsocketClientHelper? = null

    /**
     * Both flows hold FDInitiate until a socket first delivers data, then FDSuccess.
     */
    internal val _chats = MutableStateFlow<FDResources<PayloadShared<List<Chat>>>>(FDInitiate())
    val chats: StateFlow<FDResources<PayloadShared<List<Chat>>>> = _chats

    internal val _chat = MutableStateFlow<FDResources<PayloadShared<Chat>>>(FDInitiate())
    val chat: StateFlow<FDResources<PayloadShared<Chat>>> = _chat

    fun getChats(slug: String) {
        val url = String.format(EventChatConstant.URL_FETCH_CHAT, slug)
        viewModelScope.launch(Dispatchers.Main) {
            val client = FdWebsocketClientHelper(url, { data -> mappingChats(data) })
            webSocketClient = client
            connectChats(client)
        }
    }

    fun initChat(slug: String) {
        // The slug and stored user token fill the URL template in that order.
        val url = String.format(
            EventChatConstant.URL_INIT_CHAT, slug,
            Preferences(ApplicationProviderUtils.get(), "constPrefUserToken").getString()
        )
        viewModelScope.launch(Dispatchers.Main) {
            val client = FdWebsocketClientHelper(url, { data -> mappingChat(data) }) {
                // Once the chat socket is open, ask the history socket for the messages
                viewModelScope.launch(Dispatchers.IO) {
                    sendFetchMessage(this@TicketDetailViewModel)
                }
            }
            posChatSocketClient = client
            connectChats(client)
        }
    }

    fun postChat(chat: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // If initChat has not set the client yet, the message is not sent.
            val chatClient = posChatSocketClient
            val gson = Gson()

            val messageData = ChatRequest.MessageData(chat)
            val requestData = ChatRequest(messageData, "message_chat")

            val json = gson.toJson(requestData)

            chatClient?.sendRequest(json)
        }
    }

    internal fun mappingChats(data: String) {
        val messageChat = Gson().fromJson(data, HistoryChat::class.java)
        // Null entries become Chat with two empty strings, keeping the list length: [m1, null]
        // gives [m1.mapToChat(), Chat("", "")]. Missing data or message yields an empty list.
        val listChat = messageChat?.data?.message?.map { message ->
            message?.mapToChat() ?: Chat(emptyString(), emptyString())
        }
        _chats.value = FDSuccess(PayloadShared(listChat ?: listOf(), null, null))
    }

    internal fun mappingChat(data: String) {
        val messageChat = Gson().fromJson(data, PostChat::class.java)
        // A null parse result still emits FDSuccess, carrying a null chat.
        val chat = messageChat?.mapToChat()
        _chat.value = FDSuccess(PayloadShared(chat, null, null))
    }

    internal fun connectChats(client: FdWebsocketClientHelper) {
        // Connecting runs on the IO dispatcher, off the main thread that built the client.
        viewModelScope.launch(Dispatchers.IO) {
            client.connectWebSocket()
        }
    }

    override fun onCleared() {
        posChatSocketClient?.close()
        webSocketClient?.close()
        super.onCleared()
    }
}
