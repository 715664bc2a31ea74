/*
 * Wraps one nullable StatusUserEntity, so readers must handle a null value.
 */
package com.galtania.android.util.eventbus.event

import com.galtania.fdcore.application.entity.beauty.StatusUserEntity

data class CompleteStatusUserEvent(
    val data: StatusUserEntity?
)
