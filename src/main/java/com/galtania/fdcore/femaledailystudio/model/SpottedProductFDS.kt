/*
 * Pairs an integer image id with an image string, both read-only.
 */
package com.galtania.fdcore.femaledailystudio.model

data class SpottedProductFDS(
    val imageId: Int,
    val image: String
) {
}
