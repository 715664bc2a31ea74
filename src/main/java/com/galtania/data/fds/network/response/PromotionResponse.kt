/*
 * Turns a Gson-parsed promotion, where any field may be null, into the domain PromotionFDS.
 * mapToPromotionFDS replaces each missing value with a default (empty string, 0.0, false or an
 * empty list). It reformats both dates from the APPRATING to the OUTPUT date format and builds the
 * active-period text from the two reformatted dates. The JSON key "name" also accepts "rule_name".
 */
package com.galtania.data.fds.network.response

import com.galtania.commons.constants.TypeConstant
import com.galtania.commons.ext.convertDateFDS
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.getActivePeriodDateFormat
import com.galtania.domain.fds.model.PromotionFDS
import com.google.gson.annotations.SerializedName

/**
 * Fields mirror the JSON keys one to one and are all nullable, so an absent key is read as null
 * and is defaulted only when mapping.
 */
data class PromotionResponse(
    @SerializedName("banner_image") val bannerImage: String?,
    @SerializedName("coupon") val coupon: List<CouponResponse>?,
    @SerializedName("description") val description: String?,
    @SerializedName("short_description") val shortDescription: String?,
    @SerializedName("from_date") val fromDate: String?,
    @SerializedName("is_active") val isActive: String?,
    @SerializedName(value = "name", alternate = ["rule_name"]) val name: String?,
    @SerializedName("row_id") val rowId: String?,
    @SerializedName("rule_id") val ruleId: String?,
    @SerializedName("to_date") val toDate: String?,
    @SerializedName("stop_multi_coupon") val stopMultipleCoupon: Int?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("coupon_code") val code: String?,
    @SerializedName("is_applicable") val isApplicable: Boolean?,
    @SerializedName("is_applied") val isApplied: Boolean?,
    @SerializedName("is_published") val isPublished: Boolean?,
    @SerializedName("combinable_rule_ids") val combinableRule: List<String>?,
) {

    /**
     * typePromotion becomes itemType and falls back to 1 when null; for example, both
     * mapToPromotionFDS() and mapToPromotionFDS(null) give itemType 1. isActive stays a raw
     * string, unlike the Boolean flags, which default to false.
     */
    fun mapToPromotionFDS(
        typePromotion: Int? = null
    ): PromotionFDS {
        // Only a stop_multi_coupon of exactly 1 sets isNotMultiple. dateCouponActive converts
        // both raw dates again rather than reusing the converted fields.
        return PromotionFDS(
            itemType = typePromotion ?: 1,
            bannerImage = bannerImage.orEmpty(),
            // Without a coupon list, a single coupon is built from the promotion's own code
            coupon = coupon?.ifEmpty {
                // This handles an empty list; a null list reaches the elvis below and gets the
                // same fallback, so the result always holds at least one coupon. With coupon = []
                // and code = "ABC", the result is one coupon with code "ABC" and an empty
                // expiration date; a null code gives an empty code.
                arrayListOf(CouponResponse(code = code.orEmpty(), expirationDate = emptyString()))
            }?.map {
                // Each coupon, whether sent by the server or built as the fallback, is converted
                // by CouponResponse's own mapToCouponFDS.
                it.mapToCouponFDS()
            } ?: arrayListOf(CouponResponse(code = code.orEmpty(), expirationDate = emptyString()).mapToCouponFDS()),
            description = description.orEmpty(),
            shortDescription = shortDescription.orEmpty(),
            fromDate = convertDateFDS(
                fromDate.orEmpty(),
                TypeConstant.DateType.APPRATING_DATE_FORMAT,
                TypeConstant.DateType.OUTPUT_DATE_FORMAT
            ),
            isActive = isActive.orEmpty(),
            name = name.orEmpty(),
            rowId = rowId.orEmpty(),
            toDate = convertDateFDS(
                toDate.orEmpty(),
                TypeConstant.DateType.APPRATING_DATE_FORMAT,
                TypeConstant.DateType.OUTPUT_DATE_FORMAT
            ),
            ruleId = ruleId.orEmpty(),
            dateCouponActive = getActivePeriodDateFormat(
                convertDateFDS(
                    fromDate.orEmpty(),
                    TypeConstant.DateType.APPRATING_DATE_FORMAT,
                    TypeConstant.DateType.OUTPUT_DATE_FORMAT
                ),
                convertDateFDS(
                    toDate.orEmpty(),
                    TypeConstant.DateType.APPRATING_DATE_FORMAT,
                    TypeConstant.DateType.OUTPUT_DATE_FORMAT
                )
            ),
            isNotMultiple = stopMultipleCoupon == 1,
            amount = amount ?: 0.0,
            isApplicable = isApplicable ?: false,
            isApplied = isApplied ?: false,
            isPublished = isPublished ?: false,
            combinableRule = combinableRule ?: emptyList(),
        )
    }
}
