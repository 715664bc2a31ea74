/*
 * Converts a paged rewards payload into the shared domain payload, mapping each entry with
 * mapToReward and keeping meta and pagination when present.
 */
@file:JvmName("RewardResponseKt")

package com.galtania.data.fdloyalty.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fdloyalty.model.Reward
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

/**
 * A null data list becomes an empty list.
 */
fun PayloadResponse<List<RewardResponse>>.mapToRewards(): PayloadShared<List<Reward>> = PayloadShared(
    data = this.data?.map { reward-> reward.mapToReward() }.orEmpty(),
    meta = this.meta?.mapToMeta(),
    pagination = this.pagination?.mapToPagination()
)
