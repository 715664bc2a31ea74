/*
 * Submits a new product through ProductRepository and exposes the result as LiveData. addProduct()
 * first stores the request in a field and then sets the token on _addProduct. That change makes
 * switchMap read the stored request and start the repository call, but only while addProduct has
 * an active observer.
 */
package com.galtania.fdcore.business.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.galtania.commons.ext.emptyString
import com.galtania.data.fdbr.repository.product.ProductRepository
import com.galtania.domain.fdbr.model.variant.AddProduct
import com.galtania.domain.fdbr.request.product.AddProductRequest
import com.galtania.domain.utils.FDResources
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.fdcore.application.base.FdViewModel

class AddProductViewModel : FdViewModel() {
    private var productRepository = ProductRepository()
    private var _addProduct = MutableLiveData<String>()
    private var addProductRequest = AddProductRequest()
    val addProduct: LiveData<FDResources<PayloadShared<AddProduct>>> = _addProduct.switchMap {
        // The token is read from _addProduct.value rather than the lambda argument, and both hold
        // the same string here.
        productRepository.addProduct(_addProduct.value ?: "", addProductRequest)
    }

    fun addProduct(csrfToken: String = emptyString(), request: AddProductRequest) {
        // This must be assigned before the token, or switchMap would send the previous request.
        addProductRequest = request
        _addProduct.value = csrfToken
    }
}
