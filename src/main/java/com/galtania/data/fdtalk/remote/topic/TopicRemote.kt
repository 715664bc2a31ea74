/*
 * Declares how a product's topics are fetched, as a flow of payload responses filtered by extra
 * query parameters.
 */
package com.galtania.data.fdtalk.remote.topic

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdtalk.response.topic.TopicResponse
import kotlinx.coroutines.flow.Flow

interface TopicRemote {
    suspend fun getTopicsByProduct(productId: Int, queryMap: HashMap<String, Any>): Flow<PayloadResponse<List<TopicResponse>>>
}
