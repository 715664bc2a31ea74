/*
 * Holds nothing; any information lies only in the class type.
 */
package com.galtania.android.util.eventbus.event

class ReselectFeedEvent
