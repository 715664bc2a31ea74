/*
 * Declares a suspending source that emits string maps wrapped in PayloadShared.
 */
package com.galtania.domainkmp.imageres

import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface FDImageRepository {

    suspend fun getImageRes(): Flow<PayloadShared<Map<String,String>>>
}
