/*
 * Response status made of a code, error text and message.
 */
package com.galtania.domain.base

data class Meta(
    val code: Int,
    val error: String,
    val message: String
) {
    companion object {
        /**
         * Builds a Meta with the fixed code 204, and both texts default to empty.
         */
        fun emptyData(title: String = "", message: String = ""): Meta {
            return Meta(204, title, message)
        }
    }
}
