/*
 * Serves as a Room row of the product table, a Parcelable passed between screens and a ListType
 * list item, with Gson names mapping the snake_case JSON fields. Only primary constructor
 * properties are written to a Parcel, so every body property returns to its initializer after
 * unparcelling. Body properties marked @Ignore also stay out of the table, so a product loaded
 * from the database has them at their defaults too; isProduct is the one body property stored. The
 * format functions turn nullable counts, ratings and prices into display strings, treating null as
 * zero.
 */
package com.galtania.domain.fdbr.model.variant

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtania.commons.enums.FeedSourceEnum
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.formatDecimal
import com.galtania.commons.ext.numberFormat
import com.galtania.commons.helper.FdAbbreviation
import com.galtania.domain.fdbr.model.brand.Brand
import com.galtania.domain.fdbr.model.category.Category
import com.galtania.domain.fdbr.model.filter.FilterReview
import com.galtania.domain.fdbr.model.rating.Rating
import com.galtania.domain.fdbr.model.rating.RatingOverallDetail
import com.galtania.domain.fdbr.model.review.Review
import com.galtania.domain.fdprofile.model.user.Editor
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

// A product (one variant of it) as lists, feeds and reviews show it. The constructor holds what
// the response mappers fill; the body holds what is attached after construction.
@Parcelize
@Entity(tableName = "product")
data class Product(
    @PrimaryKey var id: Int = 0,
    var categoryId: Int? = null,
    var brandId: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var image: String? = null,
    var currency: String? = null,
    var price: Float? = null,
    var brandName: String? = null,
    @SerializedName("total_review")
    var totalReview: Int? = null,
    @SerializedName("rating_avg")
    var rating: Double? = null,
    @SerializedName("recommended_percentage")
    var recommendedPercentage: Double? = null,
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
    var alreadyReviewed: Boolean = false,
    var slug: String? = null,
    var productSlug: String? = null,
    var ratingAvg: Double? = null,
    var variantName: String? = null,
    var productAssetUrl: String? = null,
    var productName: String? = null,
    var productBrand: String? = null,
    var treatmentName: String? = null,
    var ratingOverall: Double? = null,
    var productPrice: Float? = null,
    var productCurrency: String? = null,
    var isWishlist: Boolean = false,
    var isAlreadyHaveReview: Boolean = false,
    var isAvailableMarketplaces: Boolean = false,
    var isAlreadyReviewBefore: Boolean = false,
    var yourReviewId: Int = 0
) : Parcelable, ListType {

    // Neither stored nor parcelled, so a loaded or unparcelled product always starts at 1.
    @Ignore
    @IgnoredOnParcel
    override var itemType: Int = 1

    // The product table's is_product column, which resetProductFeed reads; 0 for rows stored from feeds.
    @IgnoredOnParcel
    @ColumnInfo(name = "is_product")
    var isProduct: Boolean = false

    // Starts false after every load or unparcel; changes never persist.
    @Ignore
    @IgnoredOnParcel
    var isSelected: Boolean = false

    @Ignore
    @IgnoredOnParcel
    var state: Int? = null

    // Read by the award lists: an inactive product's page is not opened. Absent means active.
    @Ignore
    @IgnoredOnParcel
    @SerializedName("is_active")
    var isProductActive: Boolean = true

    // This and the attached objects below are never stored or parcelled: after a load or unparcel
    // each is null until assigned again.
    @Ignore
    @IgnoredOnParcel
    var category: Category? = null

    @Ignore
    @IgnoredOnParcel
    var brand: Brand? = null

    @Ignore
    @IgnoredOnParcel
    var filters: FilterReview? = null

    @Ignore
    @IgnoredOnParcel
    var marketplaces: List<MarketPlace>? = null

    @Ignore
    @IgnoredOnParcel
    var review: List<Review>? = null

    @Ignore
    @IgnoredOnParcel
    var userReview: Review? = null

    @Ignore
    @IgnoredOnParcel
    var ratings: Rating? = null

    @Ignore
    @IgnoredOnParcel
    var ratingOverallDetail: RatingOverallDetail? = null

    @Ignore
    @IgnoredOnParcel
    var editor: Editor? = null

    // A null count is shown as 0.
    fun totalReviewFormat(): String = (totalReview ?: 0).toLong().numberFormat()

    // Wraps the abbreviated review count in parentheses; a null count is abbreviated as 0.
    fun totalReviewHomeFormat(): String = "(${FdAbbreviation.format((totalReview ?: 0).toLong())})"

    // Uses Double's own text: 4.5 gives "(4.5)" and a null rating "(0.0)", unrounded.
    fun ratingHomeFormat(): String = "(${rating ?: 0.0})"

    // A null price is formatted as 0.0.
    fun priceFormat(): String = "$currency ${(price ?: 0.0F).formatDecimal()}"
}
