/*
 * Creates a ShareReviewViewModel from the share-url use case and dispatcher provider when
 * ViewModelProvider asks for that exact class; any other class leads to IllegalArgumentException.
 */
package com.galtania.fdcore.business.viewmodel.sharereview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.fdcore.business.usecase.share.GetShareUrl

@Suppress("UNCHECKED_CAST")
class ShareReviewViewModelFactory(
    private val getShareUrl: GetShareUrl,
    private val dispatcher: DispatcherProvider
) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact equality is used, so a subclass is rejected.
        if (modelClass == ShareReviewViewModel::class.java) {
            return ShareReviewViewModel(
                getShareUrl,
                dispatcher
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
