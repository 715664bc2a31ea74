/*
 * Declares an integer sortType for implementers, with companion constants numbering six sort
 * categories from 1 to 6.
 */
package com.galtania.fdcore.application.model

interface SortingType {
    val sortType: Int

    companion object {
        const val TYPE_PRODUCT = 1
        const val TYPE_REVIEW = 2
        const val TYPE_TALK = 3
        const val TYPE_TOPIC = 4
        const val TYPE_PRODUCT_BS = 5
        const val TYPE_PRODUCT_FRESHLY_BS = 6
    }
}
