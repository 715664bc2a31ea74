/*
 * Declares an interface exposing an integer sort type, with companion constants numbering seven
 * kinds from one to seven.
 */
package com.galtania.domain.fdbr.model.sort

interface SortingType {
    val sortType: Int

    companion object {
        const val TYPE_PRODUCT = 1
        const val TYPE_REVIEW = 2
        const val TYPE_TALK = 3
        const val TYPE_TOPIC = 4
        const val TYPE_PRODUCT_BS = 5
        const val TYPE_PRODUCT_FRESHLY_BS=6
        const val TYPE_SEARCH_FDS=7
    }
}
