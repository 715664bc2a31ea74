/*
 * Describes a three-level place tree that Gson reads from JSON: a province holds its cities, and
 * each city holds its sub-districts. Lower levels repeat their parents' ids and names, so a city
 * or sub-district carries its full location without a back reference.
 */
package com.galtania.fdcore.application.schema.response.tryreview

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves keys missing from the JSON as null. The id field has
 * no SerializedName, so it reads the key named id.
 */
data class PlaceRes(
    val id: String?,
    @SerializedName("province_name")
    val provinceName: String?,
    @SerializedName("cities")
    val cities: List<CityRes>?,
) {
    data class CityRes(
        @SerializedName("city_id")
        val cityId: String?,
        @SerializedName("city_name")
        val cityName: String?,
        @SerializedName("sub_districts")
        val subDistricts: List<SubDistrictRes>?,
        @SerializedName("province_id")
        val provinceId: String?,
        @SerializedName("province_name")
        val provinceName: String?,
    ) {
        data class SubDistrictRes(
            @SerializedName("dest_code")
            val destCode: String?,
            @SerializedName("sub_id")
            val subId: String?,
            @SerializedName("sub_name")
            val subName: String?,
            @SerializedName("province_id")
            val provinceId: String?,
            @SerializedName("province_name")
            val provinceName: String?,
            @SerializedName("city_id")
            val cityId: String?,
            @SerializedName("city_name")
            val cityName: String?,
        )
    }
}
