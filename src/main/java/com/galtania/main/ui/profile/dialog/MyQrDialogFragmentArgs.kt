/*
 * Carries the optional Qr navigation argument for MyQrDialogFragment and converts it to and from a
 * Bundle or a SavedStateHandle under the key "qr". Each direction checks at runtime whether Qr
 * implements Parcelable or Serializable and uses the matching storage. The two read methods throw
 * UnsupportedOperationException when the key is present but Qr is neither type. A missing key
 * reads back as a null qr, so an empty Bundle gives MyQrDialogFragmentArgs(null).
 */
package com.galtania.main.ui.profile.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtania.domain.fdprofile.model.user.Qr
import java.io.Serializable

data class MyQrDialogFragmentArgs(
    val qr: Qr? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
            fun toBundle(): Bundle {
        val result = Bundle()
                // Parcelable is checked first, so a Qr that implements both interfaces is stored
                // as Parcelable; a null qr still writes the key, holding a null value.
                if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
                    result.putParcelable("qr", this.qr as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
                    result.putSerializable("qr", this.qr as Serializable?)
                }
                // If Qr is neither Parcelable nor Serializable, nothing is written and the
                // returned Bundle is empty.
                return result
            }

    @Suppress("CAST_NEVER_SUCCEEDS")
            fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
                if (Parcelable::class.java.isAssignableFrom(Qr::class.java)) {
                    result.set("qr", this.qr as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Qr::class.java)) {
                    result.set("qr", this.qr as Serializable?)
                }
                return result
            }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyQrDialogFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's Qr class when the
            // Bundle was restored from a parcel.
            bundle.setClassLoader(MyQrDialogFragmentArgs::class.java.classLoader)
                    val qr : Qr?
                    if (bundle.containsKey("qr")) {
                        if (Parcelable::class.java.isAssignableFrom(Qr::class.java) || Serializable::class.java.isAssignableFrom(Qr::class.java)) {
                            qr = bundle.get("qr") as Qr?
                        } else {
                            throw UnsupportedOperationException(Qr::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        // An absent key is not an error, because the argument is optional and
                        // simply becomes null.
                        qr = null
                    }
            return MyQrDialogFragmentArgs(qr
                    )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyQrDialogFragmentArgs {
            val qr : Qr?
            if (savedStateHandle.contains("qr")) {
                if (Parcelable::class.java.isAssignableFrom(Qr::class.java) || Serializable::class.java.isAssignableFrom(Qr::class.java)) {
                    qr = savedStateHandle.get<Qr?>("qr")
                } else {
                    throw UnsupportedOperationException(Qr::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, a missing key gives a null qr rather than an exception.
                qr = null
            }
            return MyQrDialogFragmentArgs(qr
                    )
        }
    }
}
