/*
 * Pairs an upload reply's Photo with caller-supplied meta in a PayloadShared, in the same way as
 * the deletion mapping.
 */
@file:JvmName("UploadPhotoResponseKt")

package com.galtania.data.fdbr.response.review.media

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.domain.fdbr.model.review.Photo
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

/**
 * this.mapToPhoto() picks the no-argument member, and meta is null whenever metaResponse is null.
 */
fun UploadPhotoResponse.mapToPhoto(metaResponse: MetaResponse?):PayloadShared<Photo> {
    return PayloadShared(
        data = this.mapToPhoto(),
        meta = metaResponse?.mapToMeta()
    )
}
