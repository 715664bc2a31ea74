/*
 * Groups HTTP status codes under NetworkType: 200, 204, 500 and 502.
 */
package com.galtania.commonkmp.constants

object TypeConstant {

    object NetworkType {
        const val EMPTY_DATA = 204
        const val SUCCESS_GET = 200
        const val INTERNAL_SERVER_ERROR = 500
        const val BAD_GATEWAY = 502
    }

}
