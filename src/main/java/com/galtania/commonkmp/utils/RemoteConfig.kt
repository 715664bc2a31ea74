/*
 * Builds remote config key names and reads typed values from Firebase Remote Config through one
 * shared instance. Callers pass a key together with the Kotlin class they want back.
 */
package com.galtania.commonkmp.utils

import com.galtania.commonkmp.extension.emptyString

import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.remoteconfig.FirebaseRemoteConfig
import dev.gitlive.firebase.remoteconfig.remoteConfig

import kotlin.reflect.KClass

object RemoteConfig {
    /**
     * When isDebug() is true, these keys gain a "_debug" suffix.
     */
    val stringVersion = "string_version" + if (isDebug()) "_debug" else emptyString()
    val imageVersion = "image_version" + if (isDebug()) "_debug" else emptyString()
    val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    /**
     * Only String, Boolean, Long and Double are handled; any other class, such as Int, yields null
     * instead of throwing.
     */
    fun <T : Any> getData(key: String, returnType: KClass<T>): T? = when (returnType) {
        String::class -> remoteConfig.getValue(key).asString()
        Boolean::class -> remoteConfig.getValue(key).asBoolean()
        Long::class -> remoteConfig.getValue(key).asLong()
        Double::class -> remoteConfig.getValue(key).asDouble()
        else -> null
    } as? T
}
