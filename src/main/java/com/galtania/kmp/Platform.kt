/*
 * A platform implements this contract to expose the display name that Greeting embeds.
 */
package com.galtania.kmp

interface Platform {
    val name: String
}
