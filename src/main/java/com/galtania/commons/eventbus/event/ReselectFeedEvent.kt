/*
 * Distinct fieldless type that class-based filtering can tell apart from the other events.
 */
package com.galtania.commons.eventbus.event

class ReselectFeedEvent
