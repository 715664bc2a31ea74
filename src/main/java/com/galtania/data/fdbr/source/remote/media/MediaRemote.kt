/*
 * Declares the contract for uploading one photo as multipart form parts and getting the server's
 * wrapped media payload back inside a flow.
 */
package com.galtania.data.fdbr.source.remote.media

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.media.MediaResponse

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface MediaRemote {
    suspend fun uploadPhoto(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part
    ): Flow<PayloadResponse<MediaResponse>>
}
