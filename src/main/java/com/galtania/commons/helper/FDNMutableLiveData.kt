/*
 * Observable holder whose value is an FDResources state wrapping a PayloadResponse of T.
 */
package com.galtania.commons.helper

import androidx.lifecycle.MutableLiveData

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.network.base.state.FDResources

class FDNMutableLiveData<T> : MutableLiveData<FDResources<PayloadResponse<T>>>()
