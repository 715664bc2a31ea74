/*
 * Groups shared constants: request codes and durations in nested objects, plus a product limit, a
 * minimum phone length, a banner placement key and a letter pattern.
 */
package com.galtania.fds.constants

object CommonsConstant {
    object REQUEST_CODE {
        const val FILTER_PAGE: Int = 1000
        const val FILTER_CATEGORY: Int = 1001
        const val FILTER_BRAND: Int = 1002
        const val PROMOTION: Int = 1003
    }

    object TIME_DURATION{
       const val TIME_250: Long = 250
       const val TIME_500: Long = 500
       const val TIME_1000: Long = 1000
       const val TIME_4000: Long = 4000
    }

    const val BANNER_PLACEMENT_BS: String = "mobile_home_bs"
    const val LIMIT_PRODUCT: Int = 8
    const val MIN_PHONE_NUMBER: Int = 8;
    /**
     * Only ASCII letters match; the star also lets an empty string match.
     */
    const val REGEX_ALPHABET = "^[a-zA-Z]*$"
    const val GENERAL = "general"
    const val MAX_PROMOTION_SELECTED = 2
}
