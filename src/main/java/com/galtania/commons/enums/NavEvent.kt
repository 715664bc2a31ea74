/*
 * Navigation target that carries an event code as a string.
 */
package com.galtania.commons.enums

data class NavEvent(val code: String) : NavigationType
