/*
 * Builds the TalkService client from the given Retrofit instance, deferring creation until
 * talkService is first read.
 */
package com.galtania.data.fdtalk.network.manager

import com.galtania.data.fdtalk.network.TalkService
import retrofit2.Retrofit

class TalkNetworkManager(retrofit: Retrofit) {

    val talkService: TalkService by lazy { retrofit.create(TalkService::class.java) }

}
