/*
 * Fetches articles, article detail and blog categories from a remote API. Each caller gets a fresh
 * LiveData that is set to loading, then to success with the payload or to error with the thrown
 * exception. Nothing is cached, and each call made while an api is present sends its own request.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Article as ArticleEntity
import com.galtania.android.application.entity.article.CategoryBlog
import com.galtania.android.business.api.Article
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

open class ArticleRepository {
    /**
     * This may be null; every method then returns a LiveData that never receives a value.
     */
    private val api = Article.init()

    open fun articlesDaily(limit: Int): AmMutableLiveData<List<ArticleEntity>> {
        val ob = AmMutableLiveData<List<ArticleEntity>>()
        // A null payload is skipped, leaving the LiveData in loading.
        api?.let {
            ob.isLoading()
            it.articles(limit).observe()?.subscribe({ payload ->
                payload?.let { result -> ob.isSuccess(result) }
            }, { e ->
                ob.isError(e)
            })
        }
        return ob
    }

    /**
     * All filters default to null and are passed through unchanged, so the API decides what an
     * absent search, slug or page means.
     */
    open fun articles(search: String? = null, slug: String? = null, page: Int? = null): AmMutableLiveData<List<ArticleEntity>> {
        val ob = AmMutableLiveData<List<ArticleEntity>>()
        api?.let {
            ob.isLoading()
            it.articles(search, slug, page).observe()?.subscribe({ payload ->
                payload?.let { result -> ob.isSuccess(result) }
            }, { e ->
                ob.isError(e)
            })
        }
        return ob
    }

    open fun detail(slugOrId: String): AmMutableLiveData<ArticleEntity> {
        val ob = AmMutableLiveData<ArticleEntity>()
        api?.let {
            ob.isLoading()
            it.detail(slugOrId).observe()?.subscribe({ payload ->
                payload?.let { result ->
                    // A payload outside the 2xx range is reported as an error
                    val code = result.meta?.code ?: 0
                    // A missing meta or code counts as 0 and so fails the check. For example, code
                    // 404 or no code gives an error carrying meta's message, which may be null.
                    if (code in 200..299) {
                        ob.isSuccess(result)
                    } else {
                        ob.isError(Error(result.meta?.message))
                    }
                }
            }, { e ->
                ob.isError(e)
            })
        }
        return ob
    }

    open fun categories(): AmMutableLiveData<List<CategoryBlog>> {
        val ob = AmMutableLiveData<List<CategoryBlog>>()
        api?.let {
            ob.isLoading()
            it.categories().observe()?.subscribe({ payload ->
                payload?.let { result -> ob.isSuccess(result) }
            }, { e ->
                ob.isError(e)
            })
        }
        return ob
    }
}
