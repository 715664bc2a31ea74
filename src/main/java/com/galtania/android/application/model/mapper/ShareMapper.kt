/*
 * Converts share-content responses into ShareContent, replacing every missing field with an empty
 * string or 0.
 */
package com.galtania.android.application.model.mapper

import com.galtania.android.application.model.share.ShareContent
import com.galtania.android.application.schema.response.share.ShareContentRes
import com.galtania.android.util.schema.network.Payload

object ShareMapper {

  /**
   * A null response yields a ShareContent with every field at its fallback, so this never returns
   * null.
   */
  fun transformShareContent(data: ShareContentRes?) = ShareContent(
      createdAt = data?.createdAt ?: "",
      id = data?.id ?: 0,
      linkType = data?.linkType ?: "",
      objectDesc = data?.objectDesc ?: "",
      objectId = data?.objectId ?: 0,
      objectImage = data?.objectImage ?: "",
      objectName = data?.objectName ?: "",
      objectSlug = data?.objectSlug ?: "",
      relatedId = data?.relatedId ?: 0,
      updatedAt = data?.updatedAt ?: "",
      urlCode = data?.urlCode ?: ""
  )

  /**
   * Only the body is converted; meta, pagination, error and errorData are copied across unchanged.
   */
  fun transformShareContentRes(data: Payload<ShareContentRes>): Payload<ShareContent> {
    return Payload(
        data = transformShareContent(data.data),
        meta = data.meta,
        pagination = data.pagination,
        error = data.error,
        errorData = data.errorData
    )
  }
}
