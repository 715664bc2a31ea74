/*
 * Builds a PayloadShared<Like> from a response whose body is never read: the Like is made from the
 * caller's id, isLike and parentId, and only meta is converted.
 */
package com.galtania.data.fdtalk.response.talk

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.domain.fdtalk.model.Like
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

class LikeResponse

fun PayloadResponse<BaseResponse>.mapToLike(
    id: Int,
    isLike: Boolean,
    parentId: Int?
): PayloadShared<Like> {
    val metaShared = meta?.mapToMeta()
    val like = Like(id, isLike, parentId)
    return PayloadShared(like, metaShared)
}
