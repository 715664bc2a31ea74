/*
 * Argument-free NavigationType singleton; as a data object it prints its own name and equals only
 * itself.
 */
package com.galtania.commons.enums

data object NavEventList: NavigationType
