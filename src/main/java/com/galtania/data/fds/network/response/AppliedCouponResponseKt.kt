/*
 * Builds a shared payload for applied coupons: the receiver's own body becomes the promotion data,
 * while meta and pagination come from the separate envelope passed as res, and each stays null
 * when res lacks it.
 */
@file:JvmName("AppliedCouponResponseKt")

package com.galtania.data.fds.network.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.AppliedPromotionFDS
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

fun AppliedCouponResponse.mapToAppliedPromotionsFDS(
    res: PayloadResponse<AppliedCouponResponse>,
): PayloadShared<AppliedPromotionFDS> {
    return PayloadShared(
        data = mapToAppliedPromotionFDS(),
        meta = res.meta?.mapToMeta(),
        pagination = res.pagination?.mapToPagination()
    )
}
