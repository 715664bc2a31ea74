/*
 * Immutable value holder for one banner's id, name, image, slug and url.
 */
package com.galtania.domain.fds

data class BannerFDS(
    val id: String,
    val name: String,
    val image: String,
    val slug: String,
    val url : String
)
