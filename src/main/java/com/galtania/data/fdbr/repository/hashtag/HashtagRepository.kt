/*
 * Wraps the hashtag search call in an observable live-data holder. list starts the request and
 * returns the holder at once; the holder later moves from loading to success or error as the
 * subscription delivers.
 */
package com.galtania.data.fdbr.repository.hashtag

import com.galtania.data.fdbr.network.service.HashtagService
import com.galtania.data.fdbr.response.feed.Rows
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe

open class HashtagRepository {
    private val hashtagServiceApi: HashtagService? = HashtagService.init()

    open fun list(
        query: String? = null, nextId: Int? = null, limit: Int? = null
    ): FdMutableLiveData<List<Rows>> {
        val data = FdMutableLiveData<List<Rows>>()

        // If the service was not created, the holder is returned without any state being set.
        hashtagServiceApi?.apply {
            data.isLoading()

            // A null response posts no success, so the holder stays in its loading state.
            searchHashtag(query, nextId)
                .observe()
                ?.subscribe({ response ->
                    response?.apply { data.isSuccess(response) }
                }, {
                    data.isError(it)
                })
        }

        return data
    }
}
