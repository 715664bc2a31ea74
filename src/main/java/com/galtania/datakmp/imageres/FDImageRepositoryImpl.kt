/*
 * Supplies an image map of string keys to string values, and fetches it from the remote source
 * only when the remote-config version differs from the version cached in local settings. The
 * version and the JSON-encoded map are stored under two settings keys. A cached map is decoded and
 * emitted with a success meta. A network result is saved first and then mapped to the domain
 * payload. If the remote call fails, the cache is used when one exists; otherwise the error
 * propagates.
 */
package com.galtania.datakmp.imageres

import com.galtania.commonkmp.extension.emptyString
import com.galtania.commonkmp.network.base.response.PayloadResponseShared
import com.galtania.commonkmp.utils.RemoteConfig
import com.galtania.datakmp.imageres.remote.ImageRemote
import com.galtania.datakmp.settings.SettingsLocal
import com.galtania.datakmp.utils.extension.mapToMeta
import com.galtania.datakmp.utils.extension.mapToPagination
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.imageres.FDImageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class FDImageRepositoryImpl(
    private val imageRemote: ImageRemote,
    private val settingsLocal: SettingsLocal,
) : FDImageRepository {

    override suspend fun getImageRes(): Flow<PayloadShared<Map<String, String>>> = flow {
        val remoteConfig = RemoteConfig.remoteConfig
        remoteConfig.fetchAndActivate()
        val version = RemoteConfig.getData(RemoteConfig.imageVersion, String::class) ?: ""
        val prefVersion = settingsLocal.getData("constPrefImageVersion", emptyString())
        val prefImage = settingsLocal.getData("constPrefImageValue", emptyString())
        // Serve the cached images when the remote version is unknown or unchanged
        if (version.isNotEmpty().not() || prefVersion == version) {
            // A matching version with an empty cache falls through to the network fetch below.
            if (prefImage.isNotEmpty()) {
                emit(makeLocalResponse(prefImage))
                return@flow
            }
        }
        // For example, a remote version of "3" and a cached version of "2" reach this point, and
        // "3" is saved along with the new map.
        imageRemote.getImageRes().map { response ->
            saveImageIntoLocal(version, response.data)
            response.mapToPayloadImage() // map to domain kmp
        }.catch {
            // With nothing cached, the remote error is rethrown to the collector.
            if (prefImage.isEmpty()) throw it
            emit(makeLocalResponse(prefImage))
        }.collect {
            emit(it)
        }
    }

    private fun saveImageIntoLocal(version: String, map: Map<String, String>?) {
        settingsLocal.setData("constPrefImageVersion", version)
        if (map != null) {
            // If encoding fails, null is passed on and written under the value key.
            val stringLocalImage = try {
                Json.encodeToString(map)
            } catch (e: SerializationException) {
                e.printStackTrace()
                null
            }
            settingsLocal.setData("constPrefImageValue", stringLocalImage)
        }
    }

    private fun makeLocalResponse(json: String): PayloadShared<Map<String, String>> {
        // If the cached JSON cannot be decoded, data becomes null, but the meta still reports
        // success.
        val map = try {
            Json.decodeFromString<Map<String, String>>(json)
        } catch (e: SerializationException) {
            e.printStackTrace()
            null
        }
        return PayloadShared(
            data = map,
            meta = MetaShared.successGet(),
            pagination = null
        )
    }

    /**
     * Meta and pagination are converted only when present, so absent ones stay null.
     */
    private fun PayloadResponseShared<Map<String, String>>.mapToPayloadImage(): PayloadShared<Map<String, String>> {
        return PayloadShared(
            data = this.data,
            meta = this.meta?.mapToMeta(),
            pagination = this.pagination?.mapToPagination()
        )
    }

}
