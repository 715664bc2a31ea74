/*
 * Contract for supplying an OkHttpClient; returning null makes CommonsNetworkModule build its
 * default client.
 */
package com.galtania.commons.di.module

import okhttp3.OkHttpClient

interface NetworkInterface {
    fun provideOkHttpClient(): OkHttpClient?
}
