/*
 * Hands a query map of string keys to values of any type to the repository's getPromotions,
 * unchanged.
 */
package com.galtania.domain.fdbr.usecase.pos

import com.galtania.domain.fdbr.POSRepository

import java.util.HashMap

class GetPromotionsPOS(val repository: POSRepository) {
    suspend operator fun invoke(query: HashMap<String, Any>) = repository.getPromotions(query)
}
