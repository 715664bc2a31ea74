/*
 * Parcels a product option made of attribute entries and product variants, plus the index of the
 * variant selected by default. writeToParcel writes each list as a size followed by its entries
 * and then the index. CREATOR reads them back in that same order.
 */
package com.galtania.fdcore.femaledailystudio.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Option(
    var attributes: List<AttributeFDS>,
    val productsVariant : List<ProductFDS>,
    val defaultSelectedIndex : Int = 0
): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {

                val attributes = mutableListOf<AttributeFDS>()

                val attributesSize = parcel.readInt()
                repeat(attributesSize){
                    attributes += parcelableCreator<AttributeFDS>().createFromParcel(parcel)
                }

                val productsVariant = mutableListOf<ProductFDS>()

                val productVariantSize = parcel.readInt()
                repeat(productVariantSize){
                    productsVariant += parcelableCreator<ProductFDS>().createFromParcel(parcel)
                }


                return Option(attributes, productsVariant, parcel.readInt())
            }
            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel, because a Parcel has no keys. For example, one
     * attribute and no variants write 1, the attribute blob, 0, then the index.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attributes.size)
        for (fds in attributes) {
            fds.writeToParcel(parcel,flags)
        }
        parcel.writeInt(productsVariant.size)
        for (fds in productsVariant) {
            fds.writeToParcel(parcel,flags)
        }

        parcel.writeInt(defaultSelectedIndex)

    }

}
