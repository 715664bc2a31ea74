/*
 * Converts any serializable value to JSON text and back with the default Json instance, returning
 * null and printing the stack trace when serialization fails.
 */
package com.galtania.commonkmp.extension

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

inline fun <reified T> T.mapToJsonKmp(): String? {
    return try {
        Json.encodeToString(this)
    } catch (e: SerializationException) {
        e.printStackTrace()
        null
    }
}

/**
 * T is reified so the serializer is found at the call site; malformed JSON or a shape that does
 * not fit T yields null.
 */
inline fun <reified T> String.mapJsonToKmp(): T? {
    return try {
        Json.decodeFromString<T>(this)
    } catch (e: SerializationException) {
        e.printStackTrace()
        null
    }
}
