/*
 * Describes a notification category by name and slug; childCategory nests another category, and a
 * chain ends at null.
 */
package com.galtania.domain.fdbr.model.notification

import com.galtania.commons.ext.emptyString

data class CategoryNotification(
    val name : String = emptyString(),
    val slug : String = emptyString(),
    val childCategory: CategoryNotification? = null
)
