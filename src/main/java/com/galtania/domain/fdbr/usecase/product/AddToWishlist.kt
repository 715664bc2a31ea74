/*
 * Passes a WishlistRequest to the private repository's addToWishlist and returns that result
 * directly.
 */
package com.galtania.domain.fdbr.usecase.product

import com.galtania.domain.fdbr.ProductRepository
import com.galtania.domain.fdbr.request.product.WishlistRequest

class AddToWishlist(private val repo: ProductRepository) {
    suspend operator fun invoke(request: WishlistRequest) = repo.addToWishlist(request)
}
