/*
 * Sets the brand's rawName to its name passed through unaccent and replaceNonAplhaNumeric, then
 * returns the same mutated object.
 */
package com.galtania.fdcore.application.model.mapper

import com.galtania.commons.ext.replaceNonAplhaNumeric
import com.galtania.commons.ext.unaccent
import com.galtania.domain.fdbr.model.brand.Brand

object BrandMapper {
    fun transfromBrand(data: Brand): Brand {
        data.rawName = data.name?.unaccent()?.replaceNonAplhaNumeric()
        return data
    }
}
