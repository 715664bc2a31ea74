/*
 * Contract that fetches string resources as a flow, selected by an Indonesian-language flag.
 */
package com.galtania.datakmp.stringres.remote

import com.galtania.commonkmp.network.base.response.PayloadResponseShared
import kotlinx.coroutines.flow.Flow

interface StringRemote {
    suspend fun getStringRes(isUserLanguageIndonesia: Boolean): Flow<PayloadResponseShared<Map<String,String>>>
}
