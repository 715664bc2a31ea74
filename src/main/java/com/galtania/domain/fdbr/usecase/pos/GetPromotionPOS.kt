/*
 * Looks up a promotion through the repository's getPromotion by string id and returns the result
 * as is.
 */
package com.galtania.domain.fdbr.usecase.pos

import com.galtania.domain.fdbr.POSRepository

class GetPromotionPOS(val repository: POSRepository) {
    suspend operator fun invoke(id: String) = repository.getPromotion(id)
}
