/*
 * Empty event class with no fields; its type alone carries the signal.
 */
package com.galtania.commons.eventbus.event

class CheckAppUpdateEvent
