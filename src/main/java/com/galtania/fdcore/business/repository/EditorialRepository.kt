/*
 * Exposes editorial content requests as observable holders: each method creates a new holder,
 * starts one request and returns the holder at once, while the result arrives later through an
 * RxJava subscription. Campaign and menu lookups use the editorial service instance. Article lists
 * use the other instance and are converted with mapToPayloadArticles before being published. Every
 * method runs the same steps: a loading call, then the request, then either success or error on
 * that same holder. If the chosen service instance is null, no request is made and the holder is
 * returned without any of those calls.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FDNMutableLiveData
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.entity.Article
import com.galtania.fdcore.application.entity.BeautyMenu
import com.galtania.fdcore.application.entity.EditorialCampaign
import com.galtania.fdcore.application.schema.response.article.mapToPayloadArticles
import com.galtania.fdcore.business.api.EditorialService

class EditorialRepository {

    /**
     * Both instances are nullable, and each method checks only the one it uses through a safe
     * call. A null instance therefore yields a holder that this class never updates.
     */
    private val api = EditorialService.init()
    private val apiEditorial = EditorialService.initEditorial()

    /**
     * The campaign is published unchanged. A null response is skipped, so the holder gets its
     * loading call and then neither success nor error.
     */
    fun campaign(): FdMutableLiveData<EditorialCampaign> {
        val data = FdMutableLiveData<EditorialCampaign>()
        apiEditorial?.let {
            data.isLoading()
            it.campaign()
                .observe()
                ?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it)
                    }
                }, { err ->
                    data.isError(err)
                })
        }
        return data
    }

    /**
     * Follows the campaign pattern and publishes the menu list unchanged, skipping null responses
     * in the same way.
     */
    fun menu(): FdMutableLiveData<List<BeautyMenu>> {
        val data = FdMutableLiveData<List<BeautyMenu>>()
        apiEditorial?.let {
            data.isLoading()
            it.menu()
                .observe()
                ?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it)
                    }
                }, { err ->
                    data.isError(err)
                })
        }
        return data
    }

    /**
     * Differs from menu only in which editorial endpoint is called.
     */
    fun beautyMenu(): FdMutableLiveData<List<BeautyMenu>> {
        val data = FdMutableLiveData<List<BeautyMenu>>()
        apiEditorial?.let {
            data.isLoading()
            it.beautyMenu()
                .observe()
                ?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it)
                    }
                }, { err ->
                    data.isError(err)
                })
        }
        return data
    }

    /**
     * Differs from menu only in which editorial endpoint is called.
     */
    fun beautyFiles(): FdMutableLiveData<List<BeautyMenu>> {
        val data = FdMutableLiveData<List<BeautyMenu>>()
        apiEditorial?.let {
            data.isLoading()
            it.beautyFiles()
                .observe()
                ?.subscribe({ response ->
                    response?.let {
                        data.isSuccess(it)
                    }
                }, { err ->
                    data.isError(err)
                })
        }
        return data
    }

    /**
     * Unlike the methods above, this uses the article service instance. The limit is passed
     * straight through, and the raw response is mapped to a list of Article before success.
     */
    fun popular(limit: Int): FdMutableLiveData<List<Article>> {
        val data = FdMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading()
            it.popular(limit)
                .observe()
                ?.subscribe({ response ->
                    response?.let { data.isSuccess(it.mapToPayloadArticles()) }
                }, { err ->
                    data.isError(err)
                })
        }
        return data
    }

    /**
     * Reads this category through the shared categorySlug endpoint, which people and lifestyle
     * also call with other default slugs. This signature takes limit before page, but the service
     * call receives page before limit. Callers who pass positional arguments should use names
     * instead.
     */
    fun sponsored(
        slug: String = "sponsored-post",
        limit: Int? = null,
        page: Int? = null
    ): FdMutableLiveData<List<Article>> {
        val data = FdMutableLiveData<List<Article>>()

        api?.let {
            data.isLoading()
            it.categorySlug(slug, page, limit)
                .observe()
                ?.subscribe({ response ->
                    response?.let { data.isSuccess(response.mapToPayloadArticles()) }
                }, { err ->
                    data.isError(err)
                })
        }

        return data
    }

    /**
     * Uses the other holder type, whose loading call takes a flag. The flag is set to true before
     * the request and cleared in doOnComplete or doOnError. Because doOnError sits before the
     * subscriber, the flag is cleared before the error consumer calls isError. Unlike the methods
     * above, the response is mapped without a null check, and queries, when given, are passed
     * through as they are.
     */
    fun articleByCategory(
        slug: String,
        queries: HashMap<String, String>? = null
    ): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading(true)
            it.articleByCategory(slug, queries)
                .observe()
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.subscribe({ response ->
                    data.isSuccess(response.mapToPayloadArticles())
                }, { err ->
                    data.isError(err)
                })
        }
        return data
    }

    /**
     * Mirrors articleByCategory step for step but calls the tag endpoint, so the loading flag is
     * cleared in the same order.
     */
    fun articleByTag(
        slug: String,
        queries: HashMap<String, String>? = null
    ): FDNMutableLiveData<List<Article>> {
        val data = FDNMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading(true)
            it.articleByTag(slug, queries)
                .observe()
                ?.doOnComplete {
                    data.isLoading(false)
                }
                ?.doOnError {
                    data.isLoading(false)
                }
                ?.subscribe({ response ->
                    data.isSuccess(response.mapToPayloadArticles())
                }, { err ->
                    data.isError(err)
                })
        }
        return data
    }

    /**
     * Uses a dedicated awards endpoint rather than categorySlug. The call still passes page before
     * limit.
     */
    fun awards(
        slug: String = "female-daily-best-of-beauty-awards",
        limit: Int? = null,
        page: Int? = null
    ): FdMutableLiveData<List<Article>> {
        val data = FdMutableLiveData<List<Article>>()

        api?.let {
            data.isLoading()
            it.awards(slug, page, limit)
                .observe()
                ?.subscribe({ response ->
                    response?.let { data.isSuccess(response.mapToPayloadArticles()) }
                }, { err ->
                    data.isError(err)
                })
        }

        return data
    }

    fun beauty(
        slug: String? = null,
        tag: String? = null,
        limit: Int? = null,
        page: Int? = null
    ): FdMutableLiveData<List<Article>> {
        val data = FdMutableLiveData<List<Article>>()

        api?.let {
            data.isLoading()
            // Articles are fetched by tag only when no slug is given and a tag is.
            if (!slug.isNullOrEmpty() || tag.isNullOrEmpty()) {
                it.beauty(slug, page, limit)
                    .observe()
                    ?.subscribe({ response ->
                        response?.let {
                            data.isSuccess(response.mapToPayloadArticles())
                        }
                    }, { err ->
                        data.isError(err)
                    })
            } else {
                // Reached only when slug is null or empty and tag is non-empty.
                it.beautyTag(tag, page, limit)
                    .observe()
                    ?.subscribe({ response ->
                        response?.let {
                            data.isSuccess(response.mapToPayloadArticles())
                        }
                    }, { err ->
                        data.isError(err)
                    })
            }
        }

        return data
    }

    /**
     * Identical to sponsored apart from its default category slug, so the same page-before-limit
     * order applies.
     */
    fun people(
        slug: String = "beautiful-people",
        limit: Int? = null,
        page: Int? = null
    ): FdMutableLiveData<List<Article>> {
        val data = FdMutableLiveData<List<Article>>()

        api?.let {
            data.isLoading()
            it.categorySlug(slug, page, limit)
                .observe()
                ?.subscribe({ response ->
                    response?.let { data.isSuccess(response.mapToPayloadArticles()) }
                }, { err ->
                    data.isError(err)
                })
        }

        return data
    }

    /**
     * Identical to people apart from its default category slug.
     */
    fun lifestyle(
        slug: String = "lifestyle",
        limit: Int? = null,
        page: Int? = null
    ): FdMutableLiveData<List<Article>> {
        val data = FdMutableLiveData<List<Article>>()

        api?.let {
            data.isLoading()
            it.categorySlug(slug, page, limit)
                .observe()
                ?.subscribe({ response ->
                    response?.let { data.isSuccess(response.mapToPayloadArticles()) }
                }, { err ->
                    data.isError(err)
                })
        }

        return data
    }

}
