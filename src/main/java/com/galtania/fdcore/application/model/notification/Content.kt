/*
 * Notification content: an optional body text plus an optional related group and topic.
 */
package com.galtania.fdcore.application.model.notification

import com.galtania.domain.fdtalk.model.Group
import com.galtania.fdcore.application.entity.Topic

data class Content(
    var body: String? = null,
    var group: Group? = null,
    var topic: Topic? = null
)
