/*
 * Fetches a product's topics from the remote source and turns each emitted response into the
 * shared payload type holding domain topics.
 */
package com.galtania.data.fdtalk

import com.galtania.data.fdtalk.remote.topic.TopicRemote
import com.galtania.data.fdtalk.response.topic.mapToPayloadTopics
import com.galtania.domain.fdtalk.TopicRepository
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TopicRepositoryImpl(
    private val remote: TopicRemote
) : TopicRepository {

    override suspend fun getTopicsByProduct(
        productId: Int,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<List<Topic>>> {
        // The product id and query map are handed to the remote unchanged.
        val response = remote.getTopicsByProduct(productId, query)
        // The mapping is lazy and runs once for each emission when the flow is collected.
        return response.map { it.mapToPayloadTopics() }
    }
}
