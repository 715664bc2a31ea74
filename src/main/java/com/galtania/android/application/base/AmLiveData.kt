package com.galtania.android.application.base

import androidx.lifecycle.LiveData
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

/**
 * LiveData holding a network Resource whose Payload carries T.
 */
class AmLiveData<T> : LiveData<Resource<Payload<T>>>() {
}
