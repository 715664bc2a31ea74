/*
 * Holds a notification button's mutable label and type, each defaulting to emptyString().
 */
package com.galtania.domain.fdbr.model.notification

import com.galtania.commons.ext.emptyString

data class ButtonNotification(
    var label : String = emptyString(),
    var type : String = emptyString(),
)
