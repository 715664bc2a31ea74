/*
 * Declares how topics for one product are fetched: implementations take a product id and a map of
 * query parameters. They return a flow of topic lists wrapped in PayloadShared.
 */
package com.galtania.domain.fdtalk

import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface TopicRepository {
    suspend fun getTopicsByProduct(productId: Int, query: HashMap<String, Any>):
            Flow<PayloadShared<List<Topic>>>
}
