/*
 * Carries an order's totals, items, address, payment, status histories and applied promotions
 * across Android Parcel boundaries. writeToParcel writes every field in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in exactly that sequence, so adding, removing or
 * reordering a field means changing both methods together. Each list is written as a count
 * followed by each element's own parcel form, and the nullable payment is preceded by an int
 * presence flag.
 */
package com.galtania.domain.fds.model

import android.os.Parcel
import android.os.Parcelable
import com.galtania.domain.fdbr.model.tryreview.Address
import kotlinx.parcelize.parcelableCreator

data class MyOrderFDS (
	val grandTotal: Double,
	val subtotal: Double,
	val discount: Double,
	val shipping: Double,
	val shippingDiscount: Double,
	val itemsQty: Int,
	val state: String,
	val status: String,
	val isVirtual: Boolean,
	val items: List<ProductFDS>,
	val address: Address,
	val updatedAt: String,
	val totalQty: Int,
	val statusHistories: List<StatusHistory>,
	val invoiceUrl: String,
	val invoiceNumber: String,
	val incrementId: String,
	val paymentFDS: PaymentFDS?,
	val shippingDesc: String,
	val trackingNumber: String,
	val entityId: Int,
	val expiryTime: Int,
	val appliedPromo: List<PromotionFDS>,
	val createdAt: String
) : Parcelable {
	override fun describeContents(): Int {
		// Returns 0, so this order reports no special objects such as file descriptors in its
		// parcel form.
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeDouble(grandTotal)
		dest.writeDouble(subtotal)
		dest.writeDouble(discount)
		dest.writeDouble(shipping)
		dest.writeDouble(shippingDiscount)
		dest.writeInt(itemsQty)
		dest.writeString(state)
		dest.writeString(status)
		// Parcel has no boolean slot here, so true becomes 1 and false 0; the reader treats any
		// nonzero int as true.
		dest.writeInt(if(isVirtual) 1 else 0)
		// The count comes first so the reader's repeat knows how many ProductFDS blocks follow;
		// for example, 3 items writes 3 and then three product blocks.
		dest.writeInt(items.size)
		items.forEach {
			it.writeToParcel(dest, flags)
		}
		// The address is written inline with no null flag, and the reader always calls
		// Address.CREATOR at this point.
		address.writeToParcel(dest, flags)
		dest.writeString(updatedAt)
		dest.writeInt(totalQty)
		dest.writeInt(statusHistories.size)
		statusHistories.forEach {
			it.writeToParcel(dest, flags)
		}
		dest.writeString(invoiceUrl)
		dest.writeString(invoiceNumber)
		dest.writeString(incrementId)

		// Presence flag precedes the optional payment
		paymentFDS?.let {
			// With a payment present the stream holds 1 and then the payment body; with none it
			// holds only 0, and shippingDesc follows directly.
			dest.writeInt(1)
			it.writeToParcel(dest, flags)
		} ?: run {
			dest.writeInt(0)
		}
		dest.writeString(shippingDesc)
		dest.writeString(trackingNumber)
		dest.writeInt(entityId)
		dest.writeInt(expiryTime)
		dest.writeInt(appliedPromo.size)
		appliedPromo.forEach {
			it.writeToParcel(dest, flags)
		}
		// createdAt is the last slot, matching the reader's final readString.
		dest.writeString(createdAt)
	}

	companion object CREATOR : Parcelable.Creator<MyOrderFDS> {
		override fun createFromParcel(parcel: Parcel): MyOrderFDS {
			val grandTotal = parcel.readDouble()
			val subtotal = parcel.readDouble()
			val discount = parcel.readDouble()
			val shipping = parcel.readDouble()
			val shippingDiscount = parcel.readDouble()
			val itemsQty = parcel.readInt()
			val state = parcel.readString()
			val status = parcel.readString()
			val isVirtual = parcel.readInt() != 0
			val items = mutableListOf<ProductFDS>()
			// readInt runs once to supply the loop count, so the element reads that follow start
			// right after the count.
			repeat(parcel.readInt()) {
				items.add(ProductFDS.CREATOR.createFromParcel(parcel))
			}
			val address = Address.CREATOR.createFromParcel(parcel)
			val updatedAt = parcel.readString()
			val totalQty = parcel.readInt()
			val histories = mutableListOf<StatusHistory>()
			repeat(parcel.readInt()) {
				// The StatusHistory creator is looked up by type, but it still has to consume the
				// bytes in the same order that StatusHistory.writeToParcel produced them.
				histories.add(parcelableCreator<StatusHistory>().createFromParcel(parcel))
			}
			val invoiceUrl = parcel.readString()
			val invoiceNumber = parcel.readString()
			val incrementId = parcel.readString()
			var payment: PaymentFDS? = null
			val isPayment = parcel.readInt()
			// Any nonzero flag counts as present; on 0 the payment stays null and no bytes are
			// read for it.
			if(isPayment != 0) {
				payment = PaymentFDS.CREATOR.createFromParcel(parcel)
			}
			val shippingDesc = parcel.readString()
			val trackingNumber = parcel.readString()
			val entityId = parcel.readInt()
			val expiryTime = parcel.readInt()
			val promotions = mutableListOf<PromotionFDS>()
			repeat(parcel.readInt()) {
				promotions.add(PromotionFDS.CREATOR.createFromParcel(parcel))
			}
			val createdAt = parcel.readString()
			// Each string is forced non-null with !!, so a null read from any string slot throws
			// here instead of producing a partial order.
			return MyOrderFDS(
				grandTotal,
				subtotal,
				discount,
				shipping,
				shippingDiscount,
				itemsQty,
				state!!,
				status!!,
				isVirtual,
				items,
				address,
				updatedAt!!,
				totalQty,
				histories,
				invoiceUrl!!,
				invoiceNumber!!,
				incrementId!!,
				payment,
				shippingDesc!!,
				trackingNumber!!,
				entityId,
				expiryTime,
				promotions,
				createdAt!!
			)
		}

		override fun newArray(size: Int): Array<MyOrderFDS?> {
			// Returns an array of the requested size filled with nulls, as Parcelable.Creator
			// requires.
			return arrayOfNulls(size)
		}
	}
}
