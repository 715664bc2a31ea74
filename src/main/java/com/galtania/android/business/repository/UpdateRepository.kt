/*
 * Sends an update request through the User API and reports it in a new AmMutableLiveData per call,
 * which is marked loading before the subscription's success or error callback fills it.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.request.update.UpdateRequest
import com.galtania.android.application.schema.response.update.UpdateResponse
import com.galtania.android.business.api.User
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class UpdateRepository {

  private val api: User? = User.init()

  fun appUpdate(request: UpdateRequest): AmMutableLiveData<UpdateResponse> {
    val data = AmMutableLiveData<UpdateResponse>()
    // If User.init() returned null, no request is made and the data is returned with nothing set.
    api?.run {
      data.isLoading()
      observe(appUpdate(request))?.subscribe(
        {
          // A null result is skipped, so the data is left in the state isLoading gave it.
          it?.run { data.isSuccess(this) }
        },
        {
          data.isError(it)
        }
      )
    }
    return data
  }
}
