/*
 * Holds the fields of one share link record as an immutable data class, so equality and copy()
 * work field by field.
 */
package com.galtania.fdcore.application.model.share

import com.galtania.commons.ext.emptyString

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class ShareUrl(
    val createdAt: String = emptyString(),
    val id: Int = 0,
    val linkType: String = emptyString(),
    val objectDesc: String = emptyString(),
    val objectId: Int = 0,
    val objectImage: String = emptyString(),
    val objectName: String = emptyString(),
    val objectSlug: String = emptyString(),
    val relatedId: Int = 0,
    val updatedAt: String = emptyString(),
    val urlCode: String = emptyString()
)
