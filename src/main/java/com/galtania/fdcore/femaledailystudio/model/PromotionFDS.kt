/*
 * Represents a promotion, with its coupons, as a home-content item and answers the shared getters
 * from its own fields or with fixed empty values. It also flattens itself into an Android Parcel
 * by hand. writeToParcel and the CREATOR's createFromParcel form one pair: every field is written
 * and read back by position in the same order. Adding, removing or reordering a field must
 * therefore change both.
 */
package com.galtania.fdcore.femaledailystudio.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString

data class PromotionFDS(
    override var itemType: Int = 1,
    val bannerImage: String,
    val coupon: List<CouponFDS>,
    val description: String,
    val shortDescription: String,
    val fromDate: String,
    val isActive: String,
    val name: String,
    val rowId: String,
    val toDate: String,
    val ruleId: String,
    val dateCouponActive: String,
    var totalPromotion: Int = 0,
    var isSelected: Boolean = false,
    var isFailed: Boolean = false,
    val isNotMultiple: Boolean = false,
    var isEnable: Boolean = false,
    val amount: Double = 0.0,
    val isApplicable: Boolean,
    val isPublished: Boolean,
    var isApplied: Boolean,
    val combinableRule: List<String>,
    var position: Int = 0
) : HomeContentFDS(), ListType, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(itemType)
            writeString(bannerImage)
            // The coupon count goes first so the reader knows how many coupon records follow; an
            // empty list writes just 0 and no records.
            writeInt(coupon.size)
            coupon.forEach { it.writeToParcel(this, flags) }
            writeString(description)
            writeString(shortDescription)
            writeString(fromDate)
            writeString(isActive)
            writeString(name)
            writeString(rowId)
            writeString(toDate)
            writeString(ruleId)
            writeString(dateCouponActive)
            writeInt(totalPromotion)
            // Booleans are stored as ints, 1 for true and 0 for false, and read back as true for
            // any nonzero value.
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isFailed) 1 else 0)
            writeInt(if (isNotMultiple) 1 else 0)
            writeInt(if (isEnable) 1 else 0)
            writeDouble(amount)
            writeInt(if (isApplicable) 1 else 0)
            writeInt(if (isPublished) 1 else 0)
            writeInt(if (isApplied) 1 else 0)
            // Written as a string list so createStringArrayList can rebuild it on the read side.
            writeStringList(combinableRule)
            writeInt(position)
        }
    }

    override fun getImageURL(): String = bannerImage

    override fun getTitle(): String = name

    override fun contentType(): String? = null

    /**
     * Parses ruleId as a decimal Int, so "42" gives 42, while an empty, non-numeric or
     * out-of-range ruleId throws NumberFormatException.
     */
    override fun getId(): Int = ruleId.toInt()

    override fun getPriceDetail(): Triple<String, Double, Double> =
        Triple(emptyString(), 0.0, 0.0)

    override fun getBrandName(): String = emptyString()

    override fun getDetailPageBanner(): String = emptyString()

    override fun getBanner(): String = emptyString()

    override fun getStatusIsOutOfStock(): Boolean? = null

    override fun getNumReviews(): Int = 0

    override fun getRating(): Float = 0.0F

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionFDS> =
            object : Parcelable.Creator<PromotionFDS> {
                // Arguments are positional and follow writeToParcel's order exactly; each !!
                // throws NullPointerException if the parcel yields null at that position.
                override fun createFromParcel(parcel: Parcel): PromotionFDS =
                    PromotionFDS(
                        parcel.readInt(),
                        parcel.readString()!!,
                        mutableListOf<CouponFDS>().apply {
                            // Reads the count written before the coupons and decodes that many
                            // records; a count of 0 leaves the list empty.
                            repeat(parcel.readInt()) {
                                // Decodes with CouponFDS's own creator, which must consume exactly
                                // what CouponFDS.writeToParcel wrote so the description and later
                                // fields line up.
                                add(parcelableCreator<CouponFDS>().createFromParcel(parcel))
                            }
                        },
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readDouble(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.createStringArrayList()!!,
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<PromotionFDS?> = arrayOfNulls(size)
            }
    }
}
