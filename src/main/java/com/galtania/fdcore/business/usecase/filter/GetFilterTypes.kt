/*
 * Fetches all filter types from the filter repository; the list inside the payload is nullable, so
 * callers must handle it being absent.
 */
package com.galtania.fdcore.business.usecase.filter

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.filter.FilterType
import com.galtania.fdcore.business.repository.filter.FilterRepository
import kotlinx.coroutines.flow.Flow

class GetFilterTypes(val repo: FilterRepository) {

    suspend operator fun invoke(): Flow<PayloadResponse<List<FilterType>?>> = repo.getFilterTypes()

}
