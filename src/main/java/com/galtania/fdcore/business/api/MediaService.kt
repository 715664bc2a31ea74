/*
 * Uploads a photo as multipart and deletes one with a request body. Both calls use
 * BuildConfigUtils.baseUrl, and the caller's serviceName fills the {serviceName} segment in either
 * path.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.domain.fdbr.request.review.media.DeletePhotoRequest
import com.galtania.data.fdbr.response.review.media.DeletePhotoResponse
import com.galtania.data.fdbr.response.review.media.UploadPhotoResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface MediaService {

    companion object {

        private const val upload = "/app/v1/comm/upload/{serviceName}"
        private const val delete = "/app/v1/comm/upload/{serviceName}/delete"

        fun init(): MediaService {
            return Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()).create(
                MediaService::class.java
            )
        }
    }

    @Multipart
    @POST(value = upload)
    fun uploadPhoto(
        @Path("serviceName") serviceName: String,
        @Part media: MultipartBody.Part
    ): Observable<PayloadResponse<UploadPhotoResponse>>

    /**
     * Deletion is an HTTP PUT to the ".../delete" sub-path with a DeletePhotoRequest body. Passing
     * the serviceName used for the upload targets the same path prefix.
     */
    @PUT(value = delete)
    fun deletePhoto(
        @Path("serviceName") serviceName: String,
        @Body image: DeletePhotoRequest
    ): Observable<PayloadResponse<DeletePhotoResponse>>
}
