package com.galtania.data.fdbr.repository.hashtag

import com.galtania.data.fdbr.network.service.HashtagService
import com.galtania.data.fdbr.response.feed.Rows
import com.galtania.domain.utils.FdMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domain.utils.observe

open class HashtagRepository {
    private val hashtagServiceApi: HashtagService? = HashtagService.init()

    /**
     * Returns the live data at once. If the service is null, no state is ever posted to it.
     */
    open fun list(
        query: String? = null, nextId: Int? = null, limit: Int? = null
    ): FdMutableLiveData<List<Rows>> {
        val data = FdMutableLiveData<List<Rows>>()

        hashtagServiceApi?.apply {
            isLoading(data)

            searchHashtag(query, nextId)
                .observe()
                ?.subscribe({ response ->
                    response?.apply { isSuccess(data, response) }
                }, {
                    isError(data, it)
                })
        }

        return data
    }
}
