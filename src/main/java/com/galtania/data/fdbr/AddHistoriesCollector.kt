/*
 * Adapts a collector of string payloads so it can receive raw base responses, running each one
 * through mapToString on the way.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.data.base.mapToString
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.FlowCollector

class AddHistoriesCollector(
  private val collector: FlowCollector<PayloadShared<String>>
) : FlowCollector<PayloadResponse<BaseResponse>> {
  /**
   * Emits one converted value per received value, in arrival order, and suspends until the
   * downstream emit returns.
   */
  override suspend fun emit(value: PayloadResponse<BaseResponse>) {
    collector.emit(value.mapToString())
  }
}
