/*
 * Forwards a category id and the local-or-remote flag to the filter repository, returning its flow
 * of shades.
 */
package com.galtania.domain.fdbr.usecase.filter

import com.galtania.domain.fdbr.FilterRepository
import com.galtania.domain.fdbr.model.filter.Shade
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetShades (
    val repo: FilterRepository
){
    suspend operator fun invoke(categoryId: Int, isLocal: Boolean): Flow<PayloadShared<List<Shade>>> {
        return repo.getShades(categoryId, isLocal)
    }
}
