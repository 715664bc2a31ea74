/*
 * RxJava error callback for loading the user status; each Throwable is forwarded to isError on the
 * loadStatusUser live data.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.util.extensions.isError
import io.reactivex.functions.Consumer

internal class LoadStatusUserErrorConsumer<T> (private val loadStatusUser: AmMutableLiveData<T>):
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        loadStatusUser.isError(it)
    }

}
