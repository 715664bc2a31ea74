/*
 * Carries brand header details where every field is nullable and defaults to null, so readers must
 * handle absent values.
 */
package com.galtania.fdcore.application.model.brand

data class HeaderBrandDetail (
    val id: Int? = null,
    val brandName: String? = null,
    val brandSlug: String? = null,
    val brandAbout: String? = null,
    val brandBraoriId: Int? = null,
    val braoriName: String? = null,
    val brandsTotalProduct: Int? = null,
    val imageBrandLogo: String? = null
)
