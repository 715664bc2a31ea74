/*
 * Empty generic marker interface that the state classes here implement, typed by their payload T.
 */
package com.galtania.commons.network.base.state

interface FDResources<T>
