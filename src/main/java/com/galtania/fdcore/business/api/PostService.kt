/*
 * Creates a post as multipart and edits an existing post by id, both on BuildConfigUtils.baseUrl.
 * The edit path is the create path plus the post id as one more segment.
 */
package com.galtania.fdcore.business.api

import com.galtania.commons.network.Networks
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.commons.utils.ApplicationProviderUtils
import com.galtania.commons.utils.BuildConfigUtils
import com.galtania.fdcore.application.entity.Feed
import com.galtania.fdcore.application.schema.request.post.EditPostRequest
import com.galtania.data.fdbr.response.post.AddPostResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface PostService {

    companion object {

        private const val addPost = "/app/v1/user/post"
        private const val editPost = "/app/v1/user/post/{id}"

        fun init(): PostService {
            return Networks.bridge(BuildConfigUtils.baseUrl, ApplicationProviderUtils.get())
                    .create(PostService::class.java)
        }
    }

    /**
     * Sends a PUT with an EditPostRequest body; for example, id 42 targets "/app/v1/user/post/42".
     * The response payload is a Feed.
     */
    @PUT(value = editPost)
    fun editPost(
            @Path("id") id: Int,
            @Body body: EditPostRequest
    ): Observable<PayloadResponse<Feed>>

    @Multipart
    @POST(value = addPost)
    fun postPhoto(
            @PartMap body: Map<String, @JvmSuppressWildcards RequestBody?>,
            @Part image: MultipartBody.Part
    ): Observable<PayloadResponse<AddPostResponse>>


}
