// Stand-in for the GitLive Firebase SDK remote config (not served by the registry): reads the Android remote config stand-in, which answers its defaults.
package dev.gitlive.firebase.remoteconfig

import dev.gitlive.firebase.Firebase

class FirebaseRemoteConfig internal constructor(
    val android: com.google.firebase.remoteconfig.FirebaseRemoteConfig
) {
    fun getValue(key: String) = FirebaseRemoteConfigValue(android, key)
}

class FirebaseRemoteConfigValue internal constructor(
    private val android: com.google.firebase.remoteconfig.FirebaseRemoteConfig,
    private val key: String
) {
    fun asString(): String = android.getString(key)
    fun asBoolean(): Boolean = android.getBoolean(key)
    fun asLong(): Long = android.getLong(key)
    fun asDouble(): Double = android.getDouble(key)
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())
