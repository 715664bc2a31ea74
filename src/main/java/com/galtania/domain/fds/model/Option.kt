/*
 * Holds a product option's attributes, its variant products and a default selected index, and
 * moves them through an Android Parcel. writeToParcel writes the attribute count and attributes,
 * then the variant count and variants, then the index; createFromParcel reads them back in that
 * same order, so the two methods must change together.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable

data class Option(
    var attributes:List<AttributeFDS>,
    val productsVariant:List<ProductFDS>,
    val defaultSelectedIndex:Int = 0
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is prefixed by its size so the reader's repeat knows how many elements to
        // rebuild.
        dest.writeInt(attributes.size)
        attributes.forEach {
            it.writeToParcel(dest,flags)
        }
        dest.writeInt(productsVariant.size)
        productsVariant.forEach(){
            it.writeToParcel(dest,flags)
        }
        // The index goes last. Its default of 0 applies only when constructing in code, because
        // the reader always takes this written value.
        dest.writeInt(defaultSelectedIndex)
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            val attributes = mutableListOf<AttributeFDS>()
            repeat(parcel.readInt()){
                attributes.add(AttributeFDS.CREATOR.createFromParcel(parcel))
            }
            val productVariants = mutableListOf<ProductFDS>()
            repeat(parcel.readInt()){
                productVariants.add(ProductFDS.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates arguments left to right, and both lists are already filled, so this
            // readInt consumes the index that was written last.
            return Option(attributes,productVariants,parcel.readInt())
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
