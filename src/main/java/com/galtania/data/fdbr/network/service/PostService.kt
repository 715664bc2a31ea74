/*
 * Declares the Retrofit endpoints for creating and editing a post. init hands the default base URL
 * and the application from ApplicationProviderUtils to Networks.bridge, and the create call on its
 * result generates the implementation, so callers obtain the service only through init.
 */
package com.galtania.data.fdbr.network.service

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.data.fdbr.response.feed.FeedResponse
import com.galtania.data.fdbr.response.post.AddPostResponse
import com.galtania.domain.fdbr.request.post.AddPostRequest
import com.galtania.domain.fdbr.request.post.EditPostRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PostService {

    @POST(ADD_POST)
    fun postPhoto(
        @Body body: AddPostRequest
    ): Observable<PayloadResponse<AddPostResponse>>

    /**
     * Sends a PATCH with the id in place of {id}, so id 42 yields /fdn-post/v2/post/42; unlike
     * postPhoto, the reply is parsed as a FeedResponse.
     */
    @PATCH(EDIT_POST)
    fun editPost(
        @Path("id") id: Int,
        @Body body: EditPostRequest
    ): Observable<PayloadResponse<FeedResponse>>

    companion object {
        private const val ADD_POST = "/fdn-post/v2/post"
        private const val EDIT_POST = "/fdn-post/v2/post/{id}"

        fun init(): PostService {
            return Networks.bridge(
                BuildConfigUtils.baseUrl,
                ApplicationProviderUtils.get()
            )
                .create(PostService::class.java)
        }
    }
}
