/*
 * NavigationType pairing an integer user id with a user name; both must match for equality.
 */
package com.galtania.commons.enums

data class NavProfile(
    val userId: Int,
    val userName: String
): NavigationType
