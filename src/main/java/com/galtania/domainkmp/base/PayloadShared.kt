/*
 * Response envelope of data, meta, pagination and field errors, each defaulting to null.
 */
package com.galtania.domainkmp.base

data class PayloadShared<out T>(
    var data: @UnsafeVariance T? = null,
    var meta: MetaShared? = null,
    var pagination: PaginationShared? = null,
    var errorData: List<ErrorDataShared>? = null,
)
