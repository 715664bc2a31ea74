/*
 * Talk event pairing a Group with a subscribe flag that defaults to false.
 */
package com.galtania.fdcore.util.event

import com.galtania.domain.fdtalk.model.Group

data class SubscribeGroupEvent(
    val isSubscribe: Boolean = false,
    val group: Group,
) : ModuleTalkEvent()
