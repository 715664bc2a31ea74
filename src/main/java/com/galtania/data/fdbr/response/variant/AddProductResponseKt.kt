/*
 * Wraps an AddProductResponse's domain model together with optional metadata in a PayloadShared.
 */
package com.galtania.data.fdbr.response.variant

import com.galtania.commons.network.base.response.MetaResponse
import com.galtania.domain.fdbr.model.variant.AddProduct
import com.galtania.domain.utils.mapToMeta
import com.galtania.domainkmp.base.PayloadShared

fun AddProductResponse.mapToAddProduct(
    metaResponse: MetaResponse?
): PayloadShared<AddProduct> {
    // The inner call takes no arguments, so it resolves to the member function, not this
    // extension. A null metaResponse gives null meta.
    return PayloadShared(
        data = this.mapToAddProduct(),
        meta = metaResponse?.mapToMeta()
    )
}
