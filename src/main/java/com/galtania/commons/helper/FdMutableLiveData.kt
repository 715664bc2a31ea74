/*
 * Observable holder whose value is a Resource wrapping a PayloadResponse of T, with the same shape
 * as FDNMutableLiveData.
 */
package com.galtania.commons.helper

import androidx.lifecycle.MutableLiveData

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.Resource

class FdMutableLiveData<T> : MutableLiveData<Resource<PayloadResponse<T>>>()
