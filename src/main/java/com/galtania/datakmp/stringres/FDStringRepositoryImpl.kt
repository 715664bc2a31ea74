/*
 * Serves a string-resource map for the user's language, cached as JSON in settings storage, with
 * one cache key for Indonesian and one for English. getStringRes compares the remotely configured
 * version with the stored one. It either emits the cached map and stops, or it fetches remotely,
 * saves the result, clears the other language's cache and emits the mapped payload. Any failure
 * during the fetch falls back to the cached JSON. clearDataLocal empties only the current
 * language's cache, so the next getStringRes call fetches.
 */
package com.galtania.datakmp.stringres

import com.galtania.commonkmp.extension.emptyString
import com.galtania.commonkmp.network.base.response.PayloadResponseShared
import com.galtania.commonkmp.utils.RemoteConfig
import com.galtania.commonkmp.utils.getUserLanguage
import com.galtania.datakmp.settings.SettingsLocal
import com.galtania.datakmp.stringres.remote.StringRemote
import com.galtania.datakmp.utils.extension.mapToMeta
import com.galtania.datakmp.utils.extension.mapToPagination
import com.galtania.domainkmp.base.MetaShared
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.domainkmp.stringres.FDStringRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class FDStringRepositoryImpl(
    private val stringRemote: StringRemote,
    private val settingsLocal: SettingsLocal,
) : FDStringRepository {
    override suspend fun getStringRes(): Flow<PayloadShared<Map<String, String>>> = flow {
        // A missing remote version becomes empty, which disables the version comparison; then only
        // an empty cache triggers a fetch.
        val remoteVersion = RemoteConfig.getData(RemoteConfig.stringVersion, String::class) ?: ""
        val localVersion = settingsLocal.getData("constPrefStringVersion", emptyString())
        // Any language string containing "id" selects the Indonesian key; every other language
        // uses the English key.
        val isUserLanguageIndonesia = getUserLanguage().contains("id")
        val localData = if (isUserLanguageIndonesia) settingsLocal.getData("constPrefStringValueID", emptyString()) else settingsLocal.getData("constPrefStringValueEN", emptyString())
        // Fetch from remote when the configured version changed or nothing is cached yet; otherwise serve the cache
        val remoteFlow = if (remoteVersion.isNotEmpty() && localVersion != remoteVersion) { stringRemote.getStringRes(isUserLanguageIndonesia) } else { if (localData.isEmpty()) stringRemote.getStringRes(isUserLanguageIndonesia) else {
                // Returning here ends the flow after the single cached emission, so no remote call
                // is made.
                emit(localData.makeLocalResponse()); return@flow
            }
        }

        remoteFlow
            .map {
                it.saveStringIntoLocal(remoteVersion, isUserLanguageIndonesia)
                // The version key is shared by both languages, so the other language's cache is
                // emptied; switching language later then finds no cache and fetches.
                resetDataOtherLanguage(isUserLanguageIndonesia)
                it.mapToPayloadString()
            }
            .catch {
                // Errors from the remote flow or from saving fall back to whatever was cached when
                // the flow started.
                emit(localData.makeLocalResponse())
            }
            .collect { emit(it) }
    }

    override suspend fun clearDataLocal() {
        val isUserLanguageIndonesia = getUserLanguage().contains("id")
        if (isUserLanguageIndonesia) settingsLocal.setData("constPrefStringValueID", emptyString()) else settingsLocal.setData("constPrefStringValueEN", emptyString())
    }

    /**
     * A decoding failure gives null data while the meta still reports success, so callers must
     * handle a null map.
     */
    private fun String.makeLocalResponse(): PayloadShared<Map<String, String>> = PayloadShared(data = try { Json.decodeFromString<Map<String, String>>(this) } catch (e: SerializationException) { e.printStackTrace(); null }, meta = MetaShared.successGet(), pagination = null)

    /**
     * The version is stored even when data is null, and a failed encoding stores null under the
     * language key.
     */
    private fun PayloadResponseShared<Map<String, String>>.saveStringIntoLocal(remoteVersion: String, isUserLanguageIndonesia: Boolean) { settingsLocal.setData("constPrefStringVersion", remoteVersion); val stringMap = data; if (stringMap != null) { val encoded = try { Json.encodeToString(stringMap) } catch (e: SerializationException) { e.printStackTrace(); null }; if (isUserLanguageIndonesia) settingsLocal.setData("constPrefStringValueID", encoded) else settingsLocal.setData("constPrefStringValueEN", encoded) } }

    private fun resetDataOtherLanguage(isUserLanguageIndonesia: Boolean) { if (isUserLanguageIndonesia) settingsLocal.setData("constPrefStringValueEN", emptyString()) else settingsLocal.setData("constPrefStringValueID", emptyString()) }

    private fun PayloadResponseShared<Map<String, String>>.mapToPayloadString(): PayloadShared<Map<String, String>> = PayloadShared(
        meta = meta?.mapToMeta(),
        data = data,
        pagination = pagination?.mapToPagination(),
    )

}
