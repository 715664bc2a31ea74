/*
 * Builds one shared Ktor HttpClient with JSON negotiation, body logging, timeouts and default
 * headers, and injects it into StringService and ImageService, which therefore share its engine
 * and settings.
 */
package com.galtania.datakmp.di

import com.galtania.datakmp.imageres.network.ImageService
import com.galtania.datakmp.stringres.network.StringService
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.dsl.module

val networkModule = module {
    single<HttpClient> {
        HttpClient(getEngineHttp()) {
            install(ContentNegotiation) {
                json(
                    Json {
                        // Decoding tolerates unknown keys and loosely formatted JSON, and encoding
                        // still writes properties that hold their default values.
                        ignoreUnknownKeys = true
                        isLenient = true
                        encodeDefaults = true
                    }
                )
            }

            install(Logging) {
                level = LogLevel.BODY
            }

            install(HttpTimeout) {
                // Limits are 15 s to connect, 30 s between data packets and 45 s for the whole
                // request.
                connectTimeoutMillis = 15000
                socketTimeoutMillis = 30000
                requestTimeoutMillis = 45000
            }

            install(DefaultRequest) {
                header(HttpHeaders.Accept, "application/json;versions=1")
                header(HttpHeaders.ContentType, "application/json")
                // Both Cache-Control values are sent, because header() appends rather than
                // replaces.
                header(HttpHeaders.CacheControl, "no-cache")
                header(HttpHeaders.CacheControl, "no-store")
            }
        }
    }

    single { StringService(get()) }
    single { ImageService(get()) }
}
