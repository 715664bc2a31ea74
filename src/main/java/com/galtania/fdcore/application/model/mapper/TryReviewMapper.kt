/*
 * Converts try-review payloads for places and addresses into app models, copying meta, pagination,
 * error and errorData unchanged. Unlike the other mappers, these methods read their body through
 * load?.data. Places are flattened from a nested province, city and sub-district tree into one
 * list, whose entries are linked by parentId and tagged by type. Both address methods map the same
 * addresses list through transformAddress.
 */
package com.galtania.fdcore.application.model.mapper

import com.galtania.commons.ext.emptyString
import com.galtania.commons.network.base.response.PayloadResponse
import com.galtania.fdcore.application.model.tryreview.Address
import com.galtania.fdcore.application.model.tryreview.Place
import com.galtania.data.fdtnr.response.AddressRes
import com.galtania.data.fdtnr.response.ListAddressRes
import com.galtania.fdcore.application.schema.response.tryreview.PlaceRes

object TryReviewMapper {
    /**
     * Reads load?.data, so a body without load produces an empty place list rather than null.
     */
    fun transformPlaceRes(data: PayloadResponse<List<PlaceRes>>): PayloadResponse<List<Place>> {
        return PayloadResponse(
            meta = data.meta,
            data = transformPlace(data.load?.data),
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    // Flattens provinces, their cities and sub-districts into a single list
    private fun transformPlace(list: List<PlaceRes>?): List<Place> {
        // Entries are added depth-first: each province comes first, then each of its cities, each
        // followed by its sub-districts. For example, one province with two cities of one
        // sub-district each gives five places in the order P, C, D, C, D.
        return mutableListOf<Place>().apply {
            // A null input list returns an empty list, never null.
            list?.let {
                // Provinces are roots with parentId "0", and a missing id becomes emptyString().
                it.forEach { res ->
                    this.add(
                        Place(
                            id = res.id ?: emptyString(),
                            name = res.provinceName,
                            parentId = "0",
                            type = "P",
                            destCode = "C"
                        )
                    )
                    // A null city element is still added, with emptyString() as its id and a null
                    // name and parentId.
                    res.cities?.forEach { city ->
                        this.add(
                            Place(
                                id = city?.cityId ?: emptyString(),
                                name = city?.cityName,
                                parentId = city?.provinceId,
                                type = "C",
                                destCode = "D"
                            )
                        )
                        // For sub-districts the district's destCode goes into destCode.
                        city?.subDistricts?.forEach { district ->
                            this.add(
                                Place(
                                    id = district?.subId ?: emptyString(),
                                    name = district?.subName,
                                    parentId = district?.cityId,
                                    destCode = district?.destCode,
                                    type = "D"
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Any null along load, data or addresses gives null data rather than an empty list.
     */
    fun transformAddressRes(data: PayloadResponse<ListAddressRes>): PayloadResponse<List<Address>> {
        return PayloadResponse(
            meta = data.meta,
            data = data.load?.data?.addresses?.map(::transformAddress),
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    /**
     * Returns the same result as transformAddressRes for the same input.
     */
    fun transformListAddressRes(data: PayloadResponse<ListAddressRes>): PayloadResponse<List<com.galtania.fdcore.application.model.tryreview.Address>> {
        return PayloadResponse(
            meta = data.meta,
            data = data.load?.data?.addresses?.map(::transformAddress),
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    /**
     * Builds fullname as firstname plus a space plus lastname, with a missing part replaced by "".
     * For example, "Ana" and null give "Ana " with a trailing space. main is true only when
     * mainAddress is exactly "1", and provinceId, destCode and cityId are null when
     * idAddressSicepat is absent.
     */
    private fun transformAddress(data: AddressRes): com.galtania.fdcore.application.model.tryreview.Address {
        return com.galtania.fdcore.application.model.tryreview.Address(
            id = data.id,
            fullname = String.format(
                "%s %s",
                data.firstname ?: "",
                data.lastname ?: ""
            ),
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
