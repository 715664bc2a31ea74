/*
 * Holds one product's catalog data and exposes it through the HomeContentFDS getters. It also
 * serialises itself to an Android Parcel by hand. writeToParcel writes every constructor value in
 * declaration order, putting a count before each list and a 0/1 flag before each nullable value.
 * Creator reads them back positionally in exactly that order, so adding, removing or reordering a
 * field means changing the constructor, the writer and the reader together. dataHeader builds a
 * header row that carries only a total.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.domain.enums.ProductStockType
import kotlinx.parcelize.parcelableCreator

/**
 * Creator passes its values positionally, so this parameter order is part of the parcel format;
 * itemType defaults to 1 for a normal product row.
 */
data class ProductFDS(
    val brandProduct: String = emptyString(),
    val brandId: Int = 0,
    val productId: Int = 0,
    val productVariantId: Int = 0,
    val imageProductURL: String = emptyString(),
    val productName: String = emptyString(),
    var originalPrice: Double = 0.0,
    var discountPrice: Double = 0.0,
    var promotionProduct: String = emptyString(),
    val ratingProduct: Float = 0.0F,
    val numOfReviews: Int = 0,
    val slug: String = emptyString(),
    override var itemType: Int = 1,
    var totalProduct: Int = 0,
    val images: List<ImageCatalog> = listOf(),
    val brandSlug: String = emptyString(),
    val recommendProduct: Float = 0F,
    val description: String = emptyString(),
    val details: String = emptyString(),
    val productIdFDBR: Int? = null,
    val option: Option? = null,
    val status: Int = 0,
    val isDefaultSelected: Boolean = false,
    val valueIndexes: List<Int> = listOf(),
    val star5: Int = 0,
    val star4: Int = 0,
    val star3: Int = 0,
    val star2: Int = 0,
    val star1: Int = 0,
    val sku: String = emptyString(),
    val items: List<ConfigureAbleItemOption> = listOf(),
    val hasOption: Boolean = false,
    val isInStock: Boolean = false,
    val maxQuantity: Int = 0,
    val quoteId: Int = 0,
    val minQuantity: Int = 0,
    val typeId: String = emptyString(),
    val tickets: List<String> = listOf(),
    val upcomingPriceString: String = emptyString(),
    val qty: Int = 0,
    val isEligible: Boolean = false,
    val isTicket: Boolean = false,
    val shareLink: String = emptyString(),
    val shareDescription: String = emptyString(),
    var quantity: Int = 0,
    var stockType: String = ProductStockType.AVAILABLE.value
) : HomeContentFDS(), ListType, Parcelable {
    // These body properties are left out of the data class's equals, hashCode and copy, and they
    // are not parcelled, so they come back as false and empty after copy or createFromParcel.
    var isSelect = false
    var errorInformation: String = emptyString()
    override val imageURL: String get() = imageProductURL
    override val title: String get() = productName
    override val id: Int get() = productId
    override val rating: Float get() = ratingProduct
    // The triple order is promotion text, original price, discount price, for example ("", 100.0,
    // 80.0).
    override val priceDetail: Triple<String, Double, Double> get() = Triple(promotionProduct, originalPrice, discountPrice)
    override val numReviews: Int get() = numOfReviews
    override val brandName: String get() = brandProduct
    override fun contentType(): String = typeId
    override val detailPageBanner: String get() = emptyString()
    override val banner: String get() = emptyString()
    // Derived only from isEligible, ignoring isInStock and stockType: isEligible false yields
    // true. It is never null here despite the nullable type.
    override val statusIsOutOfStock: Boolean? get() = !isEligible

    // Every write here has a matching read at the same position in Creator.createFromParcel, so
    // the two must stay in lockstep or all later fields are read from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandProduct)
        parcel.writeInt(brandId)
        parcel.writeInt(productId)
        parcel.writeInt(productVariantId)
        parcel.writeString(imageProductURL)
        parcel.writeString(productName)
        parcel.writeDouble(originalPrice)
        parcel.writeDouble(discountPrice)
        parcel.writeString(promotionProduct)
        parcel.writeFloat(ratingProduct)
        parcel.writeInt(numOfReviews)
        parcel.writeString(slug)
        parcel.writeInt(itemType)
        parcel.writeInt(totalProduct)
        // The size is written first so the reader's repeat knows how many ImageCatalog entries
        // follow, for example 2 then two encoded images.
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(brandSlug)
        parcel.writeFloat(recommendProduct)
        parcel.writeString(description)
        parcel.writeString(details)
        // The presence flag comes first: null writes a single 0, while 42 writes 1 then 42, and
        // the reader consumes the value only when the flag is nonzero.
        if (productIdFDBR == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productIdFDBR)
        }
        // Option uses the same flag scheme, with the nested object written inline only when
        // present.
        if (option == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            option.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
        // Booleans travel as ints, 1 for true and 0 for false, and are restored with readInt() !=
        // 0.
        parcel.writeInt(if (isDefaultSelected) 1 else 0)
        parcel.writeInt(valueIndexes.size)
        valueIndexes.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(star5)
        parcel.writeInt(star4)
        parcel.writeInt(star3)
        parcel.writeInt(star2)
        parcel.writeInt(star1)
        parcel.writeString(sku)
        // The same count-then-elements layout as images, here for ConfigureAbleItemOption entries.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (hasOption) 1 else 0)
        parcel.writeInt(if (isInStock) 1 else 0)
        parcel.writeInt(maxQuantity)
        parcel.writeInt(quoteId)
        parcel.writeInt(minQuantity)
        parcel.writeString(typeId)
        // Written with writeStringList, which the reader pairs with createStringArrayList.
        parcel.writeStringList(tickets)
        parcel.writeString(upcomingPriceString)
        parcel.writeInt(qty)
        parcel.writeInt(if (isEligible) 1 else 0)
        parcel.writeInt(if (isTicket) 1 else 0)
        parcel.writeString(shareLink)
        parcel.writeString(shareDescription)
        parcel.writeInt(quantity)
        // The last value written, so it is the last value read.
        parcel.writeString(stockType)
    }

    // Zero because none of the written values are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each readString()!! relies on the writer having written a non-null string, which holds
    // because every String property here is non-null.
    class Creator : Parcelable.Creator<ProductFDS> {
        override fun createFromParcel(parcel: Parcel): ProductFDS {
            return ProductFDS(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<ImageCatalog>().apply {
                    // Reads the count written before the images and then decodes that many
                    // entries; a wrong count misaligns every later read.
                    repeat(parcel.readInt()) {
                        // parcelableCreator from kotlinx.parcelize resolves the Parcelable.Creator
                        // for ImageCatalog at runtime.
                        add(parcelableCreator<ImageCatalog>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    // A 0 flag means no value followed, so nothing more is read for this field.
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Called only after a nonzero flag, matching the writer, which emits the
                    // Option body only when it is present.
                    Option.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                mutableListOf<Int>().apply {
                    // Reads the valueIndexes count, then that many ints.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<ConfigureAbleItemOption>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<ConfigureAbleItemOption>().createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Used by the Parcelable machinery to allocate typed arrays; the slots start out null.
         */
        override fun newArray(size: Int): Array<ProductFDS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductFDS> = Creator()

        /**
         * Builds a row with itemType 3 instead of the default 1, so it can be told apart from
         * product rows; the only data it carries is totalProduct. For example, dataHeader(12)
         * gives itemType 3, totalProduct 12 and productId 0.
         */
        fun dataHeader(total: Int) = ProductFDS(
            brandProduct = emptyString(),
            brandId = 0,
            productId = 0,
            productVariantId = 0,
            imageProductURL = emptyString(),
            productName = emptyString(),
            originalPrice = 0.0,
            discountPrice = 0.0,
            promotionProduct = emptyString(),
            ratingProduct = 0.0F,
            numOfReviews = 0,
            slug = emptyString(),
            itemType = 3,
            totalProduct = total,
            brandSlug = emptyString(),
            recommendProduct = 0.0F,
            description = emptyString(),
            star5 = 0,
            star4 = 0,
            star3 = 0,
            star2 = 0,
            star1 = 0,
            hasOption = false,
            isInStock = false,
            minQuantity = 0,
            typeId = emptyString(),
            quantity = 0
        )
    }

}
