/*
 * Sealed root for product events, so a when over it can be exhaustive.
 */
package com.galtania.fdcore.util.event

sealed class ModuleProductEvent
