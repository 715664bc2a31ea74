/*
 * Wraps the two photo calls of MediaService in LiveData. Each method creates a fresh
 * FDNMutableLiveData, flags it as loading and starts the Rx request. A response that carries data
 * is mapped into a Photo and posted as success, while a throwable is posted as error. The service
 * can be passed in; otherwise MediaService.init() supplies it.
 */
package com.galtania.fdcore.business.repository

import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.fdbr.model.review.Photo
import com.galtania.domain.fdbr.request.review.media.DeletePhotoRequest
import com.galtania.domain.fdbr.request.review.media.PhotoRequest
import com.galtania.data.fdbr.response.review.media.DeletePhotoResponse
import com.galtania.data.fdbr.response.review.media.UploadPhotoResponse
import com.galtania.data.fdbr.response.review.media.mapToPhoto
import com.galtania.fdcore.business.api.MediaService

class MediaRepository(mediaApi: MediaService? = null) {

    /**
     * When this is null, both methods skip the request and return LiveData with no loading,
     * success or error set.
     */
    private var mediaApi: MediaService? = mediaApi ?: MediaService.init()

    fun uploadPhoto(photoRequest: PhotoRequest): FDNMutableLiveData<Photo> {
        return FDNMutableLiveData<Photo>().apply {
            if (mediaApi != null) {
                isLoading(true)
                mediaApi!!.uploadPhoto(photoRequest.serviceName, photoRequest.toMultiPartFilePicture())
                    .observe()
                    ?.doOnError {
                        // doOnError and doOnComplete sit before filter, so loading is cleared on
                        // upstream termination even when the item is later filtered out.
                        isLoading(false)
                    }
                    ?.doOnComplete {
                        isLoading(false)
                    }
                    ?.filter { it.load?.data != null }
                    ?.map {
                        // The !! is backed by the filter above, which dropped responses with null
                        // load or data; meta goes along with the data into mapToPhoto.
                        it.load!!.data!!.mapToPhoto(it.meta)
                    }
                    ?.subscribe({
                        it?.let {
                            isSuccess(
                                it
                            )
                        }
                    }, {
                        isError(it)
                    })
            }
        }
    }

    fun deletePhoto(photoRequest: PhotoRequest): FDNMutableLiveData<Photo> {
        return FDNMutableLiveData<Photo>().apply {
            if (mediaApi != null) {
                isLoading(true)
                // Deletion sends only filePath wrapped in DeletePhotoRequest, yet the reply takes
                // the same filter and mapToPhoto path as an upload.
                mediaApi!!.deletePhoto(photoRequest.serviceName, DeletePhotoRequest(photoRequest.filePath))
                    .observe()
                    ?.doOnComplete {
                        isLoading(false)
                    }
                    ?.doOnError {
                        isLoading(false)
                    }
                    ?.filter { it.load?.data != null }
                    ?.map {
                        it.load!!.data!!.mapToPhoto(it.meta)
                    }
                    ?.subscribe({
                        it?.let {
                            isSuccess(
                                it
                            )
                        }
                    }, {
                        isError(it)
                    })
            }
        }
    }

}
