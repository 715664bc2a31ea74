/*
 * Android-side factory that returns a new AndroidPlatform to callers such as Greeting.
 */
package com.galtania.kmp

fun getPlatform(): Platform {
    return AndroidPlatform()
}
