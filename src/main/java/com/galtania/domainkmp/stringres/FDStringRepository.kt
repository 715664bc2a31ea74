/*
 * Contract for a flow of remote key-to-text maps and for clearing their local copy.
 */
package com.galtania.domainkmp.stringres

import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface FDStringRepository {
    suspend fun getStringRes(): Flow<PayloadShared<Map<String, String>>>
    suspend fun clearDataLocal()
}
