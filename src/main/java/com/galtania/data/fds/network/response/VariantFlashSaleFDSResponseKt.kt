/*
 * Turns a nullable payload of a variant list into a PayloadShared, mapping meta and each entry; a
 * null payload yields null meta and null data.
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.VariantFlashSaleFDS
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun PayloadResponse<List<VariantFlashSaleFDSResponse>>?.mapToPayloadListVariantFlashSaleFDS(): PayloadShared<List<VariantFlashSaleFDS>> {
	return PayloadShared(
		meta = this?.meta?.mapToMeta(),
		data = this?.data?.map { it.mapToVariantFlashSaleFDS() }
	)
}
