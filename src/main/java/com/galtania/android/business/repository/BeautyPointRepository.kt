/*
 * Fetches the "how it works" beauty point content into a new LiveData and sets it to loading
 * first; the paired consumers then deliver success or error into that LiveData.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.model.beautypoint.HowItWorks
import com.galtania.android.business.api.BeautyPoint
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.observe

open class BeautyPointRepository {

    /**
     * May be null; the safe call below then skips both the loading state and the request.
     */
    private val api = BeautyPoint.init()

    open fun beautypoints(): AmMutableLiveData<HowItWorks> {
        val data = AmMutableLiveData<HowItWorks>()
        api?.let {
            data.isLoading()
            // A null from observe() means no subscription, so the LiveData stays loading.
            it.beautypoint().observe()?.subscribe(
                BeautyPointRepositoryBeautypointsResult(data),
                BeautyPointRepositoryBeautypointsError(data)
            )
        }
        return data
    }

}
