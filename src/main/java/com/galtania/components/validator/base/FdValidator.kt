/*
 * Contract for checks that judge an input string, given its field title.
 */
package com.galtania.components.validator.base

interface FdValidator {

    fun validate(title: String, input: String): FdValidateResult
}
