/*
 * Wraps a deletion reply's Photo in a PayloadShared, together with meta that the caller supplies
 * separately rather than taking it from the reply.
 */
@file:JvmName("DeletePhotoResponseKt")

package com.galtania.data.fdbr.response.review.media

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.domain.fdbr.model.review.Photo
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

/**
 * this.mapToPhoto() resolves to the no-argument member, so there is no recursion; a null
 * metaResponse yields null meta.
 */
fun DeletePhotoResponse.mapToPhoto(metaResponse: MetaResponse?):PayloadShared<Photo> {
    return PayloadShared(
        data = this.mapToPhoto(),
        meta = metaResponse?.mapToMeta()
    )
}
