/*
 * Presents an add-history response stream as a stream of string payloads. Nothing reaches the
 * wrapped flow until this flow is collected.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AddHistoriesFlow(
  private val flow: Flow<PayloadResponse<BaseResponse>>
) : Flow<PayloadShared<String>> {
  /**
   * Each collect call collects the wrapped flow again through a fresh AddHistoriesCollector, so
   * upstream errors reach the caller.
   */
  override suspend fun collect(collector: FlowCollector<PayloadShared<String>>) {
    flow.collect(
      AddHistoriesCollector(collector)
    )
  }
}
