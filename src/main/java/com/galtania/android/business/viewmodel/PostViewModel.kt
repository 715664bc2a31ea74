/*
 * Turns add and edit post requests into repository calls. Each request is set on its own
 * MutableLiveData, and switchMap swaps in the repository's LiveData for it. Callers observe those
 * results through getAddPost and getEditPost.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.entity.Feed
import com.galtania.android.application.schema.request.post.AddPostRequest
import com.galtania.android.application.schema.request.post.EditPostRequest
import com.galtania.android.application.schema.response.post.AddPostResponse
import com.galtania.android.business.repository.PostRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

class PostViewModel : AmViewModel() {

    private val postRepository = PostRepository()

    private val _addPostRequest = MutableLiveData<AddPostRequest>()
    /**
     * The post id and its edit request travel together in one Pair because the trigger carries a
     * single value.
     */
    private val _editPostRequest = MutableLiveData<Pair<Int, EditPostRequest>>()

    private val addPost: LiveData<Resource<Payload<AddPostResponse>>> = Transformations.switchMap(_addPostRequest) {
        postRepository.addPost(it)
    }

    private val editPost: LiveData<Resource<Payload<Feed>>> = Transformations.switchMap(_editPostRequest) {
        postRepository.editPost(it.first, it.second)
    }

    fun getAddPost(): LiveData<Resource<Payload<AddPostResponse>>> = addPost
    fun getEditPost(): LiveData<Resource<Payload<Feed>>> = editPost

    /**
     * Uses setValue, so it must run on the main thread. Every call issues a new request, even for
     * the same request object.
     */
    fun addPost(request: AddPostRequest) {
        this._addPostRequest.value = request
    }

    fun editPost(postId: Int, request: EditPostRequest) {
        this._editPostRequest.value = Pair(postId, request)
    }
}
