/*
 * Holds the two navigation arguments for the login screen and converts them to and from a Bundle
 * or SavedStateHandle. Both read paths check the same two rules. Each key must be present.
 * loginOrRegister must also be non-null, while token may be null. The "loginOrRegister" key is
 * checked first, so a bundle missing both keys reports loginOrRegister.
 */
package com.galtania.allo.sso.signin

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * ConnectMPCFragment passes "migration" from its register button or "login" from its connect
 * button as loginOrRegister, along with its own token.
 */
data class LoginAlloFragmentArgs(
        val loginOrRegister: String,
        val token: String?
    ) : NavArgs {
        /**
         * Both keys are always written, so a Bundle built here passes fromBundle even when token
         * is null.
         */
        fun toBundle(): Bundle {
            val result = Bundle()
            result.putString("loginOrRegister", loginOrRegister)
            result.putString("token", token)
            return result
        }

        fun toSavedStateHandle(): SavedStateHandle {
            val result = SavedStateHandle()
            result["loginOrRegister"] = loginOrRegister
            result["token"] = token
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): LoginAlloFragmentArgs {
                // Lets the Bundle unparcel its contents with this module's class loader before any
                // value is read.
                bundle.setClassLoader(LoginAlloFragmentArgs::class.java.classLoader)
                val __loginOrRegister : String?
                if (bundle.containsKey("loginOrRegister")) {
                    __loginOrRegister = bundle.getString("loginOrRegister")
                    // A key that is present but holds null is rejected here. For token, only a
                    // missing key is an error.
                    if (__loginOrRegister == null) {
                        throw IllegalArgumentException("Argument \"loginOrRegister\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"loginOrRegister\" is missing and does not have an android:defaultValue")
                }
                val __token : String?
                if (bundle.containsKey("token")) {
                    __token = bundle.getString("token")
                } else {
                    throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
                }
                return LoginAlloFragmentArgs(__loginOrRegister, __token)
            }

            @JvmStatic
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginAlloFragmentArgs {
                val __loginOrRegister : String?
                if (savedStateHandle.contains("loginOrRegister")) {
                    __loginOrRegister = savedStateHandle["loginOrRegister"]
                    if (__loginOrRegister == null) {
                        throw IllegalArgumentException("Argument \"loginOrRegister\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"loginOrRegister\" is missing and does not have an android:defaultValue")
                }
                val __token : String?
                if (savedStateHandle.contains("token")) {
                    __token = savedStateHandle["token"]
                } else {
                    throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
                }
                return LoginAlloFragmentArgs(__loginOrRegister, __token)
            }
        }
    }
