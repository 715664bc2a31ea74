/*
 * Stock states for a product, each paired with its lowercase string value.
 */
package com.galtania.domain.enums

enum class ProductStockType(val value: String) {
    OUT_OF_STOCK("out_of_stock"),
    AVAILABLE("available"),
    FEW_STOCK("few_stock")
}
