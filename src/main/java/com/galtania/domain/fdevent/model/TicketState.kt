/*
 * Defines the filter entries for tickets by state. Each entry pairs an id and a label with a
 * UIStateTicket value and the text shown when its list is empty. populateTypeTicket builds the
 * full set, and available returns the entry that is selected at the start.
 */
package com.galtania.domain.fdevent.model

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdevent.state.UIStateTicket

data class TicketState(
    val id: Int,
    val name: String,
    var isSelected: Boolean,
    val titleEmpty: String,
    val state: UIStateTicket
) {

    companion object {

        /**
         * Returns a new list on each call, so toggling isSelected here never changes another
         * caller's list. Available is the only entry selected at first.
         */
        fun populateTypeTicket(): List<TicketState> {
            return listOf(
                TicketState(
                    id = -1,
                    "All",
                    isSelected = false,
                    state = UIStateTicket.ALL,
                    titleEmpty = emptyString()
                ),
                TicketState(
                    id = 0,
                    "Available",
                    isSelected = true,
                    state = UIStateTicket.AVAILABLE,
                    titleEmpty = "Oops, no available ticket"
                ),
                TicketState(
                    id = 1,
                    "Claimed",
                    isSelected = false,
                    state = UIStateTicket.CLAIM,
                    titleEmpty = "Oops, no claimed ticket"
                ),
                TicketState(
                    id = 99,
                    "Expired",
                    isSelected = false,
                    state = UIStateTicket.EXPIRED,
                    titleEmpty = "Oops, no expired ticket"
                )
            )
        }

        /**
         * Returns a new entry with the same values as Available in populateTypeTicket. Both must
         * be edited together to stay equal.
         */
        fun available(): TicketState {
            return TicketState(
                id = 0,
                "Available",
                isSelected = true,
                state = UIStateTicket.AVAILABLE,
                titleEmpty = "Oops, no available ticket"
            )
        }

    }

}
