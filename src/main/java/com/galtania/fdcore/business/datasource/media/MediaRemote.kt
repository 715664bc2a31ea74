/*
 * Declares remote photo upload, taking named text form parts and one file part, and answering with
 * a flow of the wrapped media response.
 */
package com.galtania.fdcore.business.datasource.media

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.review.media.MediaResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

interface MediaRemote {
    suspend fun uploadPhoto(
        request: HashMap<String, RequestBody>,
        photo: MultipartBody.Part
    ): Flow<PayloadResponse<MediaResponse>>
}
