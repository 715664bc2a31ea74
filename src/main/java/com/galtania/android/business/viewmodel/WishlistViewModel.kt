/*
 * Loads a user's wishlist products through WishlistRepository. Each posted user id makes switchMap
 * swap in a new repository LiveData for data, built from that id and the current _nextPage.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Product
import com.galtania.android.business.repository.WishlistRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class WishlistViewModel : AmViewModel() {
    /**
     * Stays null until getListNext sets it. getList never resets it, so any later request reuses
     * the last page.
     */
    private var _nextPage: Int? = null
    private var wishlistRepository = WishlistRepository()

    private val _userId = MutableLiveData<Int>()

    val data: LiveData<Resource<Payload<List<Product>>>> =
        Transformations.switchMap(_userId) { id ->
            return@switchMap wishlistRepository.list(id, _nextPage)
        }

    fun getList(userId: Int) {
        // postValue hands the value to the main thread later, so _userId.value read right after
        // this may still hold the previous id.
        _userId.postValue(userId)
    }

    /**
     * Posts the current id again to repeat the request with the same page. It does nothing before
     * a first getList has delivered an id.
     */
    fun retryList() {
        val id = _userId.value
        if (id != null) {
            _userId.postValue(id)
        }
    }

    /**
     * It needs an id already delivered. The page is stored before posting, so the switchMap lambda
     * sees it.
     */
    fun getListNext(nextPage: Int) {
        val id = _userId.value
        if (id != null) {
            _nextPage = nextPage
            _userId.postValue(id)
        }
    }
}
