/*
 * Pairs a sender's user name with one message text, both required.
 */
package com.galtania.domain.fdevent.model

data class Chat(
    val userName: String,
    val message: String
)
