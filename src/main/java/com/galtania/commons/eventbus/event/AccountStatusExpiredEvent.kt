/*
 * Holds no fields, so an instance carries meaning through its class alone.
 */
package com.galtania.commons.eventbus.event

class AccountStatusExpiredEvent
