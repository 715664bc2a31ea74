/*
 * One order status step, with its title and date-time both held as strings.
 */
package com.galtania.components.model

data class StatusStepOrderFDS(
    val titleStatus: String,
    val dateTime: String
)
