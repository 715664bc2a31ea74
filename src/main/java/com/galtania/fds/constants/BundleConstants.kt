/*
 * Collects string keys in one object; code that stores a value and code that reads it back must
 * use the same constant, because a different key finds nothing.
 */
package com.galtania.fds.constants

object BundleConstants {
    const val TYPE = "type"
    const val IS_BRAND = "is_brand"
    const val BRAND = "brand"
    const val BRAND_ID = "brand_id"
    const val CATEGORY_ID = "category_id"
    const val LIST_CATEGORY = "list_category"
    const val LIST_PROMOTION = "list_promotion"
    const val LIST_BRAND = "list_brand"
    const val PRODUCT_CATALOG = "product_catalog"
    const val IS_RESET_FILTER = "is_reset_filter"
    const val PRODUCT_ID = "product_id"
    const val ORDER_STATUS = "order_status"
    const val DESCRIPTION = "description"
}
