/*
 * Wraps the editorial and video network services so that each call returns an observable holder of
 * articles or videos. Every public method builds a new FDNMutableLiveData and marks it loading. It
 * then starts the request through observe() and subscribe, and either maps a non-null response
 * into domain models with isSuccess or passes the throwable to isError. The holder is returned at
 * once, before any response arrives, so callers must observe it rather than read it.
 */
package com.galtania.data.fdeditorial.repository

import com.galtania.data.fdeditorial.network.EditorialService
import com.galtania.data.fdeditorial.network.VideoService
import com.galtania.data.fdeditorial.response.mapToPayloadArticles
import com.galtania.domain.fdeditorial.model.Article
import com.galtania.domain.fdeditorial.model.video.Video
import com.galtania.domain.fdeditorial.model.video.mapToPayloadVideos
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe

import java.util.HashMap

class EditorialV2Repository {
    /**
     * The service handle is nullable. When init() gives null, the apply block is skipped and every
     * article method returns a holder that never leaves its initial state.
     */
    private val api = EditorialService.init()
    private val videoApi = VideoService.init()

    /**
     * The limit is passed unchanged to the articles endpoint. The holder starts loading and later
     * carries either the mapped list or the error.
     */
    fun articlesDaily(limit: Int): FDNMutableLiveData<List<Article>>{
        val data = FDNMutableLiveData<List<Article>>()
        api?.apply {
            data.isLoading(true)
            // A null response is dropped, so the holder keeps its loading state and gets no
            // success or error value.
            this.articles(limit).observe()?.subscribe({ response ->
                if (response != null){
                    data.isSuccess(response.mapToPayloadArticles())
                }
            }, { error ->
                data.isError(error)
            })
        }
        return data
    }

    fun popular(limit: Int): FDNMutableLiveData<List<Article>>{
        val data = FDNMutableLiveData<List<Article>>()
        api?.apply {
            data.isLoading(true)
            this.popular(limit).observe()?.subscribe({ response ->
                if (response != null){
                    data.isSuccess(response.mapToPayloadArticles())
                }
            }, { error ->
                data.isError(error)
            })
        }
        return data
    }

    fun articleByCategory(slug: String, queries: HashMap<String, String>? = null): FDNMutableLiveData<List<Article>>{
        val data = FDNMutableLiveData<List<Article>>()
        api?.apply {
            data.isLoading(true)
            // doOnComplete and doOnError run before the subscriber callbacks, so loading is
            // cleared for both outcomes. This chain hands the response to the mapper without a
            // null check.
            this.articleByCategory(slug, queries).observe()
                    ?.doOnComplete { data.isLoading(false) }
                    ?.doOnError { data.isLoading(false) }
                    ?.subscribe({ response ->
                        data.isSuccess(response.mapToPayloadArticles())
                    }, { error ->
                        data.isError(error)
                    })
        }
        return data
    }

    fun articleByTag(slug: String, queries: HashMap<String, String>? = null): FDNMutableLiveData<List<Article>>{
        val data = FDNMutableLiveData<List<Article>>()
        api?.apply {
            data.isLoading(true)
            this.articleByTag(slug, queries).observe()
                    ?.doOnComplete { data.isLoading(false) }
                    ?.doOnError { data.isLoading(false) }
                    ?.subscribe({ response ->
                        data.isSuccess(response.mapToPayloadArticles())
                    }, { error ->
                        data.isError(error)
                    })
        }
        return data
    }

    /**
     * The awards slug is used only when the argument is omitted. Passing null explicitly sends
     * null to the service.
     */
    fun awards(slug: String? = "female-daily-best-of-beauty-awards", limit: Int? = null, page: Int? = null): FDNMutableLiveData<List<Article>>{
        val data = FDNMutableLiveData<List<Article>>()
        api?.apply {
            data.isLoading(true)
            // The service takes page before limit, so the arguments are reordered from this
            // method's signature.
            this.awards(slug, page, limit).observe()
                    ?.doOnComplete { data.isLoading(false) }
                    ?.doOnError { data.isLoading(false) }
                    ?.subscribe({ response ->
                        if (response != null){
                            data.isSuccess(response.mapToPayloadArticles())
                        }
                    }, { error ->
                        data.isError(error)
                    })
        }
        return data
    }

    fun beauty(slug: String? = null, tag: String? = null, limit: Int? = null, page: Int? = null): FDNMutableLiveData<List<Article>>{
        val data = FDNMutableLiveData<List<Article>>()
        api?.apply {
            data.isLoading(true)
            // The tag endpoint is used only when no slug but a tag is given
            if (!slug.isNullOrEmpty() || tag.isNullOrEmpty()) {
                // For example, slug "a" with tag "x" comes here because slug is set. Slug null
                // with tag null also comes here and sends a null slug.
                this.beauty(slug, page, limit).observe()?.subscribe({ response ->
                    if (response != null){
                        data.isSuccess(response.mapToPayloadArticles())
                    }
                }, { error ->
                    data.isError(error)
                })
            }else{
                // This is reached only when slug is null or empty and tag is non-empty, for
                // example slug "" with tag "x".
                this.beautyTag(tag, page, limit).observe()?.subscribe({ response ->
                    if (response != null){
                        data.isSuccess(response.mapToPayloadArticles())
                    }
                }, { error ->
                    data.isError(error)
                })
            }

        }
        return data
    }

    fun articleBySlug(slug: String, limit: Int? = null, page: Int? = null): FDNMutableLiveData<List<Article>>{
        val data = FDNMutableLiveData<List<Article>>()
        api?.apply {
            data.isLoading(true)
            // This queries the category-slug endpoint, again with page before limit.
            this.categorySlug(slug, page, limit).observe()?.subscribe({ response ->
                if (response != null){
                    data.isSuccess(response.mapToPayloadArticles())
                }
            }, { error ->
                data.isError(error)
            })
        }
        return data
    }

    fun videos(query: HashMap<String, String>): FDNMutableLiveData<List<Video>>{
        val data = FDNMutableLiveData<List<Video>>()
        // Videos use the separate video service handle, so a null videoApi leaves only this holder
        // untouched.
        videoApi?.apply {
            data.isLoading(true)
            // The query map is forwarded as given, and the response is converted with
            // mapToPayloadVideos instead of the article mapper.
            this.videos(query).observe()?.subscribe({ response ->
                if (response != null){
                    data.isSuccess(response.mapToPayloadVideos())
                }
            }, { error ->
                data.isError(error)
            })
        }
        return data
    }
}
