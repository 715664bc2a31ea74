/*
 * Wraps the editorial service's article endpoints so that each call returns an FDNMutableLiveData
 * holder that callers can observe. Every method builds a fresh holder and marks it loading when
 * the service exists. It then subscribes to the service stream through observe() and hands the
 * holder back at once, before any result arrives. On completion or error the loading flag is
 * cleared, a successful emission is mapped with mapToPayloadArticles and posted as success, and a
 * failure's throwable is posted as error. No state is shared between calls except the service
 * instance.
 */
package com.galtania.data.fdeditorial.repository

import com.galtania.data.fdeditorial.network.EditorialService
import com.galtania.data.fdeditorial.response.mapToPayloadArticles
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import java.util.HashMap

class EditorialRepository {
    /**
     * Can be null; every call on it is a safe call, so with a null service a method returns a
     * holder that never receives loading, success or error.
     */
    private val api = EditorialService.init()

    /**
     * The limit is passed straight to the popular endpoint.
     */
    fun popular(limit: Int): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        if (api != null) data.isLoading(true)
        api?.popular(limit)?.observe()?.doOnComplete {
            data.isLoading(false)
        }?.doOnError {
            data.isLoading(false)
        }?.subscribe({
            // A null emission is skipped, so the holder gets no success value, but loading is
            // still cleared on completion.
            it?.apply {
                data.isSuccess(mapToPayloadArticles())
            }
        }, {
            data.isError(it)
        })
        return data
    }

    /**
     * Shares the categorySlug endpoint with people and lifestyle, which differ only in their
     * default slug; the endpoint takes page before limit, the reverse of this method's parameter
     * order.
     */
    fun sponsored(slug: String? = "sponsored-post", limit: Int? = null, page: Int? = null): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        if (api != null) data.isLoading(true)
        api?.categorySlug(slug, page, limit)?.observe()?.doOnComplete {
            data.isLoading(false)
        }?.doOnError {
            data.isLoading(false)
        }?.subscribe({
            it?.apply {
                data.isSuccess(mapToPayloadArticles())
            }
        }, {
            data.isError(it)
        })
        return data
    }

    /**
     * Optional query map is forwarded unchanged to the endpoint.
     */
    fun articleByCategory(slug: String, queries: HashMap<String, String>? = null): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        if (api != null) data.isLoading(true)
        api?.articleByCategory(slug, queries)?.observe()?.doOnComplete {
            data.isLoading(false)
        }?.doOnError {
            data.isLoading(false)
        }?.subscribe({
            // The emission is mapped directly here, without the null check the category-slug
            // methods use.
            data.isSuccess(it.mapToPayloadArticles())
        }, {
            data.isError(it)
        })
        return data
    }

    /**
     * Same flow as articleByCategory, against the tag endpoint.
     */
    fun articleByTag(slug: String, queries: HashMap<String, String>? = null): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        if (api != null) data.isLoading(true)
        api?.articleByTag(slug, queries)?.observe()?.doOnComplete {
            data.isLoading(false)
        }?.doOnError {
            data.isLoading(false)
        }?.subscribe({
            data.isSuccess(it.mapToPayloadArticles())
        }, {
            data.isError(it)
        })
        return data
    }

    /**
     * Passes page before limit, as the category-slug methods do.
     */
    fun awards(slug: String? = "female-daily-best-of-beauty-awards", limit: Int? = null, page: Int? = null): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        if (api != null) data.isLoading(true)
        api?.awards(slug, page, limit)?.observe()?.doOnComplete {
            data.isLoading(false)
        }?.doOnError {
            data.isLoading(false)
        }?.subscribe({
            it?.apply {
                data.isSuccess(mapToPayloadArticles())
            }
        }, {
            data.isError(it)
        })
        return data
    }

    /**
     * Chooses one of two endpoints. For example, slug null and tag "x" calls beautyTag. Slug "a"
     * with tag "b" calls beauty and ignores the tag. Slug and tag both empty call beauty with the
     * empty slug.
     */
    fun beauty(slug: String? = null, tag: String? = null, limit: Int? = null, page: Int? = null): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        if (api != null) data.isLoading(true)
        // Look up by tag only when no slug is given
        if (slug.isNullOrEmpty() && !tag.isNullOrEmpty()) {
            api?.beautyTag(tag, page, limit)?.observe()?.doOnComplete {
                data.isLoading(false)
            }?.doOnError {
                data.isLoading(false)
            }?.subscribe({
                it?.apply {
                    data.isSuccess(mapToPayloadArticles())
                }
            }, {
                data.isError(it)
            })
            // Early return ensures only one request is made per call.
            return data
        }
        api?.beauty(slug, page, limit)?.observe()?.doOnComplete {
            data.isLoading(false)
        }?.doOnError {
            data.isLoading(false)
        }?.subscribe({
            it?.apply {
                data.isSuccess(mapToPayloadArticles())
            }
        }, {
            data.isError(it)
        })
        return data
    }

    /**
     * Default slug selects this section on the shared categorySlug endpoint.
     */
    fun people(slug: String? = "beautiful-people", limit: Int? = null, page: Int? = null): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        if (api != null) data.isLoading(true)
        api?.categorySlug(slug, page, limit)?.observe()?.doOnComplete {
            data.isLoading(false)
        }?.doOnError {
            data.isLoading(false)
        }?.subscribe({
            it?.apply {
                data.isSuccess(mapToPayloadArticles())
            }
        }, {
            data.isError(it)
        })
        return data
    }

    /**
     * Identical to people apart from the default slug.
     */
    fun lifestyle(slug: String? = "lifestyle", limit: Int? = null, page: Int? = null): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        if (api != null) data.isLoading(true)
        api?.categorySlug(slug, page, limit)?.observe()?.doOnComplete {
            data.isLoading(false)
        }?.doOnError {
            data.isLoading(false)
        }?.subscribe({
            it?.apply {
                data.isSuccess(mapToPayloadArticles())
            }
        }, {
            data.isError(it)
        })
        return data
    }

}
