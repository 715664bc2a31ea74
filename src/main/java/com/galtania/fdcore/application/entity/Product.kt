/*
 * Holds one product record that Gson fills from JSON, moves between Android components as a
 * Parcelable, converts into a Variant, and formats for display. When it is sent as a Parcelable,
 * writeToParcel and Creator.createFromParcel must handle the constructor fields in the same order,
 * because the parcel has no field names. Only the constructor parameters are parceled, so the
 * properties declared in the class body come back null after a round trip. The format helpers read
 * the nullable counts, rating and price, and treat a missing value as zero.
 */
package com.galtania.fdcore.application.entity

import android.os.Parcel
import android.os.Parcelable
import com.galtania.fdcore.application.model.Editor
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.fdcore.application.model.Review
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.domain.fdbr.model.variant.ProductV2
import com.galtania.domain.fdbr.model.variant.MarketPlace
import com.galtania.fdcore.application.model.variant.Variant
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.fdcore.application.model.FilterReview
import com.galtania.commons.enums.ListType
import com.galtania.fdcore.application.model.Rating
import com.galtania.commons.ext.formatDecimal
import com.galtania.commons.ext.numberFormat
import com.galtania.commons.helper.FdAbbreviation
import com.google.gson.annotations.SerializedName

/**
 * Gson accepts either the value key or the alternate key when reading, so both naming styles fill
 * the same property, such as "name" or "prod_item". When writing, Gson uses only the value key.
 */
data class Product(
    var id: Int,
    @SerializedName(
        value = "categoryId",
        alternate = ["cat_id"]
    )
    var categoryId: Int? = null,
    @SerializedName(
        value = "brandId",
        alternate = ["brand_id"]
    )
    var brandId: Int? = null,
    @SerializedName(
        value = "name",
        alternate = ["prod_item"]
    )
    var name: String? = null,
    @SerializedName("desc")
    var description: String? = null,
    @SerializedName(
        value = "image",
        alternate = ["prod_image"]
    )
    var image: String? = null,
    @SerializedName(
        value = "currency",
        alternate = ["review_cur_update"]
    )
    var currency: String? = null,
    @SerializedName(
        value = "price",
        alternate = ["review_prodprice_update"]
    )
    var price: Float? = null,
    @SerializedName(
        value = "brandName",
        alternate = ["brand_name"]
    )
    var brandName: String? = null,
    @SerializedName("total_review")
    var totalReview: Int? = null,
    @SerializedName("rating_avg")
    var rating: Double? = null,
    @SerializedName("recommended_percentage")
    var recommendedPercentage: Int? = null,
    @SerializedName("packaging_avg")
    var packaging: Double? = null,
    @SerializedName("shade")
    var shadeName: String? = null,
    @SerializedName("already_review")
    var reviewed: Boolean? = null,
    @SerializedName("is_wished")
    var wished: Boolean? = null,
    @SerializedName("in_market")
    var inMarket: Boolean? = null,
    var matches: String? = null,
    var resource: Enum<FeedSourceEnum>? = null,
    var alreadyReviewed: Boolean = false
) : Parcelable, ListType {

    // Every Product reports itemType 1, whatever its content.
    override val itemType: Int  = 1

    // state, category and brand have no SerializedName, so Gson matches them by property name.
    // Like all the body properties down to editor, they are never written to the parcel.
    var state: Int? = null
    var category: Category? = null
    var brand: Brand? = null

    @SerializedName("filter_review")
    var filters: FilterReview? = null

    @SerializedName("marketplaces")
    var marketplaces: List<MarketPlace>? = null

    @SerializedName("reviews")
    var review: List<Review>? = null

    @SerializedName("your_review")
    var userReview: Review? = null

    @SerializedName("rating")
    var ratings: Rating? = null

    var editor: Editor? = null

    // Returns 0 because nothing written by writeToParcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number is written as an int flag, followed by the value only when the flag is
    // 1. For example, categoryId = null and brandId = 7 write 0, 1, 7. A null therefore uses one
    // int instead of two.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        if (categoryId != null) {
            writeInt(1)
            writeInt(categoryId!!)
        } else {
            writeInt(0)
        }
        if (brandId != null) {
            writeInt(1)
            writeInt(brandId!!)
        } else {
            writeInt(0)
        }
        writeString(name)
        writeString(description)
        writeString(image)
        writeString(currency)
        if (price != null) {
            writeInt(1)
            writeFloat(price!!)
        } else {
            writeInt(0)
        }
        writeString(brandName)
        if (totalReview != null) {
            writeInt(1)
            writeInt(totalReview!!)
        } else {
            writeInt(0)
        }
        if (rating != null) {
            writeInt(1)
            writeDouble(rating!!)
        } else {
            writeInt(0)
        }
        if (recommendedPercentage != null) {
            writeInt(1)
            writeInt(recommendedPercentage!!)
        } else {
            writeInt(0)
        }
        if (packaging != null) {
            writeInt(1)
            writeDouble(packaging!!)
        } else {
            writeInt(0)
        }
        writeString(shadeName)
        // Nullable Booleans keep all three states: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (reviewed != null) {
            writeInt(1)
            writeInt(if (reviewed!!) 1 else 0)
        } else {
            writeInt(0)
        }
        if (wished != null) {
            writeInt(1)
            writeInt(if (wished!!) 1 else 0)
        } else {
            writeInt(0)
        }
        if (inMarket != null) {
            writeInt(1)
            writeInt(if (inMarket!!) 1 else 0)
        } else {
            writeInt(0)
        }
        writeString(matches)
        // An Enum is Serializable, and it is read back with a cast to Enum<FeedSourceEnum>?.
        writeSerializable(resource)
        // alreadyReviewed cannot be null, so it takes a single int with no presence flag.
        writeInt(if (alreadyReviewed) 1 else 0)
    }

    // Arguments are evaluated left to right, so the reads follow the order of the constructor
    // parameters and must stay in step with writeToParcel. Each let reads a flag and reads the
    // value only when the flag is nonzero. Any change in order or count moves every later read
    // onto the wrong bytes.
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readInt(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readFloat() else null },
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
                parcel.readString(),
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                parcel.readString(),
                parcel.readSerializable() as Enum<FeedSourceEnum>?,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a static field on Product, which is where Android looks for it
    // when it unparcels the object.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    // A null totalReview is treated as 0 and widened to Long before numberFormat is applied.
    fun totalReviewFormat(): String {
        return (totalReview ?: 0).toLong().numberFormat()
    }

    // The reverse of Variant.mapToProduct: name is the variant (shade) name, the product name goes to product.
    fun mapToVariant(): Variant = Variant(
        id = id,
        name = shadeName ?: "",
        description = description ?: "",
        totalReview = totalReview ?: 0,
        totalRecommendation = recommendedPercentage ?: 0,
        rating = com.galtania.fdcore.application.model.rating.Rating(ratingOverall = rating ?: 0.0),
        imagesAsset = listOfNotNull(image),
        brand = BrandV2(id = brandId ?: 0, name = brandName ?: ""),
        product = ProductV2(name = name ?: ""),
        isAvailableMarketplace = inMarket ?: false,
        alreadyReview = alreadyReviewed,
        price = price ?: 0F,
        currency = currency ?: "",
        wished = wished ?: false
    )

    // Wraps the abbreviated review count in parentheses. A null count is passed to
    // FdAbbreviation.format as 0.
    fun totalReviewHomeFormat(): String {
        return "(${FdAbbreviation.format(totalReview ?: 0)})"
    }

    // The rating is printed through Double's default string form, so 4.5 gives "(4.5)" and a null
    // rating gives "(0.0)", with no rounding.
    fun ratingHomeFormat(): String {
        return "(${rating ?: 0.0})"
    }

    // The price defaults to 0 when null and is formatted by formatDecimal. The result is placed
    // after the currency and one space, for example currency "IDR" and price 15000 give "IDR "
    // followed by the formatted number.
    fun priceFormat(): String = "$currency ${(price ?: 0.0F).formatDecimal()}"
}
