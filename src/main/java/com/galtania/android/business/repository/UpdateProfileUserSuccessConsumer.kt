/*
 * Publishes a profile update response, treating meta codes 200 through 299 as success and turning
 * any other code into a single error entry built from the meta message rather than from the
 * payload's error list.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.auth.ProfileReq
import com.galtania.android.application.schema.response.auth.ProfileRes
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.schema.network.ErrorData
import com.galtania.android.util.schema.network.Payload

import io.reactivex.functions.Consumer

class UpdateProfileUserSuccessConsumer(private val liveData: AmMutableLiveData<ProfileRes>, private val body: ProfileReq, private val isBeautyConcern: Boolean) : Consumer<Payload<ProfileRes>> {
    override fun accept(it: Payload<ProfileRes>?) {
        it?.let {
            // A null meta or code counts as 0 and takes the error path; for example, 250 succeeds
            // while 400 fails.
            if ((it.meta?.code ?: 0) < 200 || (it.meta?.code ?: 0) > 299) {
                // The meta message fills both the second and third fields of the entry, and both
                // are null when meta is missing.
                liveData.isErrorFromMeta(listOf(ErrorData("", it.meta?.message, it.meta?.message)))
            } else {
                liveData.isSuccess(it)
            }
        }
    }
}
