/*
 * Wraps the repository's version check so upstream exceptions are printed and the flow then
 * completes without emitting, rather than failing the collector.
 */
package com.galtania.domain.fdbr.usecase.checkversion

import com.galtania.domain.fdbr.CheckVersionRepository
import com.galtania.domain.sharing.model.CheckVersion
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class GetCheckVersion(val repository: CheckVersionRepository) {

    suspend operator fun invoke(query: HashMap<String, Any>): Flow<PayloadShared<CheckVersion>> =
        repository.checkVersion(query)
            .catch { it.printStackTrace() }
}
