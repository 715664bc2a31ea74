/*
 * Pages through campaigns and publishes loading, success and error states through campaignList.
 * Each getCampaignList call advances a shared page counter, fetches that page on the io dispatcher
 * and records the total page count that later calls check; resetPagination rewinds both to restart
 * at page 1.
 */
package com.galtania.loyalty.ui.campaign.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galtania.commons.helper.DispatcherProvider
import com.galtania.commons.ext.orZero
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domain.fdloyalty.request.CampaignListRequest
import com.galtania.domain.fdloyalty.usecase.GetCampaignList
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CampaignListViewModel(
    private val getCampaignList: GetCampaignList,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    private var totalPage = 0
    /**
     * Reused for every request; page 0 means nothing has been fetched yet.
     */
    private val query = CampaignListRequest(page = 0, limit = 20)

    private val _campaignList =
        MutableStateFlow<FDResources<PayloadShared<List<Campaign>?>>>(FDInitiate())
    val campaignList = _campaignList.asStateFlow()

    fun isFirstPage() = query.page == 1

    fun resetPagination() {
        query.page = 0
        totalPage = 0
    }

    /**
     * Example: with totalPages 3, loads run for pages 1 to 3, then page 3 >= 3 stops further
     * calls; page 0 never counts as last, so a reset always allows a fresh load.
     */
    private fun isLastPagePagination() = query.page >= totalPage && query.page != 0

    fun getCampaignList() {
        if (isLastPagePagination()) return

        // Returns early while the state equals FDLoading(true), which keeps overlapping calls from
        // advancing the page twice.
        if (_campaignList.value == FDLoading<Nothing>(true)) return
        // Incremented before launch, so the first call requests page 1.
        query.page += 1
        viewModelScope.launch(dispatcher.main()) {
            _campaignList.isLoading(true)

            getCampaignList.invoke(query.createQuery())
                .flowOn(dispatcher.io())
                .catch {
                    // Rolls the counter back so the next call retries the page that failed.
                    query.page -= 1
                    _campaignList.isError(it)
                }
                .onCompletion {
                    _campaignList.isLoading(false)
                }
                .collect {
                    // A missing total becomes 0, which makes the next call see the last page and
                    // stop.
                    totalPage = it.pagination?.totalPages.orZero()
                    _campaignList.isSuccess(it)
                }
        }
    }

    // Placeholder items shown while the list is loading
    fun createShimmers(): MutableList<Campaign> {
        val shimmers = mutableListOf<Campaign>()
        // Twenty items, matching the request limit.
        for (x in 1..20) shimmers.add(Campaign(itemType = 12))
        return shimmers
    }

}
