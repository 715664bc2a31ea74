/*
 * Unwraps a paged response envelope holding a list of menus into PayloadShared, sending each item
 * through mapToBeautyMenu and meta and pagination through their own mappers.
 */
package com.galtania.data.fdeditorial.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null receiver or null data leaves data null rather than empty, unlike children inside each
 * menu item.
 */
fun PayloadResponse<List<BeautyMenuResponse>>?.mapToPayloadBeautyMenu() : PayloadShared<MutableList<BeautyMenu>> {
    return PayloadShared(
        data = this?.data?.map { it.mapToBeautyMenu() }?.toMutableList(),
        meta = this?.meta?.mapToMeta(),
        pagination = this?.pagination?.mapToPagination()
    )
}
