/*
 * Carries an order (amounts, status, items, address, status history, invoice, payment, promotions)
 * between Android components through a hand-written Parcel layout. writeToParcel writes the fields
 * in one fixed order, and CREATOR.createFromParcel reads them back in that same order. Each list
 * goes out as its size followed by that many entries. Nested objects are written inline by their
 * own writeToParcel and rebuilt with parcelableCreator. The nullable payment gets a 0/1 presence
 * int ahead of its data.
 */
package com.galtania.fdcore.femaledailystudio.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.fdcore.application.model.tryreview.Address

data class MyOrderFDS(
    val grandTotal:Double,
    val subtotal:Double,
    val discount:Double,
    val shipping:Double,
    val shippingDiscount:Double,
    val itemsQty:Int,
    val state:String,
    val status:String,
    val isVirtual:Boolean,
    val items: List<ProductFDS>,
    val address: Address,
    val updatedAt:String,
    val totalQty:Int,
    val statusHistories:List<StatusHistory>,
    val invoiceUrl:String,
    val invoiceNumber:String,
    val incrementId:String,
    val paymentFDS: PaymentFDS?,
    val shippingDesc:String,
    val trackingNumber:String,
    val entityId: Int,
    val expiryTime:Int,
    val appliedPromo:List<PromotionFDS>,
    val createdAt:String

):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrderFDS> = object : Parcelable.Creator<MyOrderFDS> {
            override fun createFromParcel(parcel: Parcel): MyOrderFDS {
                val grandTotal = parcel.readDouble()
                val subtotal = parcel.readDouble()
                val discount = parcel.readDouble()
                val shipping  = parcel.readDouble()
                val shippingDiscount = parcel.readDouble()
                val itemsQty = parcel.readInt()
                val state = parcel.readString()
                val status = parcel.readString()
                val isVirtual = parcel.readInt() != 0
                val items = mutableListOf<ProductFDS>()
                repeat(parcel.readInt()) {
                    items += parcelableCreator<ProductFDS>().createFromParcel(parcel)
                }
                // The address has no presence flag, because writeToParcel always writes it;
                // reading it needs a full Address blob at this position.
                val parcelAddress = parcelableCreator<Address>().createFromParcel(parcel)
                val updatedAt = parcel.readString()
                val totalQty = parcel.readInt()

                val statusHistories = mutableListOf<StatusHistory>()
                repeat(parcel.readInt()){
                    statusHistories += parcelableCreator<StatusHistory>().createFromParcel(parcel)
                }
                val invoiceUrl = parcel.readString()
                val invoiceNumber = parcel.readString()
                val incrementId = parcel.readString()
                val paymentFDS = if (parcel.readInt() == 0) null else parcelableCreator<PaymentFDS>().createFromParcel(parcel)
                val shippingDesc = parcel.readString()
                val trackingNumber = parcel.readString()
                val entityId = parcel.readInt()
                val expiryTime = parcel.readInt()
                val appliedPromo = mutableListOf<PromotionFDS>()
                repeat(parcel.readInt()){
                    appliedPromo += parcelableCreator<PromotionFDS>().createFromParcel(parcel)
                }
                val createdAt = parcel.readString()

                // The non-null string fields are always written from non-null values, so the !!
                // checks hold for parcels this class wrote; a parcel with a null there throws
                // NullPointerException.
                return MyOrderFDS(grandTotal,subtotal,discount,shipping,shippingDiscount,
                    itemsQty,state!!,status!!,isVirtual,items,parcelAddress,
                    updatedAt!!,totalQty,statusHistories,invoiceUrl!!,invoiceNumber!!,incrementId!!,paymentFDS,shippingDesc!!,
                    trackingNumber!!,entityId,expiryTime,appliedPromo,createdAt!!)
            }
            override fun newArray(size: Int): Array<MyOrderFDS?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel field for field, because a Parcel has no keys.
     * Adding, removing or reordering a field on one side shifts every later read, for example
     * reading a string where an int was written. With two items, the stream holds the int 2, then
     * two ProductFDS blobs, then the Address.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(grandTotal)
        parcel.writeDouble(subtotal)
        parcel.writeDouble(discount)
        parcel.writeDouble(shipping)
        parcel.writeDouble(shippingDiscount)
        parcel.writeInt(itemsQty)
        parcel.writeString(state)
        parcel.writeString(status)
        parcel.writeInt(if (isVirtual) 1 else 0)

        parcel.writeInt(items.size)
        for (fds in items) {
            fds.writeToParcel(parcel, flags)
        }
        address.writeToParcel(parcel,flags)
        parcel.writeString(updatedAt)
        parcel.writeInt(totalQty)
        parcel.writeInt(statusHistories.size)
        for (fds in statusHistories){
            fds.writeToParcel(parcel,flags)
        }
        parcel.writeString(invoiceUrl)
        parcel.writeString(invoiceNumber)
        parcel.writeString(incrementId)
        if (paymentFDS == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentFDS.writeToParcel(parcel, flags)
        }
        parcel.writeString(shippingDesc)
        parcel.writeString(trackingNumber)
        parcel.writeInt(entityId)
        parcel.writeInt(expiryTime)
        parcel.writeInt(appliedPromo.size)
        for (fds in appliedPromo){
            fds.writeToParcel(parcel,flags)
        }
        parcel.writeString(createdAt)
    }
}
