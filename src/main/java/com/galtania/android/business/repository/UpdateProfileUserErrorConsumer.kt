/*
 * RxJava error callback for the profile update stream that forwards the throwable to the isError
 * extension on the ProfileRes live data it was built with.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.ProfileReq
import com.galtania.android.application.schema.response.auth.ProfileRes
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

import java.io.IOException

class UpdateProfileUserErrorConsumer(private val liveData: AmMutableLiveData<ProfileRes>, private val body: ProfileReq, private val isBeautyConcern: Boolean) : Consumer<Throwable> {
    /**
     * The annotation makes Java callers treat accept as throwing a checked IOException.
     */
    @Throws(IOException::class)
    override fun accept(it: Throwable) { liveData.isError(it) }
}
