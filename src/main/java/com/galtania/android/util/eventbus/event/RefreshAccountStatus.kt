/*
 * Field-less class; its type alone is the message, with no payload.
 */
package com.galtania.android.util.eventbus.event

class RefreshAccountStatus
