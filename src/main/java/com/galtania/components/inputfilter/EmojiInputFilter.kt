/*
 * Input filter that strips non-ASCII characters, such as emoji, from incoming text and keeps the
 * ASCII rest, trimmed; input that is wholly ASCII passes unchanged because the filter then returns
 * null.
 */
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
        var asciiText = ""

        val clearDest = dest.toString()
        val dlen = dest.length
        // Negative when the source is longer than the current text; -1 and 1 catch a source equal
        // to the text with one character added or removed, where "" or null is returned instead of
        // the stripped text.
        val changedDlen = dlen - source.length

        for (i in 0 until source.length) {
            val character = source[i]
            if (Charset.forName("US-ASCII").newEncoder().canEncode(character)) {
                asciiText += character
            } else {
                containEmoji = true
            }
        }
        val result: String? =
            if (changedDlen == -1) {
                if (source.dropLast(1) == clearDest) {
                    if (dlen == 0) "" else null
                } else {
                    asciiText.trim()
                }
            } else if (changedDlen == 1) {
                if (clearDest.dropLast(1) == source) "" else asciiText.trim()
            } else {
                asciiText.trim()
            }

        return if (containEmoji) result else null
    }
}
