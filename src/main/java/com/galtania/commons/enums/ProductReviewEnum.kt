/*
 * Three review context constants with no attached values, told apart only by name.
 */
package com.galtania.commons.enums

enum class ProductReviewEnum {
    REVIEW_PDP_FDBR,
    REVIEW_PDP_FDS,
    REVIEW_PROFILE,
}
