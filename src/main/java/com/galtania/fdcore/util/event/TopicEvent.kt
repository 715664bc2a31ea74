/*
 * Talk event carrying a Topic, with isEdit defaulting to false when omitted.
 */
package com.galtania.fdcore.util.event

import com.galtania.domain.fdtalk.model.Topic

data class TopicEvent(
    val isEdit: Boolean = false,
    val topic: Topic,
): ModuleTalkEvent()
