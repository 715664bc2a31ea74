/*
 * Turns version checks into a repository call by passing the query to the remote source and
 * converting each response it emits into a domain CheckVersion payload.
 */
package com.galtania.data.fdbr

import com.galtania.data.fdbr.remote.checkversion.CheckVersionRemote
import com.galtania.data.fdbr.response.checkversion.mapToCheckVersion
import com.galtania.domain.fdbr.CheckVersionRepository
import com.galtania.domain.sharing.model.CheckVersion
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckVersionRepositoryImpl(
    private val remote: CheckVersionRemote
) : CheckVersionRepository {

    override suspend fun checkVersion(query: HashMap<String, Any>): Flow<PayloadShared<CheckVersion>> {
        // Flow map is lazy, so each conversion runs only as the caller collects the flow.
        return remote.checkVersion(query).map {
            it.mapToCheckVersion()
        }
    }

}
