/*
 * RxJava error callback for the user search stream that hands the throwable to the isError
 * extension on the UsersResponse live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.user.UsersRequest
import com.galtania.android.application.schema.response.user.UsersResponse
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

import java.io.IOException

class SearchUserErrorConsumer(private val liveData: AmMutableLiveData<UsersResponse>, private val request: UsersRequest) : Consumer<Throwable> {

    /**
     * The annotation makes Java callers treat accept as throwing a checked IOException.
     */
    @Throws(IOException::class)
    override fun accept(it: Throwable) {
        liveData.isError(it)
    }

}
