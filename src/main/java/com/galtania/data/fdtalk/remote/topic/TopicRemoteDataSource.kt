/*
 * Implements TopicRemote by calling TalkService inside a cold flow, so the request runs only when
 * the flow is collected.
 */
package com.galtania.data.fdtalk.remote.topic

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdtalk.network.TalkService
import com.galtania.data.fdtalk.response.topic.TopicResponse
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TopicRemoteDataSource(private val api: TalkService) : TopicRemote {

    override suspend fun getTopicsByProduct(
        productId: Int,
        queryMap: HashMap<String, Any>
    ): Flow<PayloadResponse<List<TopicResponse>>> = flow {
            val response = api.getTopicsByProduct(productId, queryMap)
            if(response.isSuccessful){
                // A successful response with a null body emits nothing, so the flow completes
                // empty.
                response.body()?.let {
                    emit(it)
                }
            }else{
                // An unsuccessful response reaches the collector as an exception that
                // throwErrorNetwork builds from the error body.
                throw throwErrorNetwork(response.errorBody())
            }
        }

}
