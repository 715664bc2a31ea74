/*
 * Runs three post calls: adding a photo post, editing a post and listing a user's posts for a
 * product. Each call returns a fresh live-data holder flagged loading, and that flag is cleared on
 * complete or error. A reply whose meta code is 200–299 becomes a success. Any other code becomes
 * a meta error built from the meta message, and a thrown error becomes a plain error.
 */
package com.galtania.data.fdbr.repository.post

import com.galtania.commons.ext.emptyString
import com.galtania.data.fdbr.network.service.PostService
import com.galtania.data.fdbr.response.feed.mapToFeed
import com.galtania.data.fdbr.response.feed.mapToFeedList
import com.galtania.data.fdbr.response.post.AddPostResponse
import com.galtania.data.fdbr.response.post.mapToPayload
import com.galtania.data.fdprofile.network.UserService
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.feed.mapToPayload
import com.galtania.domain.fdbr.request.post.AddPostRequest
import com.galtania.domain.fdbr.request.post.EditPostRequest
import com.galtania.domain.utils.FDNMutableLiveData
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isErrorFromMeta
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.domainkmp.base.ErrorDataShared
import com.galtania.domainkmp.base.PayloadShared

internal class PostRepository {
    private val postApi = PostService.init()
    /**
     * UserService is initialised with true, and only getUserProductPost uses this client.
     */
    private val userServiceApiV2 = UserService.init(true)

    fun addPost(body: AddPostRequest): FDNMutableLiveData<AddPostResponse> {
        val data = FDNMutableLiveData<AddPostResponse>()
        data.isLoading(true)

        postApi.postPhoto(body)
            .observe()
            .doOnComplete { data.isLoading(false) }
            .doOnError { data.isLoading(false) }
            .map {
                it.mapToPayload()
            }
            .subscribe({
                // The elvis binds tighter than `in`, so this reads as (code ?: 0) in 200..299. A
                // missing meta or code becomes 0 and is reported as an error.
                if (it.meta?.code ?: 0 in 200..299) {
                    data.isSuccess(it)
                } else {
                    // The meta message is passed as both the second and third ErrorDataShared
                    // arguments, after an empty string.
                    data.isErrorFromMeta(listOf(ErrorDataShared(
                        emptyString(),
                        it.meta?.message,
                        it.meta?.message)))
                }
            }, {
                data.isError(it)
            })

        return data
    }

    fun editPost(postId: Int, body: EditPostRequest): FDNMutableLiveData<Feed> {
        val data = FDNMutableLiveData<Feed>()
        data.isLoading(true)

        postApi.editPost(postId, body)
            .observe()
            .doOnComplete { data.isLoading(false) }
            .doOnError { data.isLoading(false) }
            .map {
                // The edit reply is mapped to a Feed before being wrapped as a payload, so a
                // success carries the edited Feed.
                it.mapToFeed().mapToPayload()
            }
            .subscribe({
                if (it.meta?.code ?: 0 in 200..299) {
                    data.isSuccess(it)
                } else {
                    data.isErrorFromMeta(listOf(ErrorDataShared(
                        "",
                        it.meta?.message,
                        it.meta?.message)))
                }
            }, {
                data.isError(it)
            })

        return data
    }

    fun getUserProductPost(productId: Int, query: Map<String, Int>): FDNMutableLiveData<List<Feed>> {
        val data = FDNMutableLiveData<List<Feed>>()
        data.isLoading(true)

        userServiceApiV2.userPostProduct(productId, query).observe()
            .doOnComplete { data.isLoading(false) }
            .doOnError { data.isLoading(false) }
            .subscribe({ response ->
                if (response.meta?.code ?: 0 in 200..299) {
                    // When the reply has no data, the success carries an empty PayloadShared
                    // instead of an error.
                    val payloadShared = response.data?.run {
                        mapToFeedList(response)
                    } ?: PayloadShared()

                    data.isSuccess(payloadShared)
                } else {
                    data.isErrorFromMeta(listOf(ErrorDataShared(
                        "",
                        response.meta?.message,
                        response.meta?.message)))
                }
            }, {
                // Failures of the request or of the subscription chain land here as a plain error,
                // separate from the meta-code errors above.
                data.isError(it)
            })

        return data
    }
}
