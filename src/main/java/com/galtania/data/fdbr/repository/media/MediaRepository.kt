/*
 * Uploads and deletes review photos through a media service and reports progress on a live-data
 * holder that is returned at once. Each call sets the loading flag before the request and clears
 * it when the stream completes or fails. It drops emissions without a body and casts the body to
 * the operation's response type. It then maps the body to a Photo with the response meta and posts
 * non-null results as success, while errors go to isError.
 */
package com.galtania.data.fdbr.repository.media

import com.galtania.data.fdbr.network.service.MediaService
import com.galtania.data.fdbr.response.review.media.DeletePhotoResponse
import com.galtania.data.fdbr.response.review.media.UploadPhotoResponse
import com.galtania.data.fdbr.response.review.media.mapToPhoto
import com.galtania.domain.fdbr.model.review.Photo
import com.galtania.domain.fdbr.request.review.media.DeletePhotoRequest
import com.galtania.domain.fdbr.request.review.media.PhotoRequest
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe

class MediaRepository constructor(
    private var mediaApi: MediaService? = null
) {
    init {
        // Fall back to the default service when none is injected
        if (mediaApi == null) {
            mediaApi = MediaService.init()
        }
    }

    fun uploadPhoto(photoRequest: PhotoRequest): FDNMutableLiveData<Photo> {
        val data = FDNMutableLiveData<Photo>()

        // With no service the holder is returned untouched, and the loading flag is never set.
        mediaApi?.let {
            data.isLoading(true)
            it.uploadPhoto(
                serviceName = photoRequest.serviceName,
                media = photoRequest.toMultiPartFilePicture()
            )
                .observe()
                ?.doOnError {
                    // Clearing loading on both terminal paths keeps the flag from staying on after
                    // a failed request.
                    data.isLoading(false)
                }
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.filter { it.load?.data != null }
                ?.map { result ->
                    (result.load?.data as? UploadPhotoResponse)?.mapToPhoto(result.meta)
                }
                ?.subscribe({
                    // Only a non-null mapped Photo is posted as success.
                    if (it != null) {
                        data.isSuccess(it)
                    }
                }, {
                    data.isError(it)
                })
        }

        return data
    }

    fun deletePhoto(photoRequest: PhotoRequest): FDNMutableLiveData<Photo> {
        val data = FDNMutableLiveData<Photo>()
        mediaApi?.let {
            data.isLoading(true)
            // The photo is identified by the request's filePath, sent as the image field. The same
            // pipeline as in uploadPhoto then maps a DeletePhotoResponse to a Photo.
            it.deletePhoto(
                serviceName = photoRequest.serviceName,
                image = DeletePhotoRequest(
                    image = photoRequest.filePath
                )
            )
                .observe()
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.filter { it.load?.data != null }
                ?.map { response ->
                    (response.load?.data as? DeletePhotoResponse)?.mapToPhoto(response.meta)
                }
                ?.subscribe({
                    if (it != null) {
                        data.isSuccess(it)
                    }
                }, {
                    data.isError(it)
                })
        }
        return data
    }
}
