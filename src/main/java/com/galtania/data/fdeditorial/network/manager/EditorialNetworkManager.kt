/*
 * Creates the ArticleService implementation from the given Retrofit instance on first access to
 * articleService, then reuses it.
 */
package com.galtania.data.fdeditorial.network.manager

import com.galtania.data.fdeditorial.network.ArticleService
import retrofit2.Retrofit

class EditorialNetworkManager(retrofit: Retrofit) {
    val articleService: ArticleService by lazy {
        retrofit.create(ArticleService::class.java)
    }
}
