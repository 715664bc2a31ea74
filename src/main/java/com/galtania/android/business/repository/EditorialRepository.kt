/*
 * Wraps Editorial API calls as observable state holders. Each public method creates a new
 * AmMutableLiveData, marks it loading, subscribes to the matching call through the observe()
 * extension, and then pushes either the payload or the error into that holder. Two clients are
 * kept: the one from init() serves the article lists, and the one from initEditorial() serves the
 * campaign and menu data. The holder is returned before the request completes, so callers must
 * observe it, and every call starts its own request. When a client is null, the holder comes back
 * without any loading state set.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.entity.Article
import com.galtania.android.application.entity.BeautyMenu
import com.galtania.android.application.entity.EditorialCampaign
import com.galtania.android.business.api.Editorial
import com.galtania.android.util.common.Constants
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class EditorialRepository {
    /**
     * Client for the article-list methods. If init() yields null, those methods skip the request
     * entirely.
     */
    private val api: Editorial? = Editorial.init()
    /**
     * Client for the campaign and menu methods, with the same null handling as api.
     */
    private val apiEditorial: Editorial? = Editorial.initEditorial()

    fun campaign(): AmMutableLiveData<EditorialCampaign> {
        val data = AmMutableLiveData<EditorialCampaign>()
        apiEditorial?.let {
            data.isLoading()
            // The subscribe call is null-safe. If observe() returns null, nothing subscribes and
            // the holder stays loading. A null payload also skips isSuccess and leaves the holder
            // loading.
            it.campaign()
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { it -> data.isSuccess(it) }

                }, { error ->
                    data.isError(error)
                })
        }
        // The holder is still empty or loading at this point, and the result reaches it later
        // through the callbacks.
        return data
    }

    fun menu(): AmMutableLiveData<List<BeautyMenu>> {
        val data = AmMutableLiveData<List<BeautyMenu>>()
        apiEditorial?.let {
            data.isLoading()
            it.menu()
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { it -> data.isSuccess(it) }

                }, { error ->
                    data.isError(error)
                })
        }
        return data
    }

    fun beautyMenu(): AmMutableLiveData<List<BeautyMenu>> {
        val data = AmMutableLiveData<List<BeautyMenu>>()
        apiEditorial?.let {
            data.isLoading()
            it.beautyMenu()
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { it -> data.isSuccess(it) }

                }, { error ->
                    data.isError(error)
                })
        }
        return data
    }

    fun beautyFiles(): AmMutableLiveData<List<BeautyMenu>> {
        val data = AmMutableLiveData<List<BeautyMenu>>()
        apiEditorial?.let {
            data.isLoading()
            it.beautyFiles()
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { it -> data.isSuccess(it) }

                }, { error ->
                    data.isError(error)
                })
        }
        return data
    }

    /**
     * The limit is forwarded unchanged, and no paging is offered here.
     */
    fun popular(limit: Int): AmMutableLiveData<List<Article>> {
        val data = AmMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading()
            it.popular(limit)
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { it ->
                        data.isSuccess(it)
                    }

                }, { error ->
                    data.isError(error)
                })

        }
        return data
    }

    fun sponsored(
        slug: String? = Constants.CATEGORY.sponsored,
        limit: Int? = null,
        page: Int? = null,
    ): AmMutableLiveData<List<Article>> {
        val data = AmMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading()
            // The argument order changes here: categorySlug takes (slug, page, limit), while this
            // method takes (slug, limit, page). For example, sponsored(limit = 10) calls
            // categorySlug(sponsored, null, 10).
            it.categorySlug(slug, page, limit)
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { it -> data.isSuccess(it) }

                }, { error ->
                    data.isError(error)
                })
        }
        return data
    }

    fun beauty(
        slug: String? = null,
        tag: String? = null,
        limit: Int? = null,
        page: Int? = null,
    ): AmMutableLiveData<List<Article>> {
        val data = AmMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading()
            // Look up by tag only when no slug is given
            if (slug.isNullOrEmpty() && !tag.isNullOrEmpty()) {
                // Some example inputs: beauty(slug = "", tag = "x") takes this branch. beauty(slug
                // = "a", tag = "x") goes to the else branch and ignores the tag. With both values
                // null, beauty(null, page, limit) is called.
                it.beautyTag(tag, page, limit)
                    .observe()
                    ?.subscribe({ payload ->
                        payload?.let { it -> data.isSuccess(it) }

                    }, { error ->
                        data.isError(error)
                    })
            } else {
                // Also handles an empty or null slug when no usable tag is given, so any tag
                // passed is dropped.
                it.beauty(slug, page, limit)
                    .observe()
                    ?.subscribe({ payload ->
                        payload?.let { it -> data.isSuccess(it) }

                    }, { error ->
                        data.isError(error)
                    })
            }
        }
        return data
    }

    /**
     * Works the same as sponsored but defaults to the people category. Passing slug = null
     * explicitly overrides that default and forwards null.
     */
    fun people(
        slug: String? = Constants.CATEGORY.people,
        limit: Int? = null,
        page: Int? = null,
    ): AmMutableLiveData<List<Article>> {
        val data = AmMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading()
            it.categorySlug(slug, page, limit)
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { it -> data.isSuccess(it) }

                }, { error ->
                    data.isError(error)
                })
        }
        return data
    }

    /**
     * Works the same as people but defaults to the lifestyle category, with the same (slug, page,
     * limit) reordering at the call.
     */
    fun lifestyle(
        slug: String? = Constants.CATEGORY.lifestyle,
        limit: Int? = null,
        page: Int? = null,
    ): AmMutableLiveData<List<Article>> {
        val data = AmMutableLiveData<List<Article>>()
        api?.let {
            data.isLoading()
            it.categorySlug(slug, page, limit)
                .observe()
                ?.subscribe({ payload ->
                    payload?.let { it -> data.isSuccess(it) }

                }, { error ->
                    data.isError(error)
                })
        }
        return data
    }
}
