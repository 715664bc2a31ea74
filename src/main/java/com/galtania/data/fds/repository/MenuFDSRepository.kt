/*
 * Loads the sidebar menu from the service and turns the response into a live-data result. Loading
 * is turned on before subscribing and turned off when the stream completes or fails. The meta code
 * then decides whether the mapped menu data or the mapped error list is posted.
 */
package com.galtania.data.fds.repository

import com.galtania.data.fds.network.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToSidebarFDS
import com.galtania.domain.fds.model.SidebarFDS
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domain.utils.mapToErrorData
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.PayloadShared

class MenuFDSRepository(private var fdsService: FemaleDailyStudioService? = null) {
    init {
        if (fdsService == null) fdsService = FemaleDailyStudioService.init()
    }

    fun getSidebarMenu(): FDNMutableLiveData<List<SidebarFDS>?> {
        val result = FDNMutableLiveData<List<SidebarFDS>?>()
        fdsService?.apply {
            result.isLoading(true)
            getSidebar().observe()
                ?.doOnComplete {
                    result.isLoading(false)
                }
                ?.doOnError {
                    result.isLoading(false)
                }
                ?.subscribe({
                    it?.also { response ->
                        // A missing meta code counts as a failure
                        if ((response.meta?.code ?: 0) in 200..299) {
                            // Present data is mapped together with the meta, and absent data posts
                            // an empty PayloadShared instead.
                            val payload = response.data?.mapToSidebarFDS(response.meta) ?: PayloadShared()
                            result.isSuccess(payload)
                        } else {
                            // When errorData is null, null is passed on as the error list.
                            result.isErrorFromMeta(response.errorData?.map { it.mapToErrorData() }, null)
                        }
                    }
                }, {
                    result.isError(it)
                })
        }
        return result
    }
}
