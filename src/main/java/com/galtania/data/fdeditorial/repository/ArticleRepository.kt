/*
 * Exposes article and category requests as observable holders. Each method creates a fresh holder,
 * starts the request only if the service exists, and returns the holder at once. Callers then
 * observe loading, success and error states as they arrive. The three article methods share one
 * pattern: set loading, clear it on completion or error, and publish mapped articles on success.
 */
package com.galtania.data.fdeditorial.repository

import com.galtania.data.fdeditorial.network.ArticleService
import com.galtania.data.fdeditorial.response.mapToPayloadArticles
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdeditorial.model.CategoryBlog
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.domain.utils.isError
import com.galtania.commons.ext.isLoading
import com.galtania.domain.utils.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import java.util.HashMap

class ArticleRepository {

    /**
     * May be null. In that case every method returns a holder that never receives any state.
     */
    private val api = ArticleService.init()

    fun articlesDaily(limit: Int): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading(true)
            // If observe() yields null, nothing subscribes and loading stays true.
            it.articles(limit).observe()
                ?.doOnComplete {
                    // Loading is cleared on both completion and error so the holder never stays
                    // stuck in loading after the stream ends.
                    data.isLoading(false)
                }
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it.mapToPayloadArticles())
                    }
                }, { e ->
                    data.isError(e)
                })
        }
        return data
    }

    /**
     * Same flow as articlesDaily, but the caller supplies the request parameters as a map.
     */
    fun articles(query: HashMap<String, String>): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading(true)
            it.articles(query).observe()
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it.mapToPayloadArticles())
                    }
                }, { e ->
                    data.isError(e)
                })
        }
        return data
    }

    /**
     * Every filter defaults to null and is passed through unchanged, so callers can give any
     * subset.
     */
    fun articles(
        search: String? = null,
        slug: String? = null,
        page: Int? = null,
    ): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading(true)
            it.articles(search, slug, page).observe()
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it.mapToPayloadArticles())
                    }
                }, { e ->
                    data.isError(e)
                })
        }
        return data
    }

    /**
     * Uses the other holder type, signals loading with no argument and publishes the categories
     * without mapping.
     */
    fun categories(): FdMutableLiveData<List<CategoryBlog>> {
        val data = FdMutableLiveData<List<CategoryBlog>>()
        api?.let {
            data.isLoading()
            it.categories().observe()?.subscribe({ response ->
                response?.let {
                    data.isSuccess(it)
                }
            }, { e ->
                data.isError(e)
            })
        }
        return data
    }

}
