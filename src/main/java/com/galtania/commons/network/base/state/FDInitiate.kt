/*
 * FDResources state with no fields. As a plain class, its instances compare by identity, not by
 * value.
 */
package com.galtania.commons.network.base.state

class FDInitiate<T> : FDResources<T>
