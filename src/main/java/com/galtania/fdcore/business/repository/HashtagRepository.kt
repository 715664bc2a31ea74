/*
 * Searches hashtags through the hashtag service and exposes the rows as live data, marking it
 * loading before the request and posting success or error when it ends.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.fdcore.application.schema.response.hashtag.Rows
import com.galtania.fdcore.business.api.HashtagService

open class HashtagRepository {

    private val hashtagServiceApi = HashtagService.init()

    open fun list(query: String? = null, nextId : Int? = null, limit : Int? = null): FdMutableLiveData<List<Rows>> {
        val data = FdMutableLiveData<List<Rows>>()
        hashtagServiceApi?.run {
            data.isLoading()
            // Only query and nextId reach the service; a null payload is ignored, so no success is
            // posted for it.
            this.searchHashtag(query, nextId)
                .observe()
                ?.subscribe({
                    it?.let { payload ->
                        data.isSuccess(payload)
                    }
                }, {
                    data.isError(it)
                })
        }
        return data
    }

}
