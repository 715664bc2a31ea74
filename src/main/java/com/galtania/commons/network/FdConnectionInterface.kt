/*
 * Callback contract that receives a change in connection state as a text message.
 */
package com.galtania.commons.network

interface FdConnectionInterface {

    fun onConnectionChange(message: String)
}
