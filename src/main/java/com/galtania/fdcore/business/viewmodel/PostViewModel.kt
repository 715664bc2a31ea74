/*
 * Holds the state for creating, editing and listing posts, and for uploading a single photo.
 * addPost, editPost and getUserPostProduct only store a request in a private MutableLiveData. A
 * switchMap turns each stored request into a fresh PostRepository call, and screens observe the
 * result through the public LiveData. The photo upload works differently: it runs a coroutine flow
 * and writes loading, error and success states into a StateFlow.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galtania.commons.di.module.DispatcherModule
import com.galtania.commons.ext.createMultipartBody
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.data.fdbr.repository.post.PostRepository
import com.galtania.data.fdbr.response.post.AddPostResponse
import com.galtania.domain.fdbr.model.feed.Feed
import com.galtania.domain.fdbr.model.review.Media
import com.galtania.domain.fdbr.request.post.AddPostRequest
import com.galtania.domain.fdbr.request.post.EditPostRequest
import com.galtania.domain.fdbr.request.review.media.UploadPhotoRequest
import com.galtania.domain.fdbr.usecase.media.UploadPhoto
import com.galtania.domain.utils.FDInitiate
import com.galtania.domain.utils.FDResources
import com.galtania.domain.utils.isError
import com.galtania.domain.utils.isLoading
import com.galtania.domain.utils.isSuccess
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel
import com.galtania.fdcore.di.injector.AppInjector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class PostViewModel(
    private val uploadPhoto: UploadPhoto = AppInjector.uploadPhoto,
    private val dispatcher: DispatcherProvider = DispatcherModule.dispatcher,
) : FdViewModel() {
    /**
     * Built directly for each view model instance rather than passed in like uploadPhoto and
     * dispatcher, so tests cannot replace it through the constructor.
     */
    private val postRepository = PostRepository()
    private val _addPostRequest = MutableLiveData<AddPostRequest>()
    private val _editPostRequest = MutableLiveData<Pair<Int,EditPostRequest>>()
    /**
     * Pairs the product id with the query map built in getUserPostProduct.
     */
    private val _productId = MutableLiveData<Pair<Int,MutableMap<String,Int>>>()
    /**
     * Holds the last URL given to uploadPhoto. It is set before the upload starts, so it keeps
     * that URL even when the upload fails.
     */
    var photoUri:String? = null

    /**
     * Starts in FDInitiate until the first upload. Only this class and its module can write it;
     * other callers read it through uploadedPhoto.
     */
    internal val _uploadedPhoto = MutableStateFlow<FDResources<PayloadShared<Media>>>(FDInitiate())
    val uploadedPhoto: StateFlow<FDResources<PayloadShared<Media>>> = _uploadedPhoto
    /**
     * switchMap runs the repository call again for each new request and drops the result of the
     * previous one. The call runs only while addPost has an active observer.
     */
    val addPost: LiveData<FDResources<PayloadShared<AddPostResponse>>> = _addPostRequest.switchMap {
        postRepository.addPost(it)
    }
    val editPost: LiveData<FDResources<PayloadShared<Feed>>> = _editPostRequest.switchMap {
        postRepository.editPost(it.first,it.second)
    }
    val userPostProduct: LiveData<FDResources<PayloadShared<List<Feed>>>> = _productId.switchMap {
        postRepository.getUserProductPost(it.first, it.second)
    }

    fun addPost(request: AddPostRequest) {
        // Assigning value must happen on the main thread.
        _addPostRequest.value = request
    }

    fun editPost(postId:Int,request: EditPostRequest) {
        _editPostRequest.value = Pair(postId, request)
    }

    /**
     * For example, getUserPostProduct(5, 10) emits Pair(5, {limit=10}). Passing nextId = 42 adds
     * next_id=42 for paging.
     */
    fun getUserPostProduct(productId: Int, limit:Int, nextId:Int?=null) {
        val map = HashMap<String, Int>()
        map["limit"] = limit
        if (nextId != null) {
            map["next_id"] = nextId
        }
        _productId.value = Pair(productId, map)
    }

    //=================================== UPLOAD PHOTO
    fun uploadPhoto(url:String) {
        photoUri = url
        val photo = createMultipartBody(url, "single_image", true)
        // Collection runs on the main dispatcher, while flowOn moves the upload itself to the io
        // dispatcher.
        viewModelScope.launch(dispatcher.main()) {
            _uploadedPhoto.isLoading(true)
            uploadPhoto
                .invoke(UploadPhotoRequest().mapToRequestBody(), photo)
                .flowOn(dispatcher.io())
                .catch {
                    // catch sits below flowOn, so it receives errors thrown by the upload on the
                    // io dispatcher.
                    _uploadedPhoto.isError(it)
                }.onCompletion {
                    // onCompletion runs after both success and failure, so loading is cleared
                    // either way.
                    _uploadedPhoto.isLoading(false)
                }.collect {
                    _uploadedPhoto.isSuccess(it)
                }
        }
    }
}
