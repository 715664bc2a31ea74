/*
 * Uploads and deletes review photos under a service-specific route on BuildConfigUtils.baseUrl. In
 * both calls, serviceName fills {serviceName}, so the same value must be used for an upload and
 * its later deletion.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.review.media.DeletePhotoResponse
import com.galtania.data.fdbr.response.review.media.UploadPhotoResponse
import com.galtania.domain.fdbr.request.review.media.DeletePhotoRequest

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
        fun init(): MediaService = Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get()).create(MediaService::class.java)
    }

    @Multipart
    @POST(upload)
    fun uploadPhoto(
        @Path("serviceName")
        serviceName: String,
        @Part
        media: MultipartBody.Part
    ): Observable<PayloadResponse<UploadPhotoResponse>>

    /**
     * Deletion is a PUT to the /delete sub-route with a DeletePhotoRequest JSON body, not an HTTP
     * DELETE.
     */
    @PUT(delete)
    fun deletePhoto(
        @Path("serviceName")
        serviceName: String,
        @Body
        image: DeletePhotoRequest
    ): Observable<PayloadResponse<DeletePhotoResponse>>
}
