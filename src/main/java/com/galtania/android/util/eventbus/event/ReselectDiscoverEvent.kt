/*
 * Stateless marker class; identity equality applies because it is not a data class.
 */
package com.galtania.android.util.eventbus.event

class ReselectDiscoverEvent
