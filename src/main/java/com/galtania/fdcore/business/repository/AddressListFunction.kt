/*
 * Converts a nullable list of address entities into mapped items through mapToAddress; a null list
 * stays null.
 */
package com.galtania.fdcore.business.repository

import androidx.arch.core.util.Function
import com.galtania.data.fdtnr.local.entity.AddressEntity

class AddressListFunction : Function<List<AddressEntity>?, List<Any>?> {
    override fun apply(input: List<AddressEntity>?): List<Any>? {
        return input?.map { it.mapToAddress()}
    }

}
