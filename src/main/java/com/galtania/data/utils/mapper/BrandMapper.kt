/*
 * Sets a brand's rawName by passing its name through unaccent and replaceNonAplhaNumeric, changing
 * and returning the same instance.
 */
package com.galtania.data.utils.mapper

import com.galtania.commons.ext.replaceNonAplhaNumeric
import com.galtania.commons.ext.unaccent
import com.galtania.domain.fdbr.model.brand.Brand

object BrandMapper {

    fun transfromBrand(data: Brand): Brand {
        return data.apply {
            rawName = name?.unaccent()?.replaceNonAplhaNumeric()
        }
    }
}
