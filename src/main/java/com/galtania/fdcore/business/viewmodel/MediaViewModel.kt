/*
 * Turns upload and delete calls for a photo into repository requests exposed as LiveData. Each
 * call sets a PhotoRequest on a private trigger, and switchMap swaps the observed result to the
 * repository's LiveData for that request, so observers see only the newest request's outcome.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.data.fdbr.repository.media.MediaRepository
import com.galtania.domain.fdbr.model.review.Photo
import com.galtania.domain.fdbr.request.review.media.PhotoRequest
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel

class MediaViewModel : FdViewModel() {

    private var mediaRepository = MediaRepository()

    private var _uploadPhoto: MutableLiveData<PhotoRequest> = MutableLiveData()
    val uploadPhoto: LiveData<FDResources<PayloadShared<Photo>>>

    private var _deletePhoto: MutableLiveData<PhotoRequest> = MutableLiveData()
    val deletePhoto: LiveData<FDResources<PayloadShared<Photo>>>

    init {
        // switchMap runs only while uploadPhoto has an active observer, so a request set with no
        // observer waits until one subscribes.
        uploadPhoto = _uploadPhoto.switchMap {
            mediaRepository.uploadPhoto(it)
        }
        deletePhoto = _deletePhoto.switchMap {
            mediaRepository.deletePhoto(it)
        }
    }

    fun uploadPhoto(serviceName: String, filePath: String) {
        // Setting value must happen on the main thread.
        _uploadPhoto.value = PhotoRequest(serviceName, filePath)
    }

    fun deletePhoto(serviceName: String, filePath: String) {
        _deletePhoto.value = PhotoRequest(serviceName, filePath)
    }
}
