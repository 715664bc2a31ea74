/*
 * Sends new posts and post edits to the Post API and reports each outcome through an
 * AmMutableLiveData returned right away. Both methods take the same path: isLoading, then
 * subscribe; a non-null reply has its meta code checked, with anything outside 200..299 going to
 * isErrorFromMeta and the rest to isSuccess. A stream failure goes to isError. If Post.init() gave
 * null, no request is made and the returned object is never set.
 */
package com.galtania.android.business.repository

import com.galtania.android.application.base.AmMutableLiveData
import com.galtania.android.application.base.AmRepository
import com.galtania.android.application.entity.Feed
import com.galtania.android.application.schema.request.post.AddPostRequest
import com.galtania.android.application.schema.request.post.EditPostRequest
import com.galtania.android.application.schema.response.post.AddPostResponse
import com.galtania.android.business.api.Post
import com.galtania.android.util.extensions.isError
import com.galtania.android.util.extensions.isErrorFromMeta
import com.galtania.android.util.extensions.isLoading
import com.galtania.android.util.extensions.isSuccess
import com.galtania.android.util.extensions.observe
import com.galtania.android.util.schema.network.ErrorData

class PostRepository : AmRepository() {

    private val postApi = Post.init()

    fun addPost(body: AddPostRequest): AmMutableLiveData<AddPostResponse> {
        val data = AmMutableLiveData<AddPostResponse>()
        postApi?.let {
            data.isLoading()
            // The request is sent as its field map plus a separate multipart picture part.
            postApi.postPhoto(
                body.toMapRequestBody(),
                body.toMultiPartFilePicture()
            ).observe()?.subscribe({
                it?.let {
                    // Elvis binds tighter than !in, so this reads (code ?: 0) !in 200..299: a
                    // missing meta or code becomes 0 and counts as an error, as does 404, while
                    // 201 passes.
                    if (it.meta?.code ?: 0 !in 200..299) {
                        // The meta message fills both message fields of the single ErrorData.
                        data.isErrorFromMeta(
                            listOf(
                                ErrorData(
                                    "",
                                    it.meta?.message,
                                    it.meta?.message
                                )
                            )
                        )
                    } else {
                        data.isSuccess(it)
                    }
                }
            }, {
                // Only stream failures reach here; a reply with a bad meta code is handled above.
                data.isError(it)
            })
        }
        return data
    }

    fun editPost(postId: Int, body: EditPostRequest): AmMutableLiveData<Feed> {
        val data = AmMutableLiveData<Feed>()
        postApi?.let {
            data.isLoading()
            postApi.editPost(postId, body).observe()?.subscribe({
                it?.let {

                    // Same check as in addPost: a code of 500, or no meta at all, goes to
                    // isErrorFromMeta.
                    if (it.meta?.code ?: 0 !in 200..299) {
                        data.isErrorFromMeta(
                            listOf(
                                ErrorData(
                                    "",
                                    it.meta?.message,
                                    it.meta?.message
                                )
                            )
                        )
                    } else {
                        data.isSuccess(it)
                    }
                }
            }, {
                data.isError(it)
            })
        }
        return data
    }
}
