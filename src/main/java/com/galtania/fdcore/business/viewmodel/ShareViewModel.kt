/*
 * Requests share URLs and share details through two trigger LiveData, each mapped by switchMap to
 * a ShareRepository call. Each call to shareUrl or detailShare sets its trigger, which starts a
 * fresh repository call for that value and replaces the previous result source.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.galtania.data.fdbr.repository.share.ShareRepository
import com.galtania.domain.fdbr.request.share.ShareUrlRequest
import com.galtania.fdcore.application.base.FdViewModel

class ShareViewModel : FdViewModel() {

    private var shareRepository = ShareRepository()
    private val shareUrlRequest = MutableLiveData<ShareUrlRequest>()
    private val _detail = MutableLiveData<String>()

    val shareUrl = shareUrlRequest.switchMap {
        shareRepository.shareContent(it)
    }

    fun shareUrl(request: ShareUrlRequest) {
        shareUrlRequest.value = request
    }

    /**
     * The code passed to detailShare goes to the repository unchanged.
     */
    val detailShare = _detail.switchMap {
        shareRepository.detailShare(it)
    }

    fun detailShare(code: String) {
        _detail.value = code
    }


}
