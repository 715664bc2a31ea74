/*
 * Open MutableLiveData subtype whose value is a Resource wrapping a PayloadResponse of T.
 */
package com.galtania.domain.utils

import androidx.lifecycle.MutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource

open class FdMutableLiveData<T> : MutableLiveData<Resource<PayloadResponse<T>>>()
