/*
 * Searches hashtags with an optional query and paging cursor. It returns a live-data holder
 * straight away and fills it asynchronously with the loading state, the result rows or the error.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.schema.response.hashtag.Rows
import com.galtania.android.business.api.Hashtag
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe

class HashtagRepository {

    private val hashtagApi = Hashtag.init()

    fun list(
        query: String? = null,
        nextId: Int? = null,
        limit: Int? = null
    ): AmMutableLiveData<List<Rows>?> {
        val response: AmMutableLiveData<List<Rows>?> = AmMutableLiveData()

        // With no API instance, the empty holder is returned untouched.
        hashtagApi?.let { api ->
            isLoading(response)

            // A null result never reaches isSuccess, so the holder stays as isLoading left it.
            observe(api.searchHashtag(query, nextId))?.subscribe({ hashtag ->
                hashtag?.let { isSuccess(response, it) }
            }, { e ->
                isError(response, e)
            })
        }
        return response
    }

}
