/*
 * Converts try-review network payloads into domain models and copies meta, pagination, error and
 * errorData unchanged. Place responses arrive as a tree of provinces, cities and sub-districts and
 * are flattened into one list. Each entry in that list is tagged P, C or D and points to its
 * parent by id. Address responses are mapped one at a time through a shared helper, which builds
 * the display fields and turns missing text into empty strings.
 */
package com.galtania.data.utils.mapper

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.data.fdtnr.response.AddressRes
import com.galtania.data.fdtnr.response.ListAddressRes
import com.galtania.data.fdtnr.response.PlaceRes
import com.galtania.domain.fdbr.model.tryreview.Address
import com.galtania.domain.fdbr.model.tryreview.Place

object TryReviewMapper {
    fun transformPlaceRes(data: PayloadResponse<List<PlaceRes>>): PayloadResponse<List<Place>> {
        return PayloadResponse(
            meta = data.meta,
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData,
            data = transformPlace(data.load?.data)
        )
    }

    // Flattens provinces, their cities and their sub-districts into a single list
    private fun transformPlace(data: List<PlaceRes>?): List<Place> {
        // The list is built depth-first. For example, one province with two cities, each holding
        // one sub-district, gives the order P, C, D, C, D.
        val places = ArrayList<Place>()
        if (data != null) {
            data.forEach {
                // Each row's subType equals the type of the rows listed under it, so the
                // levels chain P to C to D.
                places.add(
                    Place(
                        id = it.id ?: emptyString(),
                        name = it.provinceName,
                        parentId = "0",
                        destCode = emptyString(),
                        type = "P",
                        subType = "C"
                    )
                )
                // If cities is null, the province adds only its own row. A null city entry still
                // adds a C row with an empty id and a null name and parent.
                it.cities?.forEach { city ->
                    places.add(
                        Place(
                            id = city?.cityId ?: emptyString(),
                            name = city?.cityName,
                            parentId = city?.provinceId,
                            type = "C",
                            subType = "D"
                        )
                    )
                    city?.subDistricts.orEmpty().forEach { subDistrict ->
                        places.add(
                            Place(
                                id = subDistrict?.subId ?: emptyString(),
                                name = subDistrict?.subName,
                                parentId = subDistrict?.cityId,
                                destCode = subDistrict?.destCode,
                                type = "D"
                            )
                        )
                    }
                }
            }
        }
        return places
    }

    /**
     * Unlike the place mapper, this one leaves data null when load, its data or its addresses is
     * null. An empty address list stays empty.
     */
    fun transformAddressRes(data: PayloadResponse<ListAddressRes>): PayloadResponse<List<Address>> {
        return PayloadResponse(
            meta = data.meta,
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData,
            data = data.load?.data?.addresses?.map { transformAddress(it) }
        )
    }

    /**
     * This gives the same output as transformAddressRes, with the mapping written inside let.
     */
    fun transformListAddressRes(data: PayloadResponse<ListAddressRes>): PayloadResponse<List<Address>> {
        return PayloadResponse(
            meta = data.meta,
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData,
            data = data.load?.data?.addresses
                ?.let {
                    it.map { address ->
                        transformAddress(address)
                    }
                }
        )
    }

    private fun transformAddress(data: AddressRes): Address {
        return Address(
            id = data.id,
            fullname = String.format("%s %s", data.firstname ?: "", data.lastname ?: ""),
            phone = data.phoneMobile ?: "",
            address = data.address1 ?: "",
            main = data.mainAddress == "1",
            firstName = data.firstname,
            lastName = data.lastname,
            provinceId = data.idAddressSicepat?.provinceId,
            city = data.city,
            destCode = data.idAddressSicepat?.destCode,
            postalCode = data.postcode,
            idCustomer = data.idCustomer,
            cityId = data.idAddressSicepat?.cityId,
            dateUpdated = data.dateUpd
        )
    }
}
