/*
 * Loads a campaign's detail, its reward list and a paged list of missions for one reward, each
 * into its own state flow that starts at FDInitiate and moves through loading to success or error.
 * Every load launches on the main dispatcher, runs the use case flow on the io dispatcher, and
 * clears loading when the flow completes. tenantId and campaignId must be set before loading
 * detail or rewards. Mission paging keeps its state in query and totalPage, so resetPagination and
 * resetStateMissions are needed before paging again from the start.
 */
package com.galtania.loyalty.ui.campaign.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdloyalty.model.Campaign
import com.galtania.domain.fdloyalty.model.Mission
import com.galtania.domain.fdloyalty.model.Reward
import com.galtania.domain.fdloyalty.request.MissionListRequest
import com.galtania.domain.fdloyalty.usecase.GetCampaignDetail
import com.galtania.domain.fdloyalty.usecase.GetMissions
import com.galtania.domain.fdloyalty.usecase.GetRewardList
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CampaignDetailViewModel(
    private val getCampaignDetail: GetCampaignDetail,
    private val getRewardList: GetRewardList,
    private val getMissions: GetMissions,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * Page starts at 0, and getMissions increments it before each request, so the first call asks
     * for page 1.
     */
    private val query: MissionListRequest = MissionListRequest(0, 10)

    private var missionJob: Job? = null
    private var rewardJob: Job? = null
    /**
     * Taken from the last successful mission response; it stays 0 until one arrives.
     */
    private var totalPage = 0

    var tenantId = emptyString()
    var campaignId = emptyString()
    var rewardId = emptyString()

    private val rewards = mutableListOf<Reward>()

    private val _campaignDetail =
        MutableStateFlow<FDResources<PayloadShared<Campaign?>>>(FDInitiate())
    val campaignDetail = _campaignDetail.asStateFlow()

    private val _rewardList =
        MutableStateFlow<FDResources<PayloadShared<List<Reward>?>>>(FDInitiate())
    val rewardList = _rewardList.asStateFlow()

    /**
     * Index into rewards for getSelectedReward, where -1 means none. It is reset on every reward
     * list load because an old index may not match the new list.
     */
    var currentRewardPosition = -1

    private val _missions =
        MutableStateFlow<FDResources<PayloadShared<List<Mission>?>>>(FDInitiate())
    val missions = _missions.asStateFlow()

    fun isFirstPage(): Boolean {
        // True while or after page 1 is being fetched, because the page is incremented before the
        // request.
        return query.page == 1
    }

    var selectedMission: Mission = Mission.missionDefault

    fun getCampaignDetail() {
        viewModelScope.launch(dispatcher.main()) {
            _campaignDetail.isLoading(true)
            getCampaignDetail(
                tenantId,
                campaignId
            )
                .flowOn(dispatcher.io())
                .catch {
                    // onCompletion sits after catch, so loading is still cleared after an error.
                    _campaignDetail.isError(it)
                }
                .onCompletion {
                    _campaignDetail.isLoading(false)
                }
                .collect { data ->
                    _campaignDetail.isSuccess(data)
                }
        }
    }

    fun getRewardList() {
        // Cancelling the previous load stops an older response from overwriting rewards and the
        // state after a newer request.
        rewardJob?.cancel()
        rewardJob = viewModelScope.launch(dispatcher.main()) {
            _rewardList.isLoading(true)

            getRewardList(
                tenantId,
                campaignId
            )
                .flowOn(dispatcher.io())
                .catch {
                    _rewardList.isError(it)
                }
                .onCompletion {
                    _rewardList.isLoading(false)
                }
                .collect { data ->
                    currentRewardPosition = -1
                    // Keeps a copy of the latest list so getSelectedReward indexes the same items
                    // that were emitted.
                    rewards.apply {
                        clear()
                        addAll(data.data.orEmpty())
                    }
                    _rewardList.isSuccess(data)
                }
        }
    }

    fun resetStateMissions() {
        _missions.value = FDInitiate()
    }

    fun getMissions(tenantId: String, rewardId: String) {
        this.rewardId = rewardId
        // Skips the call when the last page is reached or the missions state equals a loading
        // state. For example, with totalPage 3 and page 3 nothing is requested.
        if (isLastPagePagination() || _missions.value == FDLoading<Nothing>(true)) return

        // Incremented up front, and the catch below rolls it back on failure.
        query.page++
        query.rewardId = rewardId

        missionJob?.cancel()
        missionJob = viewModelScope.launch(dispatcher.main()) {
            _missions.isLoading(true)

            getMissions(
                tenantId,
                query.createQuery()
            )
                .flowOn(dispatcher.io())
                .catch {
                    // Roll the page back so the same page is requested again
                    query.page--
                    _missions.isError(it)
                }
                .onCompletion {
                    _missions.isLoading(false)
                }
                .collectLatest {
                    // A response without pagination gives 0 here, so the next isLastPagePagination
                    // check is true for any page of 1 or more, and paging stops.
                    totalPage = it.pagination?.totalPages.orZero()
                    _missions.isSuccess(it)
                }
        }
    }

    private fun isLastPagePagination(): Boolean {
        // Excluding page 0 lets the first call through even though totalPage is still 0.
        return query.page >= totalPage && query.page != 0
    }

    fun getSelectedReward(): Reward? {
        // Returns null for -1 or any index past the list.
        return rewards.getOrNull(currentRewardPosition)
    }

    fun resetPagination() {
        // Setting both back to 0 makes the next getMissions call fetch page 1 again.
        query.page = 0
        totalPage = 0
    }

    // Placeholder rewards shown while the list is loading
    fun createShimmers(): List<Reward> {
        // Builds a new list of five identical items on each call.
        return mutableListOf<Reward>().apply {
            repeat(5) {
                add(Reward(itemType = 12))
            }
        }
    }

    var positionReward = 0
}
