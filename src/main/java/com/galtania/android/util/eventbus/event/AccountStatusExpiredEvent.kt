/*
 * Empty class with no fields; instances carry no data and compare by identity.
 */
package com.galtania.android.util.eventbus.event

class AccountStatusExpiredEvent
