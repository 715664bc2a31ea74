/*
 * Holds one product variant's flash-sale data as parsed from JSON, and maps it to the domain model
 * for that variant.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.ext.orZero
import com.galtania.domain.fds.model.VariantFlashSaleFDS
import com.google.gson.annotations.SerializedName

data class VariantFlashSaleFDSResponse(
	@SerializedName("product_id")
	val productId: Int?,
	@SerializedName("value_indexes")
	val valueIndexes: List<Int>?,
	@SerializedName("flashsale")
	val flashSale: CategoryFDSResponse?
) {
	/**
	 * Missing valueIndexes become an empty list, and a missing flashSale stays null instead of
	 * being mapped.
	 */
	fun mapToVariantFlashSaleFDS(): VariantFlashSaleFDS {
		return VariantFlashSaleFDS(
			productId = productId.orZero(),
			valueIndexes = valueIndexes.orEmpty(),
			flashSale = flashSale?.mapToCategoryFDS()
		)
	}
}
