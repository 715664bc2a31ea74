/*
 * Data class wrapping one value of any type; a listener that selects by class matches every T,
 * since the type argument is erased.
 */
package com.galtania.commons.eventbus.event

data class CompleteProfileEvent<T>(val data: T)
