/*
 * Holds an optional injected NetworkInterface and hands out its OkHttpClient, or a new default
 * client when none is injected or it returns null.
 */
package com.galtania.commons.di.module

import okhttp3.OkHttpClient

object CommonsNetworkModule {

    private var networkInterface: NetworkInterface? = null

    fun injectNetworkInterface(networkInterface: NetworkInterface) {
        this.networkInterface = networkInterface
    }

    @JvmStatic
    fun provideOkHttpClient(): OkHttpClient =
        networkInterface?.provideOkHttpClient() ?: OkHttpClient.Builder().build()

}
