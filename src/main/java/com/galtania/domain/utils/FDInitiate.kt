/*
 * FDResources marker with no fields; as a plain class, its instances compare by identity.
 */
package com.galtania.domain.utils

class FDInitiate<out T> : FDResources<T>
