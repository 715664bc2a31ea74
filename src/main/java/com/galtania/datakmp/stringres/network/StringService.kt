/*
 * Fetches the English or Indonesian string resource JSON for the current environment with the
 * injected Ktor client, and returns the raw HTTP response.
 */
package com.galtania.datakmp.stringres.network

import com.galtania.commonkmp.utils.getBASE_URL_STRING
import com.galtania.commonkmp.utils.EnvConfig
import com.galtania.commonkmp.utils.EnvConfigEnum
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class StringService(
    private val client: HttpClient
) {

    /**
     * These are functions rather than stored values, so the environment and base string are read
     * again on every request.
     */
    private fun getStringEn(): String = getBASE_URL_STRING() + getPathString(type = "string-en")
    private fun getStringId(): String = getBASE_URL_STRING() + getPathString(type = "string-id")

    /**
     * true picks string-id; in STAGING that is the base string plus
     * string-resource/staging/string-id.json.
     */
    suspend fun getStringRes(
        isUserLanguageIndonesia: Boolean,
    ) = client.get(
        if (isUserLanguageIndonesia) getStringId() else getStringEn()
    )

    private fun getPathString(type: String): String {
        return when (EnvConfig.getEnv()) {
            EnvConfigEnum.DEBUG -> "string-resource/debug/${type}.json"
            EnvConfigEnum.STAGING -> "string-resource/staging/${type}.json"
            EnvConfigEnum.PRODUCTION -> "string-resource/production/${type}.json"
        }
    }
}
