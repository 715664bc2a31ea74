/*
 * Holds an optional number and info text as a list entry whose itemType defaults to 1.
 */
package com.galtania.domain.fdtalk.model

import com.galtania.commons.enums.ListType

data class AddTopicInfo(
    var number: String? = null,
    var info: String? = null,
    override val itemType: Int = 1
) : ListType
