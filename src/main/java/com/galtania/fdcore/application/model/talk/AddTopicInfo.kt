/*
 * Pairs an optional number and info text with a ListType itemType of 1.
 */
package com.galtania.fdcore.application.model.talk

import com.galtania.commons.enums.ListType

data class AddTopicInfo (
        var number : String? = null,
        var info : String? = null,
        override val itemType: Int = 1
):ListType
