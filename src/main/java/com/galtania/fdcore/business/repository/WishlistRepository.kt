/*
 * Loads the wishlist for id as live data: the holder is marked loading, the UserService request
 * runs through observe(), and a non-null response is mapped to variants and posted as success,
 * while a failure is posted as an error.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.fdcore.application.schema.response.variant.mapToVariantList
import com.galtania.fdcore.business.api.UserService

class WishlistRepository {
    private val userApi = UserService.init()

    // WishList
    fun list(id : Int, nextPage: Int? = null, inMarket : Int? = null, search: String? = null): FdMutableLiveData<List<Variant>> {
        val data = FdMutableLiveData<List<Variant>>()

        userApi.let { api ->
            data.isLoading()
            // The optional page, market and search arguments pass through unchanged, so null
            // leaves each one for the service to handle.
            api
                .wishlist(id, nextPage, inMarket = inMarket, search = search)
                .observe()
                ?.subscribe({ response ->
                    response?.let { data.isSuccess(response.mapToVariantList()) }
                }) {
                    data.isError(it)
                }
        }

        return data
    }

}
