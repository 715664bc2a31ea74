/*
 * Gson maps a province into this model, nesting its cities and, inside each city, its
 * sub-districts, so one object holds a three-level place tree. All fields are nullable, so an
 * absent key yields null. The lower levels repeat their parents' province and city ids and names.
 */
package com.galtania.android.application.schema.response.tryreview

import com.google.gson.annotations.SerializedName

/**
 * The id property has no SerializedName, so Gson matches it by the property name itself.
 */
data class PlaceRes(
    val id: String?,
    @SerializedName("province_name") val provinceName: String?,
    @SerializedName("cities") val cities: List<CityRes>?
) {
    data class CityRes(
        @SerializedName("city_id") val cityId: String?,
        @SerializedName("city_name") val cityName: String?,
        @SerializedName("sub_districts") val subDistricts: List<SubDistrictRes>?,
        @SerializedName("province_id") val provinceId: String?,
        @SerializedName("province_name") val provinceName: String?
    ) {
        data class SubDistrictRes(
            @SerializedName("dest_code") val destCode: String?,
            @SerializedName("sub_id") val subId: String?,
            @SerializedName("sub_name") val subName: String?,
            @SerializedName("province_id") val provinceId: String?,
            @SerializedName("province_name") val provinceName: String?,
            @SerializedName("city_id") val cityId: String?,
            @SerializedName("city_name") val cityName: String?
        )
    }
}
