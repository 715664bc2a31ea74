/*
 * Describes one winning entry: optional product and variant details alongside non-null ids, texts,
 * type codes and an image.
 */
package com.galtania.domain.fdboba.model.winner

import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.model.variant.Product
import com.galtania.domain.fdbr.model.variant.Variant

data class WinnerItem(
    val productDetail: Product?,
    val serviceDetail: Variant?,
    val product: Product?,
    val productId: Int,
    val reviewId: Int,
    val id: String,
    val name: String,
    val answer: String,
    val choiceType: Int,
    val winnerType: String,
    val image: String
) {
    companion object {
        /**
         * Builds an instance with all three detail references null, both Ints zero, choiceType
         * zero and every String set to emptyString(), in constructor order.
         */
        fun default() =
            WinnerItem(
                null,
                null,
                null,
                0,
                0,
                emptyString(),
                emptyString(),
                emptyString(),
                0,
                emptyString(),
                emptyString()
            )
    }
}
