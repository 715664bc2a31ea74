/*
 * Describes a brand, parcels it by hand, and converts it to an entity or a filter item. Both
 * converters derive a search-oriented name by passing name through unaccent and then
 * replaceNonAplhaNumeric. The parcel constructor reads the id and then five strings in the same
 * order writeToParcel writes them.
 */
package com.galtania.fdcore.femaledailystudio.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.replaceNonAplhaNumeric
import com.galtania.commons.ext.unaccent
import com.galtania.fdcore.femaledailystudio.entity.BrandFDSEntity
import com.galtania.domain.fds.model.FilterFDS

data class BrandFDS(
    val id: Int,
    val name: String,
    val image: String,
    val slug: String,
    val description: String,
    val banner: String,
) : Parcelable, ListType
{
    override val itemType = 1
    // Declared outside the constructor, so it is left out of equals and hashCode and is not
    // written to the parcel, which means a restored copy has it null.
    var selected: Boolean? = null

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeString(banner)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun transformBrandBSEntity(): BrandFDSEntity {
        // Copies every field across and adds rawName, built from name the same way as in
        // transformToFilterBS.
        return BrandFDSEntity(
            id = this.id,
            name = this.name,
            image = this.image,
            banner = this.banner,
            slug = this.slug,
            description = this.description,
            rawName = this.name.unaccent().replaceNonAplhaNumeric(),
        )
    }

    fun transformToFilterBS(): FilterFDS {
        // The numeric id becomes its decimal string, so an id of 42 gives "42".
        return FilterFDS(
            id = this.id.toString(),
            name = this.name,
            unaccentName = this.name.unaccent().replaceNonAplhaNumeric()
        )
    }

    companion object CREATOR : Parcelable.Creator<BrandFDS> {
        override fun createFromParcel(parcel: Parcel): BrandFDS {
            return BrandFDS(parcel)
        }

        override fun newArray(size: Int): Array<BrandFDS?> {
            return arrayOfNulls(size)
        }
    }
}
