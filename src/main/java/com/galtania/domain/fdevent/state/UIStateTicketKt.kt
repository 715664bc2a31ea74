/*
 * Maps each ticket state to a numeric code and a display label; both when expressions are
 * exhaustive, so a new enum constant must be added to each before it compiles.
 */
@file:JvmName("UIStateTicketKt")

package com.galtania.domain.fdevent.state

fun UIStateTicket.toValue(): Int {
    return when(this){
        UIStateTicket.ALL -> -1
        UIStateTicket.AVAILABLE -> 0
        UIStateTicket.CLAIM -> 1
        UIStateTicket.OWNED -> 2
        UIStateTicket.EXPIRED -> 99
    }
}

fun UIStateTicket.toDescription(): String {
    return when(this){
        UIStateTicket.ALL -> "All"
        UIStateTicket.AVAILABLE -> "Available"
        UIStateTicket.CLAIM -> "Claimed"
        // OWNED shares CLAIM's label, which Owned.display uses by default.
        UIStateTicket.OWNED -> "Claimed"
        UIStateTicket.EXPIRED -> "Expired Tickets"
    }
}
