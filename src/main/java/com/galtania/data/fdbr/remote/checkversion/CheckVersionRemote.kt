/*
 * Declares the remote version check, which sends a query map and returns a flow of the wrapped
 * version-check response.
 */
package com.galtania.data.fdbr.remote.checkversion

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdbr.response.checkversion.CheckVersionResponse
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface CheckVersionRemote {

    suspend fun checkVersion(query: HashMap<String, Any>): Flow<PayloadResponse<CheckVersionResponse>>

}
