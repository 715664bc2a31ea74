/*
 * Defines the integer codes that list items report through itemType, so code handling a mixed list
 * can branch on one shared Int for each kind of row. The constants sit in the companion object, so
 * they are read as ListType.TYPE_ITEM. Because they are const, each one is inlined as a literal
 * wherever it is used. The codes run from 1 to 44, and nothing checks that they differ, so a new
 * code must take a number no other constant uses.
 */
package com.galtania.commons.enums

interface ListType {
    /**
     * Implementers are expected to return one of the TYPE_ constants below.
     */
    val itemType: Int

    companion object {
        const val TYPE_ITEM: Int = 1
        const val TYPE_CUSTOM: Int = 2
        const val TYPE_HEADER: Int = 3
        const val TYPE_SEE_MORE: Int = 4
        const val TYPE_PROMOTION_BROWSE: Int = 5
        const val TYPE_PROMOTION_APPLIED: Int = 6
        const val TYPE_DOWNLOAD: Int = 7
        const val TYPE_COPY: Int = 8
        const val TYPE_BRAND: Int = 9
        const val TYPE_UPLOAD: Int = 10
        const val TYPE_ERROR: Int = 11
        const val TYPE_LOADING: Int = 12
        const val TYPE_BANNER: Int = 13
        const val TYPE_EMPTY: Int = 14
        const val TYPE_ADD_CARD: Int = 15
        const val TYPE_ADD_BUTTON: Int = 16
        const val TYPE_CHILD: Int = 17
        const val TYPE_FROM_NOTIF: Int = 18
        const val TYPE_HORIZONTAL: Int = 19
        const val TYPE_PRODUCT: Int = 20
        const val TYPE_ARTICLE: Int = 21
        const val TYPE_USER: Int = 22
        const val TYPE_GROUP: Int = 23
        const val TYPE_TOPIC: Int = 24

        const val TYPE_SHIMMER_BRAND = 25
        const val TYPE_SHIMMER_PRODUCT = 26
        /**
         * Because this shares 26, any branch on itemType treats shimmer variants and shimmer
         * products the same.
         */
        const val TYPE_SHIMMER_VARIANT = 26 // sync with TYPE_SHIMMER_PRODUCT
        const val TYPE_SHIMMER_ARTICLE = 27
        const val TYPE_SHIMMER_USER = 28
        const val TYPE_SHIMMER_GROUP = 29
        const val TYPE_SHIMMER_TOPIC = 30

        const val TYPE_GUEST = 31

        const val TYPE_SPACE: Int = 32
        const val TYPE_PARENT: Int = 33

        // Review Treatment
        const val TYPE_REVIEW_TREATMENT: Int = 35

        const val TYPE_PRICE_RANGE: Int = 36
        const val TYPE_VISIT_FREQUENCY: Int = 37

        const val TYPE_SERVICE: Int = 38

        const val TYPE_HEADER_SUGGESTION: Int = 39

        const val TYPE_DURATION_OF_USE: Int = 40

        const val TYPE_PLACE_TO_GET: Int = 41

        // Review Product
        const val TYPE_REVIEW_PRODUCT: Int = 42

        // Filter Sort
        const val TYPE_FILTER_SORT: Int = 43

        const val TYPE_SHIMMER_HEADER: Int = 44
    }
}
