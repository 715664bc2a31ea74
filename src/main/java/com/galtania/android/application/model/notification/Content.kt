/*
 * Notification content holding body text plus its group and topic, each nullable.
 */
package com.galtania.android.application.model.notification

import com.galtania.android.application.entity.Group
import com.galtania.android.application.entity.Topic

data class Content(
    var body:String? = null,
    var group: Group? = null,
    var topic: Topic? =null
)
