/*
 * Holds the filter, sort and paging options for a product query in one mutable object.
 */
package com.galtania.android.application.schema.request.product

/**
 * Int fields default to 0 and text filters to null; sequenceCategories is an IntArray, so the
 * generated equals and hashCode compare it by reference, not contents.
 */
data class ProductRequest(
        var categoryId: Int = 0,
        var inMarket: Int = 0,
        var editorChoice: Int = 0,
        var page: Int = 0,
        var limit: Int? = null,
        var sort: String? = null,
        var brands: String? = null,
        var shades: String? = null,
        var title: String? = null,
        var sequenceCategories: IntArray? = null,
        var beautyId: Int = 0,
        var ratings: String? = null,
        var skinConcerns: String? = null,
        var skinTypes: String? = null,
)
