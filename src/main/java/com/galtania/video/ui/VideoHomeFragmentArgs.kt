/*
 * Carries one required String argument named referal for the video home screen and moves it into
 * and out of a Bundle. Reading it has no default: fromBundle throws IllegalArgumentException when
 * the key is missing or holds null.
 */
package com.galtania.video.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class VideoHomeFragmentArgs(
    val referal: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referal", this.referal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoHomeFragmentArgs {
            bundle.classLoader = VideoHomeFragmentArgs::class.java.classLoader
            // Declared nullable because getString can return null; the checks below narrow it to
            // String before the constructor call.
            val __referal : String?
            if (bundle.containsKey("referal")) {
                // A key that is present with a null value is rejected separately from a missing
                // key, so each failure gets its own message.
                __referal = bundle.getString("referal")
                if (__referal == null) {
                    throw IllegalArgumentException("Argument \"referal\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"referal\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return VideoHomeFragmentArgs(__referal)
        }
    }
}
