/*
 * Adapts ArticleService calls into cold flows. The request runs only when the flow is collected. A
 * 200 body is emitted as is. Other outcomes are thrown as the throwable that throwErrorNetwork
 * builds from the error body.
 */
package com.galtania.data.fdeditorial.remote.article

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdeditorial.network.ArticleService
import com.galtania.data.fdeditorial.response.ArticleResponse
import com.galtania.domain.utils.throwErrorNetwork
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

class ArticleRemoteDataSource(
    private val api: ArticleService
) : ArticleRemote {

    override suspend fun getArticlesByTag(
        tag: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<ArticleResponse>>> = flow {
        val response = api.getArticlesByTag(tag, query)
        if (response.isSuccessful) {
            when (response.code()) {
                200 -> {
                    // A 200 with a null body emits nothing, so the flow completes without a value.
                    response.body()?.let {
                        emit(it)
                    }
                }
                // No content: emit an empty list payload
                204 -> {
                    emit(PayloadResponse(data = emptyList()))
                }
                else -> {
                    // Other 2xx codes reach this branch even though isSuccessful is true; Retrofit
                    // leaves errorBody() null for them.
                    throw throwErrorNetwork(response.errorBody())
                }
            }
        } else {
            throw throwErrorNetwork(response.errorBody())
        }
    }

    /**
     * Unlike getArticlesByTag, this method does not special-case 204, so that code is thrown as an
     * error.
     */
    override suspend fun getArticleDetail(slugOrId: String): Flow<PayloadResponse<ArticleResponse>> =
        flow {
            val response = api.getArticleDetail(slugOrId)
            if (response.isSuccessful) {
                when (response.code()) {
                    200 -> {
                        response.body()?.let {
                            emit(it)
                        }
                    }
                    else -> {
                        throw throwErrorNetwork(response.errorBody())
                    }
                }
            } else {
                throw throwErrorNetwork(response.errorBody())
            }
        }

}
