/*
 * Puts the app version into a map under the app_version key for a request body.
 */
package com.galtania.domain.fdbr.request.checkversion

data class CheckVersionRequest(
    val appVersion: String
) {
    fun createBodyMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["app_version"] = appVersion
        return map
    }
}
