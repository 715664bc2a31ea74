/*
 * Loads a user's wishlist variants one page at a time. Setting the user id runs a switchMap that
 * reads the stored page, market flag and search text at that moment.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.commons.ext.orZero
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.business.repository.WishlistRepository

class WishlistViewModel : FdViewModel() {

    private var wishlistRepository: WishlistRepository = WishlistRepository()

    private val _userId = MutableLiveData<Int>()
    private var _nextPage: Int? = null
    private var _inMarket: Int? = null
    private var _search: String? = null

    val data : LiveData<Resource<PayloadResponse<List<Variant>>>> = _userId.switchMap {
        wishlistRepository.list(it, _nextPage, _inMarket, _search)
    }


    /**
     * Re-posts the last user id, so the repeated request uses whatever page, market and search
     * values are stored by then.
     */
    fun retryList() {
        val userId = _userId.value
        userId?.let {
            _userId.postValue(it)
        }
    }

    /**
     * For example, getWishList(5, 2) requests page 2 for user 5, while getWishList(5, 0) loads
     * nothing.
     */
    fun getWishList(userId: Int, nextPage: Int?) {
        // only load while there is a next page
        if (nextPage.orZero() > 0) {
            _nextPage = nextPage
            _userId.value = userId
        }
    }

    /**
     * This setter and the two after it only store values, which take effect on the next
     * getWishList or retryList.
     */
    fun resetNextPage(nextPage: Int?) {
        _nextPage = nextPage
    }

   fun setInMarket(inMarket: Int?) {
       _inMarket = inMarket
   }

    fun getSearch(search: String?) {
        _search = search
    }
}
