/*
 * Field-less type; instances are interchangeable except for reference identity.
 */
package com.galtania.android.util.eventbus.event

class UpdateStateFromVerifyEvent
