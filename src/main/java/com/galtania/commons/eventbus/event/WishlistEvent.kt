/*
 * Fieldless signal type that only its class tells apart from other events.
 */
package com.galtania.commons.eventbus.event

class WishlistEvent
