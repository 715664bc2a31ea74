/*
 * Wraps a StatusUserEntity that may be null, under the field data.
 */
package com.galtania.fdcore.application.entity.beauty

data class CompleteStatusUser(val data: StatusUserEntity?)
