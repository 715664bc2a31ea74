/*
 * Parcelable promotion record with a default for every field, so it can be built empty or partly
 * filled; it nests a Tenant and implements ListType.
 */
package com.galtania.domain.fdbr.model.pos

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

/**
 * Only datePeriod, totalPromotion and itemType are var and can change after construction; itemType
 * starts at 1.
 */
@Parcelize
data class PromotionPOS(
  val id: String = emptyString(),
  val name: String = emptyString(),
  val startDate: String = emptyString(),
  val endDate: String = emptyString(),
  val overview: String = emptyString(),
  val description: String = emptyString(),
  val bannerUrl: String = emptyString(),
  val createdAt: String = emptyString(),
  val updatedAt: String = emptyString(),
  val tenant: Tenant = Tenant(),
  var datePeriod: String = emptyString(),
  var totalPromotion: Int = 0,
  override var itemType: Int = 1,
): Parcelable, ListType
