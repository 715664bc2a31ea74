/*
 * Sealed marker for ticket states; implementers must stay in this package.
 */
package com.galtania.domain.fdevent.state

sealed interface TicketState
