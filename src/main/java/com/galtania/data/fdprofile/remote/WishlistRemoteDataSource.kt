/*
 * Implements the wishlist source by wrapping a single UserService call in a flow builder, emitting
 * the response body on success and throwing on an error response.
 */
package com.galtania.data.fdprofile.remote

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.variant.VariantResponse
import com.galtania.data.fdprofile.network.UserService
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WishlistRemoteDataSource(private val userService: UserService) :
    WishlistRemote {
    override suspend fun getWishlist(
        id: Int,
        nextPage: Int?,
        inMarket: Int?,
        search: String?
    ): Flow<PayloadResponse<List<VariantResponse>>> {
        // The request runs only when the flow is collected, and each new collection makes a new
        // request.
        return flow {
            val cart = userService.wishlist(id, nextPage, status = inMarket, searchTerm = search)
            if (cart.isSuccessful) {
                val body = cart.body()
                // A successful response with a null body emits nothing, so the flow completes
                // empty.
                body?.let { emit(it) }
            } else {
                throw throwErrorNetwork(cart.errorBody())
            }
        }
    }
}
