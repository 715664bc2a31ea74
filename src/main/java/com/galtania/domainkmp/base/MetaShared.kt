/*
 * Status record of code, error title and message, with factories for common codes.
 */
package com.galtania.domainkmp.base

import com.galtania.commonkmp.extension.emptyString

/**
 * Only message is a var, so it can be changed after construction while code and error stay fixed.
 */
data class MetaShared(
    val code: Int,
    val error: String,
    var message: String,
) {
    companion object {
        /**
         * Builds a 204 status, putting the title into the error field.
         */
        fun emptyData(
            title: String = emptyString(),
            message: String = emptyString(),
        ): MetaShared {
            return MetaShared(
                204,
                title,
                message,
            )
        }

        /**
         * Builds a 200 status the same way.
         */
        fun successGet(title: String = emptyString(), message: String = emptyString()): MetaShared {
            return MetaShared(
                200,
                title,
                message,
            )
        }

        /**
         * Builds a 500 status with empty text.
         */
        fun default(): MetaShared {
            return MetaShared(
                500,
                emptyString(),
                emptyString(),
            )
        }
    }
}
