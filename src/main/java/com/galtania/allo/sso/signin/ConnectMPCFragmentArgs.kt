/*
 * Holds the navigation argument for ConnectMPCFragment, a nullable token, and converts it to and
 * from a Bundle or SavedStateHandle. On the way out the "token" key is always written, even when
 * its value is null. On the way in the key must be present, but a null value is accepted. This
 * lets a null token round-trip, while a missing key throws IllegalArgumentException.
 */
package com.galtania.allo.sso.signin

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConnectMPCFragmentArgs(
        val token: String?
    ) : NavArgs {
        fun toBundle(): Bundle {
            val result = Bundle()
            result.putString("token", token)
            return result
        }

        fun toSavedStateHandle(): SavedStateHandle {
            val result = SavedStateHandle()
            result["token"] = token
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): ConnectMPCFragmentArgs {
                // The class loader is set before reading so that the Bundle can unparcel its
                // contents with this module's classes.
                bundle.setClassLoader(ConnectMPCFragmentArgs::class.java.classLoader)
                val __token : String?
                if (bundle.containsKey("token")) {
                    __token = bundle.getString("token")
                } else {
                    throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
                }
                return ConnectMPCFragmentArgs(__token)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConnectMPCFragmentArgs {
                val __token : String?
                if (savedStateHandle.contains("token")) {
                    __token = savedStateHandle["token"]
                } else {
                    throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
                }
                return ConnectMPCFragmentArgs(__token)
            }
        }
    }
