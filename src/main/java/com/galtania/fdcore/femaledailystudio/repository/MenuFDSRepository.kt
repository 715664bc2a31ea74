/*
 * Loads the sidebar menu from FemaleDailyStudioService into a live-data holder that is returned at
 * once and filled when the response arrives. A loading flag is raised before subscribing and
 * lowered when the stream completes or fails. Responses are then judged by their meta code, and
 * only 2xx codes are mapped to SidebarFDS items.
 */
package com.galtania.fdcore.femaledailystudio.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.domain.fds.model.SidebarFDS
import com.galtania.fdcore.femaledailystudio.service.FemaleDailyStudioService
import com.galtania.data.fds.network.response.mapToSidebarFDS

class MenuFDSRepository(fdsService: FemaleDailyStudioService? = null) {
    private var fdsService: FemaleDailyStudioService? = fdsService

    init {
        if (this.fdsService == null) {
            this.fdsService = FemaleDailyStudioService.init()
        }
    }

    fun getSidebarMenu(): FDNMutableLiveData<List<SidebarFDS>> {
        val data = FDNMutableLiveData<List<SidebarFDS>>()

        fdsService?.let { service ->
            data.isLoading(true)
            service.getSidebar()
                .observe()
                ?.doOnComplete { data.isLoading(false) }
                ?.doOnError { data.isLoading(false) }
                ?.subscribe({
                    it?.let { response ->
                        // Any status outside 2xx is reported from the response meta
                        when (response.meta?.code ?: 0) {
                            in 200 until 300 -> {
                                // A 2xx response with no data is posted as success with an empty
                                // PayloadResponse.
                                data.isSuccess(
                                    response.data?.mapToSidebarFDS(response.meta) ?: PayloadResponse()
                                )
                            }
                            else -> {
                                data.isErrorFromMeta(response.errorData, null)
                            }
                        }
                    }
                }, {
                    data.isError(it)
                })
        }

        return data
    }
}
