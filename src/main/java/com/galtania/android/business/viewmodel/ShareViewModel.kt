/*
 * Exposes three share operations as observable results. Each public setter stores its argument in
 * a private MutableLiveData, and a matching switchMap hands every new value to ShareRepository and
 * exposes the LiveData it returns. A new request swaps the observed source for the repository's
 * fresh result. The repository call only runs while the public LiveData has an active observer,
 * and the setters use setValue, so they must be called on the main thread.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.model.share.Share
import com.galtania.android.application.model.share.ShareContent
import com.galtania.android.application.model.share.ShareRequest
import com.galtania.android.application.model.share.ShareRequestContent
import com.galtania.android.business.repository.ShareRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class ShareViewModel: AmViewModel() {

    /**
     * A single repository instance serves all three switchMaps for the lifetime of this ViewModel.
     */
    private var shareRepository: ShareRepository = ShareRepository()

    private val request = MutableLiveData<ShareRequest>()
    private val requestContent = MutableLiveData<ShareRequestContent>()
    private val _detail = MutableLiveData<String>()

    fun share(request: ShareRequest) {
        this.request.value = request
    }

    fun shareContent(request: ShareRequestContent) {
        this.requestContent.value = request
    }

    fun detailShare(code: String) {
        this._detail.value = code
    }

    /**
     * Each share() call triggers a new repository call, even with an equal request, because
     * LiveData does not skip equal values.
     */
    val share: LiveData<Resource<Payload<Share>>> = Transformations.switchMap(request) { param ->
        shareRepository.share(param)
    }

    val shareContent: LiveData<Resource<Payload<ShareContent>>> = Transformations.switchMap(requestContent) { param ->
        shareRepository.shareContent(param)
    }

    val detailShare: LiveData<Resource<Payload<ShareContent>>> = Transformations.switchMap(_detail) { code ->
        shareRepository.detailShare(code)
    }
}
