/*
 * Builds a greeting string around the platform name, which is resolved once per Greeting instance.
 */
package com.galtania.kmp

class Greeting {
    private val platform: Platform = getPlatform()

    fun greet(): String {
        return "Hello, ${platform.name}!"
    }
}
