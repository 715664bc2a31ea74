package com.galtania.fdcore.business.api

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.media.MediaResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface MediaV2Service {

    companion object {
        /**
         * Endpoint that accepts images to be saved in temporary storage.
         */
        private const val uploadImage = "/app/v2/media/upload/image/temp"
    }

    /**
     * Posts an image to be saved in temporary storage.
     * @param body a map of additional multipart parts.
     * @param image the image file.
     */
    @Multipart
    @POST(uploadImage)
    suspend fun uploadPhoto(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part
    ): Response<PayloadResponse<MediaResponse>>
}
