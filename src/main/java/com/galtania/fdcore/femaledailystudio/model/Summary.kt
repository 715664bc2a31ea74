/*
 * A read-only title and type string paired with a Double value.
 */
package com.galtania.fdcore.femaledailystudio.model

data class Summary(
    val title: String,
    val type: String,
    val value: Double
) {
}
