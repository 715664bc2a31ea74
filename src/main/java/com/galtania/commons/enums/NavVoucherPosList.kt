/*
 * Argument-free NavigationType singleton; being a data object, it prints its name.
 */
package com.galtania.commons.enums

data object NavVoucherPosList: NavigationType
