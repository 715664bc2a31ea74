/*
 * Declares filter lookups: every filter type, and the shades for one integer category id with an
 * isLocal flag passed in by the caller.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.fdbr.model.filter.FilterType
import com.galtania.domain.fdbr.model.filter.Shade
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface FilterRepository {
    suspend fun getFilterTypes(): Flow<PayloadShared<List<FilterType>>>

    suspend fun getShades(categoryId: Int, isLocal: Boolean): Flow<PayloadShared<List<Shade>>>
}
