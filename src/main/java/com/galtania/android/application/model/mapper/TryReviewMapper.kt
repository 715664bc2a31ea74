/*
 * Converts try-review place and address payloads into entity payloads, copying meta, pagination,
 * error and errorData unchanged and replacing only the data. Places arrive as a province, city and
 * sub-district tree and leave as one flat list, each entry tagged with its level and parent id.
 * Addresses are mapped one to one through a shared private converter.
 */
package com.galtania.android.application.model.mapper

import com.galtania.android.application.entity.tryreview.Address
import com.galtania.android.application.entity.tryreview.Place
import com.galtania.android.application.schema.response.tryreview.AddressRes
import com.galtania.android.application.schema.response.tryreview.ListAddressRes
import com.galtania.android.application.schema.response.tryreview.PlaceRes
import com.galtania.android.util.extensions.emptyString
import com.galtania.android.util.schema.network.Payload

object TryReviewMapper {

    fun transformPlaceRes(data: Payload<List<PlaceRes>>): Payload<List<Place>> =
        Payload(
            meta = data.meta,
            data = transformPlace(data.load?.data),
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )

    /**
     * Walks the tree depth first, so one province with cities A and B, each holding one
     * sub-district, yields province, A, A's sub-district, B, B's sub-district; a null list gives
     * an empty list, never null.
     */
    private fun transformPlace(placeRes: List<PlaceRes>?): List<Place> {
        val result: MutableList<Place> = mutableListOf()

        // Provinces get parent id "0" as the top level and an empty destination code.
        placeRes?.forEach { provinceRes ->
            result.add(
                Place(
                    id = provinceRes.id ?: emptyString(),
                    name = provinceRes.provinceName,
                    parentId = "0",
                    destCode = emptyString(),
                    typePlace = "P",
                    nextPlace = "C"
                )
            )

            // A city's parent comes from its own provinceId field, not from the enclosing
            // province's id; a null city element still adds an entry with an empty id and null
            // name.
            provinceRes.cities?.forEach { cityRes ->
                result.add(
                    Place(
                        id = cityRes?.cityId ?: emptyString(),
                        name = cityRes?.cityName,
                        parentId = cityRes?.provinceId,
                        typePlace = "C",
                        nextPlace = "D"
                    )
                )

                // Only sub-district entries carry a real destination code, and they are given no
                // nextPlace.
                cityRes?.subDistricts?.forEach { subDistrictsRes ->
                    result.add(
                        Place(
                            id = subDistrictsRes?.subId ?: emptyString(),
                            name = subDistrictsRes?.subName,
                            parentId = subDistrictsRes?.cityId,
                            destCode = subDistrictsRes?.destCode,
                            typePlace = "D"
                        )
                    )
                }
            }

        }
        return result
    }

    /**
     * A null load, data or address list leaves the result data null rather than empty, unlike
     * transformPlace.
     */
    fun transformAddressRes(data: Payload<ListAddressRes>): Payload<List<Address>> {
        return Payload(
            meta = data.meta,
            data = data.load?.data?.addresses?.map {
                transformAddress(it)
            },
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    /**
     * Same body as transformAddressRes.
     */
    fun transformListAddressRes(data: Payload<ListAddressRes>): Payload<List<Address>> {
        return Payload(
            meta = data.meta,
            data = data.load?.data?.addresses?.map {
                transformAddress(it)
            },
            pagination = data.pagination,
            error = data.error,
            errorData = data.errorData
        )
    }

    /**
     * The name always joins first and last name with one space, so a null last name turns "Ann"
     * into "Ann ". mainAddress is true only for the exact string "1". The unnamed arguments after
     * lastname are positional and must follow the Address constructor order.
     */
    private fun transformAddress(data: AddressRes): Address {
        return Address(
            id = data.id,
            name = String.format(
                "%s %s",
                data.firstname ?: "",
                data.lastname ?: ""
            ),
            phone = data.phoneMobile ?: "",
            detailAddress = data.address1 ?: "",
            mainAddress = data.mainAddress == "1",
            firstname = data.firstname,
            lastname = data.lastname,
            data.idAddressSicepat?.provinceId,
            data.city,
            data.idAddressSicepat?.destCode,
            data.postcode,
            data.idCustomer,
            data.idAddressSicepat?.cityId,
            data.dateUpd
        )
    }
}
