/*
 * Error consumer for the beauty point request: reports the throwable through isError on the
 * HowItWorks LiveData that BeautyPointRepository returns.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.model.beautypoint.HowItWorks
import com.galtania.android.util.extensions.isError

import io.reactivex.functions.Consumer

class BeautyPointRepositoryBeautypointsError(
    private val liveData: AmMutableLiveData<HowItWorks>
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        liveData.isError(e)
    }

}
