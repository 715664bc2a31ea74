/*
 * Carries one integer, idAddress, between navigation destinations. toBundle writes it under the
 * key idAddress and fromBundle reads that same key back.
 */
package com.galtania.beauty.address

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressFragmentArgs(
    val idAddress: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("idAddress", this.idAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            bundle.setClassLoader(AddressFragmentArgs::class.java.classLoader)
            val __idAddress : Int
            // A missing key yields 0, the same as the constructor default, so an empty Bundle
            // produces args equal to AddressFragmentArgs().
            if (bundle.containsKey("idAddress")) {
                __idAddress = bundle.getInt("idAddress")
            } else {
                __idAddress = 0
            }
            return AddressFragmentArgs(__idAddress)
        }
    }
}
