/*
 * Collects quick-search payloads for one fixed keyword: each emission is set as a success on the
 * view model's _quickSearch holder, then reported to analytics with the keyword and the view
 * model's referral.
 */
package com.galtania.fds.presentation.searchglobal.viewmodel

import com.galtania.analytics.event.fdbr.AnalyticsViewQuickSearch
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.domain.fdbr.model.search.quick.QuickSearch
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.FlowCollector

class QuickSearchCollector(
    private val viewModel: SearchFDSViewModel,
    private val keyword: String
):FlowCollector<PayloadShared<QuickSearch>> {
    override suspend fun emit(value: PayloadShared<QuickSearch>) {
        viewModel._quickSearch.isSuccess(value)
        // Analytics runs once per emission and after the state update, so a flow that emits twice
        // logs two view events.
        AnalyticsModule.sendAnalytics(
            AnalyticsViewQuickSearch(
                keyword,
                viewModel.getReferral()
            )
        )
    }
}
