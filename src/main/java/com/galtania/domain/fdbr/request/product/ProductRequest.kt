/*
 * Wraps an optional HTML-support flag for building a query.
 */
package com.galtania.domain.fdbr.request.product

data class ProductRequest(
    val isSupportHtml: Boolean? = null
) {
    fun createQueryMap(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            // A null flag leaves the map empty, while false is still sent as html_support=false.
            isSupportHtml?.let {
                put("html_support", isSupportHtml)
            }
        }
    }
}
