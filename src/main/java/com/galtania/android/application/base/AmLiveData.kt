/*
 * LiveData subclass whose values are Resource of PayloadResponse of T; it adds no behaviour.
 */
package com.galtania.android.application.base

import androidx.lifecycle.LiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource

class AmLiveData<T> : LiveData<Resource<PayloadResponse<T>>>() {
}
