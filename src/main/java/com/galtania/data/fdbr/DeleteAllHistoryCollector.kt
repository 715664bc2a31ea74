/*
 * Adapts a string-payload collector to accept base responses from a delete-all request, converting
 * each response with mapToString before forwarding it.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.data.base.mapToString
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

class DeleteAllHistoryCollector(
  private val collector: FlowCollector<PayloadShared<String>>
) : FlowCollector<PayloadResponse<BaseResponse>> {
  /**
   * Emits one converted value per received value, in order, suspending until downstream accepts
   * it.
   */
  override suspend fun emit(value: PayloadResponse<BaseResponse>) {
    collector.emit(value.mapToString())
  }
}
