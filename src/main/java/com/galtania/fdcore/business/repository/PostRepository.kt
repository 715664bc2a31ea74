/*
 * Wraps three remote calls: adding a post with a picture, editing a post, and fetching a user's
 * posts for a product. Each call hands back a live-data holder right away and fills it later from
 * an asynchronous subscription. Every method follows the same path: create the holder, and if its
 * service exists, mark it loading and start the request. The response is then sorted by its meta
 * code into success or a meta-based error, and stream failures are reported through isError. The
 * two services are created once per repository and shared by all calls.
 */
package com.galtania.fdcore.business.repository

import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.isError
import com.galtania.commons.ext.isErrorFromMeta
import com.galtania.commons.ext.isLoading
import com.galtania.commons.ext.isSuccess
import com.galtania.commons.ext.observe
import com.galtania.commons.helper.FdMutableLiveData
import com.galtania.commons.network.base.response.ErrorDataResponse
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.entity.Feed
import com.galtania.fdcore.application.schema.request.post.AddPostRequest
import com.galtania.fdcore.application.schema.request.post.EditPostRequest
import com.galtania.fdcore.application.schema.response.feed.mapToFeedList
import com.galtania.data.fdbr.response.post.AddPostResponse
import com.galtania.fdcore.business.api.PostService
import com.galtania.fdcore.business.api.UserService

class PostRepository {

    /**
     * Either service may be null, so each method reaches it through a null-safe let before doing
     * anything.
     */
    private val postApi = PostService.init()
    private val userServiceApi = UserService.init()

    fun addPost(body: AddPostRequest): FdMutableLiveData<AddPostResponse> {

        val liveData = FdMutableLiveData<AddPostResponse>()
        // If postApi is null, the let yields null, so observe and subscribe are skipped, no
        // loading state is set, and the holder is returned without a value.
        postApi?.let { service ->
            liveData.isLoading()
            // The request object supplies both parts of the upload: a map of text parts and a
            // multipart picture.
            service.postPhoto(body.toMapRequestBody(), body.toMultiPartFilePicture())
        }?.observe()
            ?.subscribe(
                { result ->
                    result?.let {
                        // A null result leaves the holder untouched. A missing meta or code falls
                        // back to 0, which fails the range. For example, code 201 is a success,
                        // while 404 or an absent meta goes to the error branch.
                        val isSuccess: Boolean? = (it.meta?.code ?: 0) in 200..299
                        if (isSuccess == true) {
                            liveData.isSuccess(it)
                        } else {
                            // The server's meta message fills both message fields of a single
                            // error entry, and a null message stays null. Failures thrown by the
                            // stream go to the second callback instead.
                            liveData.isErrorFromMeta(
                                listOf(
                                    ErrorDataResponse(
                                        emptyString(),
                                        result.meta?.message,
                                        result.meta?.message
                                    )
                                )
                            )
                        }
                    }
                },
                { err ->
                    liveData.isError(err)
                }
            )

        // The holder is returned before the request finishes, and values reach it later through
        // the subscription.
        return liveData
    }

    fun editPost(
        postId: Int,
        body: EditPostRequest
    ): FdMutableLiveData<Feed> {

        val liveData = FdMutableLiveData<Feed>()
        // The null-service and status-code handling match addPost. Here the post id and edit body
        // are passed to the service unchanged.
        postApi?.let { service ->
            liveData.isLoading()
            service.editPost(
                postId,
                body
            )
        }?.observe()
            ?.subscribe(
                { result ->
                    result?.let {
                        val isSuccess: Boolean? = (it.meta?.code ?: 0) in 200..299
                        if (isSuccess == true) {
                            liveData.isSuccess(it)
                        } else {
                            liveData.isErrorFromMeta(
                                listOf(
                                    ErrorDataResponse(
                                        "",
                                        result.meta?.message,
                                        result.meta?.message
                                    )
                                )
                            )
                        }
                    }
                },
                { err ->
                    liveData.isError(err)
                }
            )

        return liveData
    }

    fun getUserProductPost(
        productId: Int,
        query: Map<String, Int>
    ): FdMutableLiveData<List<Feed>> {

        val liveData = FdMutableLiveData<List<Feed>>()
        // This call goes through userServiceApi rather than postApi, so it depends on a different
        // service being available.
        userServiceApi?.let { service ->
            liveData.isLoading()
            service.userPostProduct(
                productId,
                query
            )
        }?.observe()
            ?.subscribe(
                { result ->
                    result?.let {
                        val isSuccess: Boolean? = (it.meta?.code ?: 0) in 200..299
                        // On success, mapToFeedList receives the whole response as well as its
                        // data.
                        if (isSuccess == true) {
                            // Without data an empty payload is delivered as success
                            liveData.isSuccess(
                                it.data?.mapToFeedList(it) ?: PayloadResponse()
                            )
                        } else {
                            liveData.isErrorFromMeta(
                                listOf(
                                    ErrorDataResponse(
                                        "",
                                        result.meta?.message,
                                        result.meta?.message
                                    )
                                )
                            )
                        }
                    }
                },
                { err ->
                    liveData.isError(err)
                }
            )

        // As with the other calls, the caller gets the holder immediately and must observe it for
        // the outcome.
        return liveData
    }
}
