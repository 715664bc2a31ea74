/*
 * Defines the product record shown in home content lists and product screens, and makes it
 * Parcelable by hand. The data class holds catalog, pricing, rating, option, stock and cart
 * fields, and exposes several of them under the names that HomeContentFDS and ListType expect.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order. A
 * nullable field is preceded by a 0/1 presence flag, and each list is preceded by its size.
 * isSelect and errorInformation are declared in the class body, so they are not parceled and take
 * no part in equals, hashCode or copy.
 */
package com.galtania.fdcore.femaledailystudio.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.domain.enums.ProductStockType

/**
 * The var fields (prices, promotion, itemType, totalProduct, quantity, stockType) can change after
 * construction, and the getters below read their current values. itemType defaults to 1, while
 * dataHeader sets it to 3.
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
    val ratingProduct: Float = 0f,
    val numOfReviews: Int = 0,
    val slug: String = emptyString(),
    override var itemType: Int = 1,
    var totalProduct: Int = 0,
    val images: List<ImageCatalog> = listOf(),
    val brandSlug: String = emptyString(),
    val recommendProduct: Float = 0f,
    val description: String = emptyString(),
    val details: String = emptyString(),
    val productIdFDBR: Int? = null,
    val option: Option? = null,
    val status: Int = 0,
    val isDefaultSelected: Boolean = false,
    val valueIndexes: List<Int> = emptyList(),
    val star5: Int = 0,
    val star4: Int = 0,
    val star3: Int = 0,
    val star2: Int = 0,
    val star1: Int = 0,
    val sku: String = emptyString(),
    val items: List<ConfigureAbleItemOption> = emptyList(),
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
    val shareDescription : String = emptyString(),
    var quantity: Int = 0,
    var stockType: String = ProductStockType.AVAILABLE.value
) : HomeContentFDS(), ListType, Parcelable {

    // Returns typeId, which is an empty string unless the source data supplied one.
    override fun contentType(): String {
        return typeId
    }

    override val imageURL: String
        get() = imageProductURL

    override val title: String
        get() = productName

    override val id: Int
        get() = productId

    override val rating: Float
        get() = ratingProduct

    // Packs the promotion label, original price and discount price in that order. Because the
    // three backing fields are vars, each read builds a fresh Triple from their current values.
    override val priceDetail: Triple<String, Double, Double>
        get() = Triple(promotionProduct, originalPrice, discountPrice)

    override val numReviews: Int
        get() = numOfReviews

    override val brandName: String
        get() = brandProduct

    // Products never carry banners, so both banner properties are always empty.
    override val detailPageBanner: String
        get() = emptyString()

    override val banner: String
        get() = emptyString()

    // The result depends only on isEligible and never on isInStock or stockType. An ineligible
    // product reports true, and the value is never null even though the type allows it.
    override fun getStatusIsOutOfStock(): Boolean? {
        return !isEligible
    }

    // Resets to false after a parcel round trip, because writeToParcel does not write it.
    var isSelect: Boolean = false

    // Like isSelect, this is lost when the object is parceled and restored.
    var errorInformation: String = emptyString()

    companion object {
        // Builds a header row that carries only a count. For example, dataHeader(12) gives
        // totalProduct 12 and itemType 3, and every other field keeps its default, such as
        // productId 0 and empty strings.
        fun dataHeader(total: Int) = ProductFDS(
            totalProduct = total,
            itemType = 3,
            brandProduct = emptyString(),
            promotionProduct = emptyString(),
            imageProductURL = emptyString(),
            productName = emptyString(),
            slug = emptyString(),
            brandSlug = emptyString(),
            description = emptyString(),
            typeId = emptyString()
        )

        // @JvmField exposes CREATOR as a static field, which the Android Parcelable lookup needs
        // in order to find the creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductFDS> {
            override fun createFromParcel(source: Parcel): ProductFDS {
                // Each !! throws NullPointerException if the parcel holds a null string at this
                // position. Since every String field written here is non-null, a round trip
                // through writeToParcel reads back without error. The let { it } calls return
                // their input unchanged.
                val brandProduct = source.readString()!!
                val brandId = source.readInt()
                val productId = source.readInt()
                val productVariantId = source.readInt()
                val imageProductURL = source.readString().let{ it }!!
                val productName = source.readString().let{ it }!!
                val originalPrice = source.readDouble()
                val discountPrice = source.readDouble()
                val promotionProduct = source.readString().let{ it }!!
                val ratingProduct = source.readFloat()
                val numOfReviews = source.readInt()
                val slug = source.readString().let{ it }!!
                val itemType = source.readInt()
                val totalProduct = source.readInt()
                // The image count comes first and then each ImageCatalog record. With two images,
                // the parcel holds the int 2 and then two records. Each record is read by
                // ImageCatalog's generated creator, so it must match the layout that
                // ImageCatalog.writeToParcel produces.
                val imageCount = source.readInt()
                val images = mutableListOf<ImageCatalog>()

                for (i in 0 until imageCount) {
                    //read data inside for loop
                    images.add(parcelableCreator<ImageCatalog>().createFromParcel(source))
                }

                val brandSlug = source.readString().let{ it }!!
                val recommendProduct = source.readFloat()
                val description = source.readString().let{ it }!!
                val details = source.readString().let{ it }!!

                // A flag of 0 means null, and no id follows. For example, productIdFDBR = 57 is
                // written as 1 then 57, and null is written as 0 alone.
                val isProductIdFDBR = source.readInt()
                val productIdFDBR  = if (isProductIdFDBR == 0) null else source.readInt()

                // Uses the same presence-flag scheme as productIdFDBR. When the flag is nonzero,
                // the Option record follows and is read through its own creator.
                val isOption = source.readInt()
                val option: Option? = if (isOption == 0) {
                    null
                } else {
                    parcelableCreator<Option>().createFromParcel(source)
                }

                val status = source.readInt()
                // Booleans are stored as ints. writeToParcel emits 1 or 0, and on reading, any
                // nonzero value counts as true.
                val isDefaultSelected = source.readInt() != 0
                val indexCount = source.readInt()
                val valueIndexes = mutableListOf<Int>()

                for (i in 0 until indexCount) {
                    valueIndexes.add(source.readInt())
                }

                val star5 = source.readInt()
                val star4 = source.readInt()
                val star3 = source.readInt()
                val star2 = source.readInt()
                val star1 = source.readInt()
                val sku = source.readString().let{ it }!!
                val itemsCount = source.readInt()
                val items = mutableListOf<ConfigureAbleItemOption>()

                for (i in 0 until itemsCount) {
                    items.add(parcelableCreator<ConfigureAbleItemOption>().createFromParcel(source))
                }

                val hasOption = source.readInt() != 0
                val isInStock = source.readInt() != 0
                val maxQuantity = source.readInt()
                val quoteId = source.readInt()
                val minQuantity = source.readInt()
                val typeId = source.readString().let{ it }!!
                // Pairs with writeStringList on the write side, which stores a size followed by
                // the strings.
                val tickets = source.createStringArrayList().let{ it }!!
                val upcomingPriceString = source.readString().let{ it }!!
                val qty = source.readInt()
                val isEligible = source.readInt() != 0
                val isTicket = source.readInt() != 0
                val shareLink = source.readString().let{ it }!!
                val shareDescription = source.readString().let{ it }!!
                val quantity = source.readInt()
                val stockType = source.readString().let{ it }!!

                // Named arguments keep the mapping independent of constructor order. Only the read
                // order above has to match writeToParcel.
                return ProductFDS(brandProduct = brandProduct, brandId = brandId, productId = productId,
                        productVariantId = productVariantId, imageProductURL = imageProductURL, productName = productName,
                        originalPrice = originalPrice, discountPrice = discountPrice, promotionProduct = promotionProduct,
                        ratingProduct = ratingProduct, numOfReviews = numOfReviews, slug = slug, itemType = itemType,
                        totalProduct = totalProduct, images = images, brandSlug = brandSlug, recommendProduct = recommendProduct,
                        description = description, details = details, productIdFDBR = productIdFDBR, option = option, status = status,
                        isDefaultSelected = isDefaultSelected, valueIndexes = valueIndexes, star5 = star5, star4 = star4,
                        star3 = star3, star2 = star2, star1 = star1, sku = sku, items = items, hasOption = hasOption,
                        isInStock = isInStock, maxQuantity = maxQuantity, quoteId = quoteId, minQuantity = minQuantity,
                        typeId = typeId, tickets = tickets, upcomingPriceString = upcomingPriceString, qty = qty,
                        isEligible = isEligible, isTicket = isTicket, shareLink = shareLink, shareDescription = shareDescription,
                        quantity = quantity, stockType = stockType
                )
            }

            // Android uses this when it unparcels arrays of this type. Every slot starts as null.
            override fun newArray(size: Int): Array<ProductFDS?> {
                return arrayOfNulls(size)
            }
        }

    }
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The field order here defines the parcel layout. When a field is added or moved, it must go
    // at the same position in createFromParcel; otherwise every later read is misaligned and may
    // fail on a !! or return wrong values.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandProduct)
        dest.writeInt(brandId)
        dest.writeInt(productId)
        dest.writeInt(productVariantId)
        dest.writeString(imageProductURL)
        dest.writeString(productName)
        dest.writeDouble(originalPrice)
        dest.writeDouble(discountPrice)
        dest.writeString(promotionProduct)
        dest.writeFloat(ratingProduct)
        dest.writeInt(numOfReviews)
        dest.writeString(slug)
        dest.writeInt(itemType)
        dest.writeInt(totalProduct)
        // Writes the size first so the reader knows how many ImageCatalog records follow. The same
        // pattern is used for valueIndexes and items.
        dest.writeInt(images.size)

        for(item in images) {
            item.writeToParcel(dest, flags);
        }

        dest.writeString(brandSlug)
        dest.writeFloat(recommendProduct)
        dest.writeString(description)
        dest.writeString(details)
        // productIdFDBR is a val, so the smart cast to Int inside the else branch is allowed.
        if(productIdFDBR == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productIdFDBR)
        }

        // Writing the flag before the record lets the reader skip Option parsing entirely when the
        // flag is 0.
        if(option == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            option.writeToParcel(dest, flags)
        }
        dest.writeInt(status)
        dest.writeInt(if (isDefaultSelected) 1 else 0)
        dest.writeInt(valueIndexes.size)
        for(item in valueIndexes) {
            dest.writeInt(item)
        }
        dest.writeInt(star5)
        dest.writeInt(star4)
        dest.writeInt(star3)
        dest.writeInt(star2)
        dest.writeInt(star1)
        dest.writeString(sku)
        dest.writeInt(items.size)

        for(item in items) {
            item.writeToParcel(dest, flags)
        }

        dest.writeInt(if (hasOption) 1 else 0)
        dest.writeInt(if (isInStock) 1 else 0)
        dest.writeInt(maxQuantity)
        dest.writeInt(quoteId)
        dest.writeInt(minQuantity)
        dest.writeString(typeId)
        dest.writeStringList(tickets)
        dest.writeString(upcomingPriceString)
        dest.writeInt(qty)
        dest.writeInt(if (isEligible) 1 else 0)
        dest.writeInt(if (isTicket) 1 else 0)
        dest.writeString(shareLink)
        dest.writeString(shareDescription)
        dest.writeInt(quantity)
        // stockType is written last and is read last as well. By default it holds
        // ProductStockType.AVAILABLE.value.
        dest.writeString(stockType)
    }
}
