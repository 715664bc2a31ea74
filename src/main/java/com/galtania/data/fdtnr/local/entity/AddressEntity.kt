/*
 * A Room row for table_address that is also Parcelable, so the same object can be stored and
 * passed in a Bundle. Every column is nullable and defaults to null, and id is filled in by Room
 * on insert. mapToAddress copies the stored columns into the domain Address.
 */
package com.galtania.data.fdtnr.local.entity

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtania.domain.fdbr.model.tryreview.Address
import kotlinx.parcelize.Parcelize

@Entity(tableName = "table_address")
@Parcelize
data class AddressEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,

    var fullname: String? = null,

    var phone: String? = null,

    var address: String? = null,

    var main: Boolean? = null,

    var firstName: String? = null,

    var lastName: String? = null,

    var provinceId: String? = null,

    var city: String? = null,

    var destCode: String? = null,

    var postalCode: String? = null,

    var idCustomer: String? = null,

    var cityId: String? = null,

    var dateUpdated: String? = null
) : Parcelable {

    /**
     * This selection flag is declared outside the constructor, so Room does not store it,
     * Parcelize does not write it, and the data class equals, hashCode and copy ignore it. It
     * falls back to false after a copy or a parcel round trip.
     */
    @Ignore
    var isChoose: Boolean = false


    fun mapToAddress(): Address {
        // Arguments are positional, so their order must match the Address constructor. Most are
        // Strings, so swapping two of them would still compile and would silently mix up the
        // fields.
        return Address(
            id,
            fullname,
            phone,
            address,
            main,
            firstName,
            lastName,
            provinceId,
            city,
            destCode,
            postalCode,
            idCustomer,
            cityId,
            dateUpdated
        )
    }
}
