/*
 * Holds a hashtag's required id and an optional name.
 */
package com.galtania.domain.fdbr.model.feed

data class Hashtag(
    var id: Int,
    var name: String? = null
)
