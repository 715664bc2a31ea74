/*
 * Models an upload reply full of storage metadata and maps it to a domain Photo that carries only
 * the uploaded_file value.
 */
package com.galtania.data.fdbr.response.review.media

import com.galtania.domain.fdbr.model.review.Photo
import com.google.gson.annotations.SerializedName

/**
 * Gson matches names case-sensitively, so "key" and "Key" bind to the separate properties key1 and
 * key2.
 */
data class UploadPhotoResponse(
    @SerializedName("Bucket")
    val bucket: String? = null,
    @SerializedName("ETag")
    val etag: String? = null,
    @SerializedName("Location")
    val location: String? = null,
    @SerializedName("ServerSideEncryption")
    val serverSideEncryption: String? = null,
    @SerializedName("VersionId")
    val versonId: String? = null,
    @SerializedName("key")
    val key1: String? = null,
    @SerializedName("Key")
    val key2: String? = null,
    @SerializedName("uploaded_file")
    val uploadedFile: String? = null
) {
    /**
     * Location, ETag, the keys and the other storage fields are not carried into Photo, and a null
     * uploadedFile passes through as null.
     */
    fun mapToPhoto(): Photo {
        return Photo(
            uploadedFile
        )
    }
}
