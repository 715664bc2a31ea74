/*
 * Holds one user value of any type and, as a plain class, compares by identity.
 */
package com.galtania.commons.eventbus.event

class GetUserData<T>(val user: T)
