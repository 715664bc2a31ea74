/*
 * Presents a delete-all response stream as string payloads. The wrapped flow stays idle until this
 * flow is collected.
 */
package com.galtania.data.fdbr

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.base.BaseResponse
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteAllHistoryFlow(
  private val flow: Flow<PayloadResponse<BaseResponse>>
) : Flow<PayloadShared<String>> {
  /**
   * Each collect call collects the wrapped flow again through a new DeleteAllHistoryCollector, so
   * exceptions from upstream propagate to this caller.
   */
  override suspend fun collect(collector: FlowCollector<PayloadShared<String>>) {
    flow.collect(
      DeleteAllHistoryCollector(collector)
    )
  }
}
