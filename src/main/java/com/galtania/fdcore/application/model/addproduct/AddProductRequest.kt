/*
 * Request body whose brand and shade are fixed at construction, while name stays mutable.
 */
package com.galtania.fdcore.application.model.addproduct

import com.galtania.commons.ext.emptyString

data class AddProductRequest(
    private val brand: String = emptyString(),
    private val shade: String = emptyString(),
    var name: String = emptyString()
)
