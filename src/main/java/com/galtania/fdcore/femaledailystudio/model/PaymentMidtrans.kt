/*
 * Holds a payment transaction record whose fields map through Gson @SerializedName to snake_case
 * JSON keys, and passes it between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in that same order, so the two must always
 * change together. The nullable Int field and the list field each start with a 0/1 presence flag.
 * The nested VaNumber type is written inline within that same stream.
 */
package com.galtania.fdcore.femaledailystudio.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import com.google.gson.annotations.SerializedName

data class PaymentMidtrans(
    @SerializedName("bca_va_number")
    val bcaVaNumber: String?,
    @SerializedName("finish_redirect_url")
    val finishRedirectUrl: String?,
    @SerializedName("fraud_status")
    val fraudStatus: String?,
    @SerializedName("gross_amount")
    val grossAmount: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("payment_type")
    val paymentType: String?,
    @SerializedName("pdf_url")
    val pdfUrl: String?,
    @SerializedName("status_code")
    val statusCode: Int?,
    @SerializedName("status_message")
    val statusMessage: String?,
    @SerializedName("transaction_id")
    val transactionId: String?,
    @SerializedName("transaction_status")
    val transactionStatus: String?,
    @SerializedName("transaction_time")
    val transactionTime: String?,
    @SerializedName("va_numbers")
    val vaNumbers: List<VaNumber?>?
) :Parcelable{

    companion object{

        /**
         * Builds an instance that carries only the given status code: every String field is set to
         * emptyString() and vaNumbers is set to null.
         */
        fun setStatusCode(code: Int) = PaymentMidtrans(
            bcaVaNumber = emptyString(),
            finishRedirectUrl = emptyString(),
            fraudStatus = emptyString(),
            grossAmount = emptyString(),
            orderId = emptyString(),
            paymentType = emptyString(),
            pdfUrl = emptyString(),
            statusCode = code,
            statusMessage = emptyString(),
            transactionId = emptyString(),
            transactionStatus = emptyString(),
            transactionTime = emptyString(),
            vaNumbers = null
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMidtrans> =
            object : Parcelable.Creator<PaymentMidtrans> {
                override fun createFromParcel(parcel: Parcel): PaymentMidtrans {
                    // Each read takes the next value from the parcel, so the order here must
                    // mirror writeToParcel exactly. For statusCode, the first readInt is the
                    // presence flag, and a second readInt happens only when that flag is nonzero.
                    return PaymentMidtrans(
                        bcaVaNumber = parcel.readString(),
                        finishRedirectUrl = parcel.readString(),
                        fraudStatus = parcel.readString(),
                        grossAmount = parcel.readString(),
                        orderId = parcel.readString(),
                        paymentType = parcel.readString(),
                        pdfUrl = parcel.readString(),
                        statusCode = if(parcel.readInt() == 0) null else parcel.readInt(),
                        statusMessage = parcel.readString(),
                        transactionId = parcel.readString(),
                        transactionStatus = parcel.readString(),
                        transactionTime = parcel.readString(),
                        vaNumbers = if(parcel.readInt() == 0) null else {
                            val list = arrayListOf<VaNumber?>()

                            // The until bound reads the element count once, when the range is
                            // built, not on each iteration. For example, the stream 1, 2, 1, bank,
                            // va, 0 yields a two-item list whose second item is null.
                            for (i in 0 until parcel.readInt()){
                                val isNull = parcel.readInt() == 0

                                if(isNull){
                                    list.add(null)
                                }else{
                                    // parcelableCreator returns VaNumber's CREATOR, which reads
                                    // bank and then vaNumber from the current position.
                                    list.add(parcelableCreator<VaNumber>().createFromParcel(parcel))
                                }
                            }
                            list
                        }
                    )
                }

                override fun newArray(size: Int): Array<PaymentMidtrans?> = arrayOfNulls(size)
            }
    }

    data class VaNumber(
        @SerializedName("bank")
        val bank: String?,
        @SerializedName("va_number")
        val vaNumber: String?
    ) :Parcelable{
        companion object{
            @JvmField
            val CREATOR: Parcelable.Creator<VaNumber> = object : Parcelable.Creator<VaNumber> {
                // Reads the two strings in the order writeToParcel writes them: bank first, then
                // vaNumber.
                override fun createFromParcel(parcel: Parcel): VaNumber =
                    VaNumber(
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<VaNumber?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(bank)
            writeString(vaNumber)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(bcaVaNumber)
        writeString(finishRedirectUrl)
        writeString(fraudStatus)
        writeString(grossAmount)
        writeString(orderId)
        writeString(paymentType)
        writeString(pdfUrl)

        // Writes 0 for null, or 1 followed by the value, so the reader can tell a missing code
        // apart from a real code of 0.
        if(statusCode == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(statusCode)
        }
        writeString(statusMessage)
        writeString(transactionId)
        writeString(transactionStatus)
        writeString(transactionTime)

        // The layout is presence flag, then size, then for each element either 0 for null or 1
        // followed by that VaNumber's own fields. An empty list writes 1 then 0 and reads back as
        // an empty list, not as null.
        if(vaNumbers == null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(vaNumbers.size)

            vaNumbers.forEach {
                if(it == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
    }
}
