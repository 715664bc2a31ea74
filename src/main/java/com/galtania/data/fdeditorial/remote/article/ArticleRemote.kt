/*
 * Declares the article fetches as suspend functions that return a Flow of PayloadResponse: one
 * article by slug or id, and a list of articles by tag with extra query parameters.
 */
package com.galtania.data.fdeditorial.remote.article

import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdeditorial.response.ArticleResponse
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

interface ArticleRemote {

    suspend fun getArticleDetail(
        slugOrId: String
    ): Flow<PayloadResponse<ArticleResponse>>

    suspend fun getArticlesByTag(
        tag: String,
        query: HashMap<String, Any>
    ): Flow<PayloadResponse<List<ArticleResponse>>>
}
