/*
 * Open MutableLiveData subclass holding Resource of Payload of T from util.schema.network; adds
 * nothing.
 */
package com.galtania.android.application.base

import androidx.lifecycle.MutableLiveData
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

open class AmMutableLiveData<T> : MutableLiveData<Resource<Payload<T>>>() {
}
