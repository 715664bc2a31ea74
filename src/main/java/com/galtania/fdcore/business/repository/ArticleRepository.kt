/*
 * Fetches articles and blog categories through ArticleService, each method returning a fresh
 * live-data holder at once and filling it later from an async subscription. Payloads are mapped to
 * Article entities before being posted as success, and any stream error is posted as an error. If
 * the service is null, the holder comes back with no state set.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.entity.Article
import com.galtania.domain.fdeditorial.model.CategoryBlog
import com.galtania.fdcore.application.schema.response.article.mapToPayloadArticle
import com.galtania.fdcore.application.schema.response.article.mapToPayloadArticles
import com.galtania.fdcore.business.api.ArticleService

open class ArticleRepository {
    private val api = ArticleService.init()

    open fun articlesDaily(limit: Int): FdMutableLiveData<List<Article>>{
        val res = FdMutableLiveData<List<Article>>()
        api?.let {
            res.isLoading()
            val request = it.articles(limit).observe()
            request?.subscribe({
                if(it != null){
                    // Mapped before posting so observers get entities, not the raw payload.
                    val dataRes = it.mapToPayloadArticles()
                    res.isSuccess(dataRes)
                }
            },{ error ->
                res.isError(error)
            })
        }

        return res
    }

    open fun articles(
        query: HashMap<String, String>
    ): FDNMutableLiveData<List<Article>>{
        val res = FDNMutableLiveData<List<Article>>()
        api?.let {
            // This holder takes an explicit loading flag, so the hooks below clear it when the
            // stream completes or fails.
            res.isLoading(true)
            val request = it.articles(query).observe()
            request?.doOnComplete {
                res.isLoading(false)
            }?.doOnError {
                res.isLoading(false)
            }?.subscribe({
                // A null item is skipped, leaving the holder's state as it was.
                if(it != null){
                    val dataRes = it.mapToPayloadArticles()
                    res.isSuccess(dataRes)
                }
            },{ error ->
                res.isError(error)
            })
        }

        return res
    }

    open fun articles(
        search: String? = null,
        slug: String? = null,
        page: Int? = null
    ): FdMutableLiveData<List<Article>>{
        val res = FdMutableLiveData<List<Article>>()
        api?.let {
            res.isLoading()
            // Null arguments are passed through to the service unchanged.
            val request = it.articles(search, slug, page).observe()
            request?.subscribe({
                if(it != null){
                    val dataRes = it.mapToPayloadArticles()
                    res.isSuccess(dataRes)
                }
            },{ error ->
                res.isError(error)
            })
        }

        return res
    }

    /**
     * Accepts either a slug or an id in one string and passes it to the service as is.
     */
    open fun detail(slugOrId: String): FdMutableLiveData<Article>{
        val res = FdMutableLiveData<Article>()
        api?.let {
            res.isLoading()
            val request = it.detail(slugOrId).observe()
            request?.subscribe({
                it?.let {
                    // The transport can succeed while meta reports failure: a code of 404, or a
                    // missing meta, leaves the range check false and posts an Error carrying
                    // meta's message, which may be null.
                    if(it.meta?.code in 200..299){
                        val dataRes = it.mapToPayloadArticle()
                        res.isSuccess(dataRes)
                    }else{
                        res.isError(Error(it.meta?.message))
                    }
                }
            },{ error ->
                res.isError(error)
            })
        }

        return res
    }

    /**
     * Categories are posted as received, with no mapping step.
     */
    open fun categories(): FdMutableLiveData<List<CategoryBlog>>{
        val res = FdMutableLiveData<List<CategoryBlog>>()
        api?.let {
            res.isLoading()
            val request = it.categories().observe()
            request?.subscribe({
                if(it != null){
                    res.isSuccess(it)
                }
            },{ error ->
                res.isError(error)
            })
        }

        return res
    }
}
