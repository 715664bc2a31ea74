/*
 * Reports whether shipping was calculated, and is false when built without arguments.
 */
package com.galtania.fdcore.femaledailystudio.model

data class CalculateShippingFDS(
    val successfullyCalculated: Boolean = false
)
