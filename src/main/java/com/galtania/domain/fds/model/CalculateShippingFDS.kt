/*
 * A single flag saying whether shipping was calculated, false unless set.
 */
package com.galtania.domain.fds.model

data class CalculateShippingFDS(
    val successfullyCalculated: Boolean = false,
)
