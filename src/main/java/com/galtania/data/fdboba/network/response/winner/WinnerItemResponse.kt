/*
 * Maps one winner entry from JSON into the domain WinnerItem. Gson fills the fields, and any key
 * that is absent stays null. mapToWinnerItem then replaces missing text with empty strings and
 * missing numbers through orZero.
 */
package com.galtania.data.fdboba.network.response.winner

import com.galtania.commons.ext.orZero
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.domain.fdboba.model.winner.WinnerItem
import com.galtania.domain.fdbr.model.variant.Product
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key never fails parsing. The image field reads either
 * "image" or "winner_image"; if both appear, Gson keeps the last one it reads.
 */
data class WinnerItemResponse(
    @SerializedName("product_detail")
    val productDetail: Product? = null,
    @SerializedName("service_detail")
    val serviceDetail: VariantResponse? = null,
    @SerializedName("product")
    val product: Product? = null,
    @SerializedName("prod_id")
    val productId: Int? = null,
    @SerializedName("review_id")
    val reviewId: Int? = null,
    @SerializedName("winner_id")
    val id: String? = null,
    @SerializedName("winner_label")
    val name: String? = null,
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("choice_type")
    val choiceType: Int? = null,
    @SerializedName("winner_type")
    val winnerType: String? = null,
    @SerializedName(value = "image", alternate = ["winner_image"])
    val image: String? = null,
) {

    /**
     * Only serviceDetail is converted by its own mapper, and it stays null when absent.
     * productDetail and product pass through as they are, nulls included.
     */
    fun mapToWinnerItem() = WinnerItem(
        productDetail = productDetail,
        serviceDetail = serviceDetail?.mapToVariant(),
        product = product,
        productId = productId.orZero(),
        reviewId = reviewId.orZero(),
        id = id.orEmpty(),
        name = name.orEmpty(),
        answer = this.answer.orEmpty(),
        choiceType = choiceType.orZero(),
        winnerType = winnerType.orEmpty(),
        image = image.orEmpty(),
    )
}
