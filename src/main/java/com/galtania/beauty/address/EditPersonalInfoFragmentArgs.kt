/*
 * Carries an optional Profile between navigation destinations in a Bundle under the key data.
 * toBundle stores it as Parcelable or Serializable, depending on which interface Profile
 * implements. fromBundle reads it back and gives null when the key is absent.
 */
package com.galtania.beauty.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.galtania.android.application.entity.relation.Profile
import java.io.Serializable

data class EditPersonalInfoFragmentArgs(
    val data: Profile? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Profile implementing both interfaces is written with
        // putParcelable. If it implements neither, the data key is never written.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putSerializable("data", this.data as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPersonalInfoFragmentArgs {
            bundle.setClassLoader(EditPersonalInfoFragmentArgs::class.java.classLoader)
            val __data : Profile?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java) ||
                        Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    __data = bundle.get("data") as Profile?
                } else {
                    // This is reached only when the key exists but Profile implements neither
                    // interface, so the stored value cannot be read back as a Profile.
                    throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data = null
            }
            return EditPersonalInfoFragmentArgs(__data)
        }
    }
}
