/*
 * Sends a fetch_message ChatRequest without message data as JSON over webSocketClient; nothing is
 * sent while that client is null.
 */
package com.galtania.event.ui.detail

import com.galtania.domain.fdevent.request.ChatRequest
import com.google.gson.Gson

internal fun sendFetchMessage(viewModel: TicketDetailViewModel) {

    val gson = Gson()

    val requestData = ChatRequest(null, "fetch_message")

    val json = gson.toJson(requestData)

    viewModel.webSocketClient?.sendRequest(json)
}
