/*
 * Holds a brand's header details; every field is nullable and defaults to null, so partially known
 * brands can be built.
 */
package com.galtania.domain.fdbr.model.brand

data class HeaderBrandDetail(
    val id: Int? = null,
    val brandName: String? = null,
    val brandSlug: String? = null,
    val brandAbout: String? = null,
    val brandBraoriId: Int? = null,
    val braoriName: String? = null,
    val brandsTotalProduct: Int? = null,
    val imageBrandLogo: String? = null
)
