/*
 * Carries one Boolean, and two instances are equal when their flags match.
 */
package com.galtania.commons.eventbus.event

data class OnMainToolbarVisibility(val isShow: Boolean)
