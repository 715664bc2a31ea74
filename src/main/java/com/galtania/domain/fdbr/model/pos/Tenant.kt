/*
 * Parcelable tenant name and brand name, both defaulted, so PromotionPOS can build a default
 * Tenant().
 */
package com.galtania.domain.fdbr.model.pos

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tenant(
  val name: String = emptyString(),
  val brandName: String = emptyString()
) : Parcelable
