/*
 * Fills gaps in a Review's nested product and user from its flat fields, mutating and returning
 * the same instance; nothing is filled when product or user is null.
 */
package com.galtania.android.application.model.mapper

import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.fdcore.application.model.Review

object ReviewMapper {

  fun reviewMapping(it: Review): Review {
    if (it.product?.shadeName == null) {
      it.product?.shadeName = it.shadeName
    }
    if (it.product?.brand == null) {
      it.brandId?.let {brandId ->
        val brand = Brand(id = brandId)
        brand.name = it.brandName
        it.product?.brand = brand
      }
    }
    if (it.product?.category == null) {
      it.product?.category = it.category?.firstOrNull()
    }
    if (it.user?.name == null) {
      it.user?.name = it.userFullName
    }
    if (it.user?.photo == null) {
      it.user?.photo = it.userPhoto
    }
    // Entries are trimmed and joined with the default separator, so [" A", "B "] gives "A, B"; a
    // null order list sets orderPlace to null.
    it.placeToGet?.let {placeSource ->
      it.orderPlace = placeSource.order?.joinToString {place -> place.trim() }
    }

    return it
  }
}
