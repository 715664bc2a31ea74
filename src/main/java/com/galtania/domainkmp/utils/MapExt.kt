/*
 * Adds a version query parameter, read from remote config, to every value in a string map.
 */
package com.galtania.domainkmp.utils

import com.galtania.commonkmp.utils.RemoteConfig

fun Map<String, String>.appendVersion() = mapValues {
    "${it.value}?version=${
        RemoteConfig.getData(RemoteConfig.imageVersion, String::class) ?: ""
    }"
}
