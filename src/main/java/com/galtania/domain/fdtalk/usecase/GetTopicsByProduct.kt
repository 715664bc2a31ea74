/*
 * Use case that forwards the product id and query map to TopicRepository and returns the
 * repository's flow of topic payloads unchanged.
 */
package com.galtania.domain.fdtalk.usecase

import com.galtania.domain.fdtalk.TopicRepository
import com.galtania.domain.fdtalk.model.Topic
import com.galtania.domainkmp.base.PayloadShared
import kotlinx.coroutines.flow.Flow

class GetTopicsByProduct(private val repo: TopicRepository) {
    suspend operator fun invoke(productId: Int, query: HashMap<String, Any>): Flow<PayloadShared<List<Topic>>> =
        repo.getTopicsByProduct(productId, query)
}
