/*
 * Holds the lowercase strings "male" and "female" as compile-time constants.
 */
package com.galtania.analytics.constant

object UserConstant {
    const val MALE = "male"
    const val FEMALE = "female"
}
