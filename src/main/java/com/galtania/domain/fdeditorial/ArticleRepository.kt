/*
 * Declares how articles are loaded: one article by a slug or id string, or a mutable list by tag
 * plus extra query parameters, each delivered as a Flow of PayloadShared.
 */
package com.galtania.domain.fdeditorial

import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domainkmp.base.PayloadShared

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface ArticleRepository {
    suspend fun getArticleDetail(
            slugOrId: String
    ): Flow<PayloadShared<Article>>

    suspend fun getArticlesByTag(
        tag: String,
        query: HashMap<String, Any>
    ): Flow<PayloadShared<MutableList<Article>>>
}
