/*
 * Holds one product variant as a list item, with derived display strings, a conversion into the
 * Product entity and an in-place update of review count and average rating. Variant is parcelled
 * by hand: writeToParcel emits fields in a fixed order, nested objects through their own
 * writeToParcel and lists as a count followed by their elements, and CREATOR reads them back in
 * the same order. The mutable fields can change after construction, and getVariantAfterAddReview
 * changes this instance rather than a copy.
 */
package com.galtania.fdcore.application.model.variant

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.commons.ext.formatDecimal
import com.galtania.commons.ext.orZero
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.fdcore.application.entity.Product
import com.galtania.domain.fdbr.model.variant.MarketPlace
import com.galtania.domain.fdbr.model.variant.ProductV2
import com.galtania.fdcore.application.model.brand.BrandV2
import com.galtania.fdcore.application.model.category.CategoryV2
import com.galtania.fdcore.application.model.rating.Rating

data class Variant(
    val id: Int = 0,

    val uuid: String = emptyString(),

    val name: String = emptyString(),

    val slug: String = emptyString(),

    val address: String = emptyString(),

    val description: String = emptyString(),

    var totalReview: Int = 0,

    val totalRecommendation: Int = 0,

    var rating: Rating = Rating(),

    val imagesAsset: List<String> = emptyList(),

    val brand: BrandV2 = BrandV2(),

    var isViewMore: Boolean = true,

    val treatment: Treatment = Treatment(),

    val product: ProductV2 = ProductV2(),

    val label: String = emptyString(),

    val categories: List<CategoryV2> = emptyList(),

    val isAvailableMarketplace: Boolean = false,

    val alreadyReview: Boolean = false,

    val price: Float = 0F,

    val currency: String = emptyString(),

    val marketPlaces: List<MarketPlace> = emptyList(),

    var wished: Boolean = true,

    override var itemType: Int = 1
) : Parcelable, ListType {
    /**
     * Declared outside the constructor and never written to the parcel, so it takes no part in the
     * data class's equals, hashCode or copy and is null again after a parcel round trip.
     */
    var state: Int? = null

    /**
     * Returns the variant's own name when isService is true, otherwise the name of the parent
     * product.
     */
    fun getParentName(isService: Boolean): String = if (isService) name else product.name

    /**
     * True only when the count is exactly zero; any positive count gives false.
     */
    fun isBeFirstReview(): Boolean = totalReview == 0

    fun getRatingOverall(): String = rating.ratingOverall.orZero().toString()

    /**
     * Joins currency and the formatted price with one space, so an empty currency still leaves a
     * leading space.
     */
    fun priceFormat(): String = "$currency ${price.formatDecimal()}"

    fun totalReviewFormat(): String? = FdAbbreviation.format(totalReview)

    /**
     * Arguments are passed by position, so their order must match Product's constructor. The first
     * image is used, or null when imagesAsset is empty, and alreadyReview fills two of the
     * positions.
     */
    fun mapToProduct(): Product {
        return Product(
            id,
            null,
            brand.id,
            product.name,
            description,
            imagesAsset.firstOrNull(),
            currency,
            price,
            brand.name,
            totalReview,
            rating.ratingOverall,
            totalRecommendation,
            0.0,
            name,
            alreadyReview,
            wished,
            isAvailableMarketplace,
            null,
            null,
            alreadyReview
        )
    }

    // Adds one review and recomputes the overall rating as the running average including the new value.
    fun getVariantAfterAddReview(newRatingOverall: Double?): Variant {
        // Worked example: with 3 reviews averaging 4.0 and a new rating of 5.0, the count becomes
        // 4 and the average is (4.0 * 3 + 5.0) / 4 = 4.25. The old count is kept because the old
        // average must be weighted by it, while the divisor is the incremented count.
        val currentTotalReview = totalReview.orZero()
        this.totalReview = currentTotalReview + 1

        val currentAverageRating = rating.ratingOverall.orZero()
        // The new Rating sets only ratingOverall, so all of its other values fall back to Rating's
        // defaults.
        this.rating = Rating(
            ratingOverall = ((currentAverageRating * currentTotalReview) + newRatingOverall.orZero()) / this.totalReview
        )

        // Returns this same mutated instance, so any other holder of the reference sees the new
        // count and rating too.
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is a contract with createFromParcel; adding, removing or reordering a field
     * needs the same change in both places, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(address)
        parcel.writeString(description)
        parcel.writeInt(totalReview)
        parcel.writeInt(totalRecommendation)
        // Nested objects are written without a class marker, so the reader must call the matching
        // class's creator directly at the same position.
        rating.writeToParcel(parcel, flags)
        parcel.writeStringList(imagesAsset)
        brand.writeToParcel(parcel, flags)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isViewMore) 1 else 0)
        treatment.writeToParcel(parcel, flags)
        product.writeToParcel(parcel, flags)
        parcel.writeString(label)
        // The size prefix tells the reader how many CategoryV2 entries follow; marketPlaces uses
        // the same layout further down.
        parcel.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isAvailableMarketplace) 1 else 0)
        parcel.writeInt(if (alreadyReview) 1 else 0)
        parcel.writeFloat(price)
        parcel.writeString(currency)
        parcel.writeInt(marketPlaces.size)
        marketPlaces.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (wished) 1 else 0)
        parcel.writeInt(itemType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Variant> {
            override fun createFromParcel(parcel: Parcel): Variant {
                val id = parcel.readInt()
                val uuid = parcel.readString()
                val name = parcel.readString()
                val slug = parcel.readString()
                val address = parcel.readString()
                val description = parcel.readString()
                val totalReview = parcel.readInt()
                val totalRecommendation = parcel.readInt()
                val rating = parcelableCreator<Rating>().createFromParcel(parcel)
                val imagesAsset = parcel.createStringArrayList()!!
                val brand = parcelableCreator<BrandV2>().createFromParcel(parcel)
                val isViewMore = parcel.readInt() != 0
                val treatment = parcelableCreator<Treatment>().createFromParcel(parcel)
                val product = parcelableCreator<ProductV2>().createFromParcel(parcel)
                val label = parcel.readString()
                val categoryCount = parcel.readInt()
                // Capacity comes from the stored count, then exactly that many items are read in
                // order.
                val categories = ArrayList<CategoryV2>(categoryCount)
                for (i in 0 until categoryCount) {
                    categories.add(parcelableCreator<CategoryV2>().createFromParcel(parcel))
                }
                val isAvailableMarketplace = parcel.readInt() != 0
                // This flag is passed back in as alreadyReview.
                val isAvailableReviewed = parcel.readInt() != 0
                val price = parcel.readFloat()
                val currency = parcel.readString()
                val marketPlaceSize = parcel.readInt()
                val marketPlaces = ArrayList<MarketPlace>(marketPlaceSize)
                for (i in 0 until marketPlaceSize) {
                    marketPlaces.add(parcelableCreator<MarketPlace>().createFromParcel(parcel))
                }
                val wished = parcel.readInt() != 0
                val itemType = parcel.readInt()
                // Each string read is asserted non-null with !!, so a null string at any of these
                // positions throws instead of producing a Variant.
                return Variant(
                    id = id,
                    uuid = uuid!!,
                    name = name!!,
                    slug = slug!!,
                    address = address!!,
                    description = description!!,
                    totalReview = totalReview,
                    totalRecommendation = totalRecommendation,
                    rating = rating,
                    imagesAsset = imagesAsset,
                    brand = brand,
                    isViewMore = isViewMore,
                    treatment = treatment,
                    product = product,
                    label = label!!,
                    categories = categories,
                    isAvailableMarketplace = isAvailableMarketplace,
                    alreadyReview = isAvailableReviewed,
                    price = price,
                    currency = currency!!,
                    marketPlaces = marketPlaces,
                    wished = wished,
                    itemType = itemType
                )
            }

            // Gives the framework an array of nulls of the requested size to fill.
            override fun newArray(size: Int): Array<Variant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
