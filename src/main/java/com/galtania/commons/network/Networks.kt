/*
 * Builds a Retrofit instance for the given base URL. Its calls can return RxJava2 types, and Gson
 * converts its JSON bodies. Every instance shares the OkHttp client that CommonsNetworkModule
 * provides.
 */
package com.galtania.commons.network

import android.content.Context
import com.galtania.commons.di.module.CommonsNetworkModule
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object Networks {

    @JvmStatic
    fun bridge(
            baseUrl: String,
            context: Context
    ): Retrofit {
        // Date fields in bodies must use this 24-hour pattern, or Gson fails to parse them.
        val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()

        val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .client(CommonsNetworkModule.provideOkHttpClient())
                .build()
        return retrofit
    }
}
