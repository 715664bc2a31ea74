/*
 * Holds the two required string arguments of the duplicate-account screen. It converts them to and
 * from a Bundle or a SavedStateHandle under the keys info and message. Both readers apply the same
 * rules, so values written by toBundle or toSavedStateHandle read back unchanged, and either
 * reader rejects anything incomplete.
 */
package com.galtania.allo.sso

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DuplicateAlloAccountFragmentArgs(
	val info: String,
	val message: String,
) : NavArgs {
	fun toBundle(): Bundle = Bundle().also {
		it.putString("info", this.info)
		it.putString("message", this.message)
	}

	fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
		it.set("info", this.info)
		it.set("message", this.message)
	}

	companion object {

		@JvmStatic
		fun fromBundle(bundle: Bundle): DuplicateAlloAccountFragmentArgs {
			// Sets the class loader before reading, so the bundle unparcels with this class's
			// loader.
			bundle.classLoader = DuplicateAlloAccountFragmentArgs::class.java.classLoader
				val __info : String?
				if (bundle.containsKey("info")) {
					__info = bundle.getString("info")
					if (__info == null) {
						throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
					}
				} else {
					throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
				}
				val __message : String?
				if (bundle.containsKey("message")) {
					__message = bundle.getString("message")
					if (__message == null) {
						throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
					}
				} else {
					throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
				}
			return DuplicateAlloAccountFragmentArgs(__info, __message)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DuplicateAlloAccountFragmentArgs {
				val __info : String?
				if (savedStateHandle.contains("info")) {
					__info = savedStateHandle["info"]
					if (__info == null) {
						throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
					}
				} else {
					throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
				}
				val __message : String?
				if (savedStateHandle.contains("message")) {
					__message = savedStateHandle["message"]
					if (__message == null) {
						throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
					}
				} else {
					throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
				}
			return DuplicateAlloAccountFragmentArgs(__info, __message)
		}
	}
}
