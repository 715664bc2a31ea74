/*
 * Holds one promotion with its coupons and flags, and presents it as content through the inherited
 * HomeContentFDS properties while also moving between Android components as a Parcelable.
 * writeToParcel writes each field in a fixed order, and the nested Creator reads them back in that
 * same order to rebuild the object, so the two methods define a single format. The content
 * overrides take image, title and id from bannerImage, name and ruleId, and return fixed zero,
 * null or empty values for the rest. The var fields, such as isSelected and isApplied, can change
 * after construction and survive a parcel round trip.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.parcelableCreator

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
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionFDS> = Creator()
    }

    class Creator : Parcelable.Creator<PromotionFDS> {
        /**
         * Reads must follow writeToParcel field by field: adding, removing or reordering a field
         * in only one of the two methods shifts every later read. Each readString()!! throws
         * NullPointerException if a null string was written.
         */
        override fun createFromParcel(parcel: Parcel): PromotionFDS {
            val itemType = parcel.readInt()
            val bannerImage = parcel.readString()!!
            // Coupons are written as a count followed by each item's own parcel data
            val couponSize = parcel.readInt()
            val coupon = ArrayList<CouponFDS>(couponSize)
            for (i in 0 until couponSize) {
                // Each coupon is rebuilt through CouponFDS's own creator, matching the
                // item.writeToParcel calls on the write side.
                coupon.add(parcelableCreator<CouponFDS>().createFromParcel(parcel))
            }
            return PromotionFDS(
                itemType = itemType,
                bannerImage = bannerImage,
                coupon = coupon,
                description = parcel.readString()!!,
                shortDescription = parcel.readString()!!,
                fromDate = parcel.readString()!!,
                isActive = parcel.readString()!!,
                name = parcel.readString()!!,
                rowId = parcel.readString()!!,
                toDate = parcel.readString()!!,
                ruleId = parcel.readString()!!,
                dateCouponActive = parcel.readString()!!,
                totalPromotion = parcel.readInt(),
                isSelected = parcel.readInt() != 0,
                isFailed = parcel.readInt() != 0,
                isNotMultiple = parcel.readInt() != 0,
                isEnable = parcel.readInt() != 0,
                amount = parcel.readDouble(),
                isApplicable = parcel.readInt() != 0,
                isPublished = parcel.readInt() != 0,
                isApplied = parcel.readInt() != 0,
                combinableRule = parcel.createStringArrayList()!!,
                position = parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<PromotionFDS?> {
            return arrayOfNulls(size)
        }
    }

    override val imageURL: String
        get() {
            return bannerImage
        }

    override val title: String
        get() {
            return name
        }

    override val rating: Float
        get() {
            // A promotion carries no rating, so this and the following overrides return fixed
            // defaults.
            return 0F
        }

    override val numReviews: Int
        get() {
            return 0
        }

    override val statusIsOutOfStock: Boolean?
        get() {
            return null
        }

    override val priceDetail: Triple<String, Double, Double>
        get() {
            return Triple(emptyString(), 0.0, 0.0)
        }

    override val brandName: String
        get() {
            return emptyString()
        }

    override val detailPageBanner: String
        get() {
            return emptyString()
        }

    override val banner: String
        get() {
            return emptyString()
        }

    override val id: Int
        get() {
            // toInt throws NumberFormatException unless ruleId is a plain decimal integer: "42"
            // gives 42, while "R42" throws.
            return this.ruleId.toInt()
        }

    override fun contentType(): String? {
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemType)
        dest.writeString(bannerImage)
        dest.writeInt(coupon.size)
        for (item in coupon) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(description)
        dest.writeString(shortDescription)
        dest.writeString(fromDate)
        dest.writeString(isActive)
        dest.writeString(name)
        dest.writeString(rowId)
        dest.writeString(toDate)
        dest.writeString(ruleId)
        dest.writeString(dateCouponActive)
        dest.writeInt(totalPromotion)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isFailed) 1 else 0)
        dest.writeInt(if (isNotMultiple) 1 else 0)
        dest.writeInt(if (isEnable) 1 else 0)
        dest.writeDouble(amount)
        dest.writeInt(if (isApplicable) 1 else 0)
        dest.writeInt(if (isPublished) 1 else 0)
        dest.writeInt(if (isApplied) 1 else 0)
        // writeStringList pairs with createStringArrayList on the read side, and position comes
        // last in both.
        dest.writeStringList(combinableRule)
        dest.writeInt(position)
    }

}
