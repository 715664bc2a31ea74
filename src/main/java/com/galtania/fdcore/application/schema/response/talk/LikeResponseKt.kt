/*
 * Builds a like result whose data comes from the caller's arguments.
 */
package com.galtania.fdcore.application.schema.response.talk

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.talk.Like
import com.galtania.fdcore.application.schema.response.BaseResponse

/**
 * Only meta is taken from the response and the body is not read. data is always a new Like holding
 * id, isLike and parentId exactly as passed.
 */
fun PayloadResponse<BaseResponse>.mapToLike(
    id: Int,
    isLike: Boolean,
    parentId: Int?
) = PayloadResponse(
    meta = meta,
    data = Like(
        id = id,
        isLike = isLike,
        parentId = parentId
    )
)
