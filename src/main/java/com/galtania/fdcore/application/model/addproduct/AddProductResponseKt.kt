/*
 * Wraps the mapped AddProduct with the given meta in a PayloadResponse, under a fixed Java class
 * name.
 */
@file:JvmName("AddProductResponseKt")

package com.galtania.fdcore.application.model.addproduct

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.commons.network.base.response.PayloadResponse

fun AddProductResponse.mapToAddProduct(meta: MetaResponse?) =
    PayloadResponse(meta, mapToAddProduct())
