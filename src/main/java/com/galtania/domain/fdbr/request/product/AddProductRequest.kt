/*
 * Holds brand, shade and name, all defaulting to emptyString(); only name has a public getter and
 * setter.
 */
package com.galtania.domain.fdbr.request.product

import com.galtania.commons.ext.emptyString

data class AddProductRequest(
    private var brand: String = emptyString(),
    private var shade: String = emptyString(),
    var name: String = emptyString()
)
