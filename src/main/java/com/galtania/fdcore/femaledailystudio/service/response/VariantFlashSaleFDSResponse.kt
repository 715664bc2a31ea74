/*
 * Maps one product's flash-sale variant entry from JSON to the domain model. The id goes through
 * orZero, missing indexes become an empty list, and null elements inside the indexes are kept.
 */
package com.galtania.fdcore.femaledailystudio.service.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fds.model.VariantFlashSaleFDS
import com.google.gson.annotations.SerializedName
import java.text.ParseException

data class VariantFlashSaleFDSResponse(
    @SerializedName(value = "product_id")
    val productId: Int?,
    @SerializedName(value = "value_indexes")
    val valueIndexes: List<Int?>?,
    @SerializedName(value = "flashsale")
    val flashSale: CategoryFDSResponse?
) {
    /**
     * Nothing here catches a ParseException; it propagates to the caller, and the annotation
     * exposes it to Java callers.
     */
    @Throws(ParseException::class)
    fun mapToVariantFlashSaleFDS() = VariantFlashSaleFDS(
        productId = productId.orZero(),
        valueIndexes = valueIndexes ?: emptyList(),
        flashSale = flashSale?.mapToCategoryFDS()
    )
}
