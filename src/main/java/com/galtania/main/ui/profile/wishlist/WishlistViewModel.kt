package com.galtania.main.ui.profile.wishlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.variant.Variant
import com.galtania.domain.fdprofile.usecase.GetWishlist
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class WishlistViewModel(
    private val getWishlist: GetWishlist,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {

    private val _wishlist =
        MutableStateFlow<FDResources<PayloadShared<List<Variant>>>>(FDInitiate())
    val wishlist: StateFlow<FDResources<PayloadShared<List<Variant>>>> = _wishlist

    private var userId = 0
    private var nextPage: Int? = null
    private var inMarket: Int? = null
    private var search: String? = null

    fun setInMarket(inMarket: Int?) {
        this.inMarket = inMarket
    }

    fun resetNextPage(nextPage: Int?) {
        this.nextPage = nextPage
    }

    fun getWishlist(userId: Int, nextPage: Int?, search: String?) {
        this.userId = userId
        this.nextPage = nextPage
        this.search = search
        loadWishlist()
    }

    /**
     * Repeats the last request with the same user, page, market and search.
     */
    fun retryList() {
        loadWishlist()
    }

    private fun loadWishlist() {
        viewModelScope.launch(dispatcher.main()) {
            _wishlist.isLoading(true)
            getWishlist.invoke(userId, nextPage, inMarket, search)
                .flowOn(dispatcher.io())
                .catch { _wishlist.isError(it) }
                .onCompletion { _wishlist.isLoading(false) }
                .collect { _wishlist.isSuccess(it) }
        }
    }
}
