/*
 * Exposes the filter repository's flow of filter types as an invokable use case, passing the call
 * through untouched.
 */
package com.galtania.domain.fdbr.usecase.filter

import com.galtania.domain.fdbr.FilterRepository
import com.galtania.domain.fdbr.model.filter.FilterType
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetFilterTypes (
    val repo: FilterRepository
){
    suspend operator fun invoke(): Flow<PayloadShared<List<FilterType>>> {
        return repo.getFilterTypes()
    }
}
