/*
 * Creates ShareReviewViewModel from GetShareUrl and a dispatcher; the product and treatment detail
 * factories also take the GetShareUrl type.
 */
package com.galtania.main.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.usecase.share.GetShareUrl
import com.galtania.main.ui.share.ShareReviewViewModel

class ShareReviewViewModelFactory(
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ShareReviewViewModel itself matches; any other class throws below.
        if (modelClass == ShareReviewViewModel::class.java) {
            return ShareReviewViewModel(getShareUrl, dispatcher) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
