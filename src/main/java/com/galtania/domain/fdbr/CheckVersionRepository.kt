/*
 * Declares one call that turns a free-form query map into a Flow carrying a CheckVersion result.
 */
package com.galtania.domain.fdbr

import com.galtania.domain.sharing.model.CheckVersion
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

interface CheckVersionRepository {
    suspend fun checkVersion(query: HashMap<String, Any>): Flow<PayloadShared<CheckVersion>>
}
