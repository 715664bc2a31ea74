package com.galtania.components.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.nio.charset.Charset

class EmojiInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        dest: Spanned,
        destStart: Int,
        destEnd: Int,
    ): CharSequence? {
        var containEmoji = false
        var myvalidText = ""

        val clearDest = dest.toString()
        val dlen = dest.length
        val changedDlen = dlen - source.length

        for (i in 0 until source.length) {
            val type = source[i]
            // Every non-US-ASCII character counts as emoji and is left out of the replacement.
            if (Charset.forName("US-ASCII").newEncoder().canEncode(type)) {
                myvalidText += type
            } else {
                containEmoji = true
            }
        }
        val result: String? =
            if (changedDlen == -1) {
                if (source.dropLast(1) == clearDest) {
                    if (dlen == 0) "" else null
                } else {
                    myvalidText.trim()
                }
            } else if (changedDlen == 1) {
                if (clearDest.dropLast(1) == source) "" else myvalidText.trim()
            } else {
                myvalidText.trim()
            }

        // Input that is all ASCII returns null, keeping it unchanged.
        return if (containEmoji) result else null
    }
}
