/*
 * Creates and edits user posts. postPhoto uploads a multipart form of text fields plus one image,
 * and editPost replaces a post's fields by id with a request body and returns the updated Feed.
 */
package com.galtania.android.business.api

import com.galtania.android.application.schema.request.post.EditPostRequest
import com.galtania.android.application.schema.response.post.AddPostResponse
import com.galtania.android.util.network.Networks
import com.galtania.android.util.schema.network.Payload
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

interface Post {

    companion object {

        private const val addPost = "/app/v1/user/post"

        private const val editPost = "/app/v1/user/post/{id}"

        fun init(): Post = Networks().bridge().create(Post::class.java)
    }

    @Multipart
    @POST(addPost)
    fun postPhoto(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part image: MultipartBody.Part
    ): Observable<Payload<AddPostResponse>>

    @PUT(editPost)
    fun editPost(
            @Path(value = "id") id: Int,
            @Body body: EditPostRequest
        ): Observable<Payload<com.galtania.android.application.entity.Feed>>
}
