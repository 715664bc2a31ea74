/*
 * RxJava success callback that pushes a search payload into the UsersResponse live data, while
 * SearchUserErrorConsumer reports failures through a live data of the same type.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.user.UsersRequest
import com.galtania.android.application.schema.response.user.UsersResponse
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class SearchUserSuccessConsumer(private val liveData: AmMutableLiveData<UsersResponse>, private val request: UsersRequest) : Consumer<Payload<UsersResponse>> {

    override fun accept(it: Payload<UsersResponse>?) {
        // A null payload is ignored, so no success is published and observers see nothing new.
        it?.let {
            liveData.isSuccess(it)
        }
    }

}
