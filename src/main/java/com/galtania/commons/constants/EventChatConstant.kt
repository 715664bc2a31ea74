/*
 * Holds chat URL templates, built once from BuildConfigUtils' chat base, whose %s slots are filled
 * in order by formatting, plus the chat method names.
 */
package com.galtania.commons.constants

import com.galtania.commons.utils.BuildConfigUtils

object EventChatConstant {
    val URL_INIT_CHAT = BuildConfigUtils.getBaseChatEvent() + "ws/chat/%s/?token=%s"
    val URL_FETCH_CHAT = BuildConfigUtils.getBaseChatEvent() + "ws/fetch/%s/"
    const val MESSAGE_METHOD = "message_chat"
    const val FETCH_METHOD = "fetch_message"
}
