/*
 * Supplies the Ktor CIO engine, and each call creates a new engine.
 */
package com.galtania.datakmp.di

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO

fun getEngineHttp(): HttpClientEngine = CIO.create()
