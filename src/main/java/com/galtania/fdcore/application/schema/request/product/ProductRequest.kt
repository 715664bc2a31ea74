/*
 * Groups the values of a product request, from ids and a page number to text fields and an integer
 * array, in one mutable data class.
 */
package com.galtania.fdcore.application.schema.request.product

/**
 * Every field has a default, 0 for plain numbers and null for the rest, so the class can be built
 * with no arguments and filled in later.
 */
data class ProductRequest(
    var brandId: Int = 0,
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
    var categories: String? = null
) {
}
