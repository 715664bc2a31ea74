/*
 * Builds article list query parameters, adding limit only when set.
 */
package com.galtania.domain.fdeditorial.request

data class ArticleListRequest(
    val limit: Int?,
) {
    fun createQueryList() = HashMap<String, Any>().apply {
        limit?.let {
            set("limit", it)
        }
    }
}
