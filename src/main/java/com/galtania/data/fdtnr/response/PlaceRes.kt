/*
 * Models a JSON response as a province holding cities, each holding sub-districts, which Gson
 * fills by reflection using the @SerializedName keys.
 */
package com.galtania.data.fdtnr.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is missing; id has no
 * annotation, so it binds to the key "id".
 */
data class PlaceRes(
    val id: String?,
    @SerializedName("province_name")
    val provinceName: String?,
    @SerializedName("cities")
    val cities: List<CityRes>?
) {
    /**
     * Each city repeats its province's id and name alongside the nested sub-districts.
     */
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
        val provinceName: String?
    ) {
        /**
         * Carries the ids and names of both its city and its province.
         */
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
            val cityName: String?
        )
    }
}
