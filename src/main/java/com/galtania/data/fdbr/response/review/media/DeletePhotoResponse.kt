/*
 * Holds a Gson-parsed photo-deletion reply and turns it into a domain Photo built only from its
 * deleted field.
 */
package com.galtania.data.fdbr.response.review.media

import com.galtania.domain.fdbr.model.review.Photo
import com.google.gson.annotations.SerializedName

data class DeletePhotoResponse(
    @SerializedName("DeleteMarker")
    val deleteMarker: Boolean? = null,
    @SerializedName("VersionId")
    val versionId: String? = null,
    val deleted: String? = null,
    val message: String? = null
) {
    /**
     * DeleteMarker, VersionId and message are dropped, and a null deleted reaches Photo unchanged.
     */
    fun mapToPhoto(): Photo {
        return Photo(
            deleted
        )
    }
}
