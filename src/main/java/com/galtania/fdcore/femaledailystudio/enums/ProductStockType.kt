/*
 * Three stock states, each paired with its lowercase snake_case string value.
 */
package com.galtania.fdcore.femaledailystudio.enums

enum class ProductStockType(val value: String) {
    OUT_OF_STOCK("out_of_stock"),
    AVAILABLE("available"),
    FEW_STOCK("few_stock"),
}
