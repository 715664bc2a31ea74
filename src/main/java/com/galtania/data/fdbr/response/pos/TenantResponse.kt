/*
 * Holds the tenant nested inside a promotion response.
 */
package com.galtania.data.fdbr.response.pos

import com.galtania.domain.fdbr.model.pos.Tenant
import com.google.gson.annotations.SerializedName

data class TenantResponse(
    @SerializedName("name")
    val name: String?,

    @SerializedName("brand_name")
    val brandName: String?
) {
    /**
     * Null name or brandName become empty strings in the domain Tenant.
     */
    fun mapToTenant(): Tenant {
        return Tenant(
            name = name.orEmpty(),
            brandName = brandName.orEmpty()
        )
    }
}
