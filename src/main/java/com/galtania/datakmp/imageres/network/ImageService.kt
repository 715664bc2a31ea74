/*
 * Fetches the image resource JSON for the current environment with the injected Ktor client, and
 * returns the raw HTTP response unparsed.
 */
package com.galtania.datakmp.imageres.network

import com.galtania.commonkmp.utils.getBASE_URL_STRING
import com.galtania.commonkmp.utils.EnvConfig
import com.galtania.commonkmp.utils.EnvConfigEnum
import io.ktor.client.HttpClient
import io.ktor.client.request.get

class ImageService(
    private val client: HttpClient
) {

    /**
     * Built once at construction, so the environment is read only then; DEBUG yields the base
     * string plus image-resource/debug/image-res.json.
     */
    private val imageUrl = getBASE_URL_STRING() + getPathString()

    suspend fun getImageRes() = client.get(imageUrl)

    private fun getPathString(): String {
        return when (EnvConfig.getEnv()) {
            EnvConfigEnum.DEBUG -> "image-resource/debug/image-res.json"
            EnvConfigEnum.STAGING -> "image-resource/staging/image-res.json"
            EnvConfigEnum.PRODUCTION -> "image-resource/production/image-res.json"
        }
    }
}
