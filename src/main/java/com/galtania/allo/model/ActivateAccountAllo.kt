/*
 * Wraps one Boolean, isAlloMember, in a data class compared by value.
 */
package com.galtania.allo.model

data class ActivateAccountAllo(
    val isAlloMember: Boolean
)
