/*
 * Loads promotions page by page through GetPromotionsPOS and publishes loading, error and success
 * states through promotionsPOS. Each call to getPromotionsPOS advances query.page before
 * requesting, and rolls it back if the request fails. Pagination data from each response sets
 * totalPage, which stops further requests, and updates the shared itemHeader's promotion count.
 */
package com.galtania.main.ui.pos.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdbr.request.pos.PromotionPOSRequest
import com.galtania.domain.fdbr.usecase.pos.GetPromotionsPOS
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDLoading
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class VoucherPOSViewModel (
    private val getPromotionsPOS: GetPromotionsPOS,
    private val dispatcher: DispatcherProvider,
) : ViewModel() {
    private var totalPage = 0

    private val _promotionsPOS =
        MutableStateFlow<FDResources<PayloadShared<List<PromotionPOS>>>>(FDInitiate())
    val promotionsPOS: StateFlow<FDResources<PayloadShared<List<PromotionPOS>>>> = _promotionsPOS

    var query: PromotionPOSRequest = PromotionPOSRequest(0, 10)

    // Placeholder items shown as the list header and as shimmer rows
    var itemHeader: PromotionPOS = PromotionPOS(itemType = 3)

    var itemShimmer: PromotionPOS = PromotionPOS(itemType = 12)
    
    /**
     * With totalPage 3, page 3 counts as the last page, so no more requests are made; at page 0 it
     * never blocks, even while totalPage is still 0.
     */
    private fun isLastPagePagination() =
        query.page >= (totalPage) && query.page != 0

    fun getPromotionsPOS() {
        // Returns early while the state equals FDLoading(true), so overlapping calls do not
        // request the same page twice.
        if (isLastPagePagination() || _promotionsPOS.value == FDLoading<PayloadShared<List<PromotionPOS>>>(true)) return

        viewModelScope.launch(dispatcher.main()){
            _promotionsPOS.isLoading(true)
            // The page is incremented before the request, so the first call asks for page 1,
            // starting from 0.
            query.page = query.page.plus(1)
            getPromotionsPOS(query.createQueryList())
                .flowOn(dispatcher.io())
                .catch {
                    // Undoing the increment makes the next call retry the same page.
                    query.page = query.page.minus(1)
                    _promotionsPOS.isError(it)
                }
                .onCompletion { _promotionsPOS.isLoading(false) }
                .collect{
                    // totalPage changes only when pagination is present; otherwise the previous
                    // value stays.
                    it.pagination?.also { pagination ->
                        totalPage = pagination.totalPages.orZero()
                        // Mutates the header object in place rather than replacing it.
                        itemHeader.totalPromotion = pagination.totalItem
                    }
                    _promotionsPOS.isSuccess(it)
                }
        }
    }
}
