/*
 * Fetches shades for a category id, passing the id and the isLocal flag unchanged to the filter
 * repository and returning its response flow.
 */
package com.galtania.fdcore.business.usecase.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Shade
import com.galtania.fdcore.business.repository.filter.FilterRepository
import kotlinx.coroutines.flow.Flow

class GetShades(val repo: FilterRepository) {

    suspend operator fun invoke(categoryId: Int, isLocal: Boolean): Flow<PayloadResponse<List<Shade>>> = repo.getShades(categoryId, isLocal)

}
