/*
 * Uploads a new product with its picture: addProduct stores the request and the image, then sets a
 * trigger value that makes the addProduct live data call the repository with them.
 */
package com.galtania.android.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.galtania.android.application.base.AmViewModel
import com.galtania.android.application.model.addproduct.AddProductRequest
import com.galtania.android.application.model.addproduct.AddProductResponse
import com.galtania.android.business.repository.ProductRepository
import com.galtania.android.util.schema.network.Payload
import com.galtania.android.util.schema.network.Resource

import okhttp3.MultipartBody

class AddProductViewModel : AmViewModel() {

  private var productRepository = ProductRepository()
  private val _addProductRequest = MutableLiveData<String>()
  private var addProductRequest = AddProductRequest()
  private var _picture : MultipartBody.Part? = null


  /**
   * The switch map reads the stored request and picture when the trigger changes; with no picture
   * it returns null, so no upload starts.
   */
  val addProduct: LiveData<Resource<Payload<AddProductResponse>>> = Transformations.switchMap(_addProductRequest) {

    _picture?.let { productRepository.addProduct(addProductRequest, it) }

  }

  fun addProduct(request: AddProductRequest, image : MultipartBody.Part) {
    _picture = image
    // Both fields must be stored before the trigger below, because the switch map reads them when
    // the value is set.
    this.addProductRequest  = request
    // The userId only acts as a trigger; the switch map ignores it.
    _addProductRequest.value = request.userId
  }

}
