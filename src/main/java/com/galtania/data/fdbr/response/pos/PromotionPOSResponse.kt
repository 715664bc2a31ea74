/*
 * Holds one promotion as the POS endpoint returns it, with every field nullable, and converts it
 * into the domain PromotionPOS. mapToPromotionPOS replaces each null string with an empty one and
 * a missing tenant with a default Tenant(). It also adds a display-ready date period built by
 * createPeriodDate.
 */
package com.galtania.data.fdbr.response.pos

import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.domain.fdbr.model.pos.PromotionPOS
import com.galtania.domain.fdbr.model.pos.Tenant
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class PromotionPOSResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("start_date")
    val startDate: String?,

    @SerializedName("end_date")
    val endDate: String?,

    @SerializedName("overview")
    val overview: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("banner_url")
    val bannerUrl: String?,

    @SerializedName("created_at")
    val createdAt: String?,

    @SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("tenant")
    val tenant: TenantResponse?
) {
    /**
     * Formats both timestamps from the ISO-style "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" pattern into "d
     * MMM yyyy" and joins them with " - ". The locale is built from the device language alone,
     * dropping the country, so month names follow the language. A null date is passed to the
     * converter as an empty string.
     */
    private fun createPeriodDate(): String {
        return StringBuilder()
            .append(
                convertDateStringToFormattedDate(
                    startDate.orEmpty(),
                    inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    outputFormat = "d MMM yyyy",
                    locale = Locale(Locale.getDefault().language)
                )
            )
            .append(" - ")
            .append(
                convertDateStringToFormattedDate(
                    endDate.orEmpty(),
                    inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    outputFormat = "d MMM yyyy",
                    locale = Locale(Locale.getDefault().language)
                )
            ).toString()
    }

    /**
     * The raw startDate and endDate are kept unformatted alongside the formatted datePeriod, so
     * callers can use either.
     */
    fun mapToPromotionPOS(): PromotionPOS {
        return PromotionPOS(
            id = id.orEmpty(),
            name = name.orEmpty(),
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
            overview = overview.orEmpty(),
            description = description.orEmpty(),
            bannerUrl = bannerUrl.orEmpty(),
            createdAt = createdAt.orEmpty(),
            updatedAt = updatedAt.orEmpty(),
            tenant = tenant?.mapToTenant() ?: Tenant(),
            datePeriod = createPeriodDate()
        )
    }
}
