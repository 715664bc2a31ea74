/*
 * LiveData whose values are FDResources states wrapping a PayloadShared of T, written by the
 * FDNetworkExt extensions.
 */
package com.galtania.domain.utils

import androidx.lifecycle.MutableLiveData
import com.galtania.domainkmp.base.PayloadShared

open class FDNMutableLiveData<T> : MutableLiveData<FDResources<PayloadShared<T>>>()
