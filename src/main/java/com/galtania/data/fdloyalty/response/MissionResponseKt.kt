/*
 * Extension mappers that turn a list or single Gson payload of mission records into PayloadShared,
 * mapping meta and pagination only when present.
 */
@file:JvmName("MissionResponseKt")

package com.galtania.data.fdloyalty.response

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.utils.mapToMeta
import com.galtania.domain.utils.mapToPagination
import com.galtania.domainkmp.base.PayloadShared

internal fun PayloadResponse<List<MissionResponse>>.mapToMissions() = PayloadShared(
    data = data.orEmpty().map(MissionResponse::mapToMission),
    meta = meta?.mapToMeta(),
    pagination = pagination?.mapToPagination()
)

internal fun PayloadResponse<MissionResponse>.mapToMission() = PayloadShared(
    data = data?.mapToMission(),
    meta = meta?.mapToMeta(),
    pagination = pagination?.mapToPagination()
)
