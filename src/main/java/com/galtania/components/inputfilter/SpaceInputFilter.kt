/*
 * Input filter that keeps text from starting with a space or newline, collapses runs of horizontal
 * whitespace to one space, and cuts three or more newlines down to two. Multi-character input is
 * cleaned and returned in cleaned form; single characters are instead checked against the text
 * they would produce and rejected if that text would need collapsing.
 */
package com.galtania.components.inputfilter

import android.text.InputFilter
import android.text.Spanned

class SpaceInputFilter : InputFilter {
    companion object {
        private const val NEW_LINE = "\n"
        private const val DOUBLE_NEW_LINE = "\n\n"
        private const val SPACE = " "
        private const val EMPTY = ""
        private val SPACES_REGEX = "\\h+".toRegex()
        private val MULTIPLE_NEW_LINES_REGEX = "\\n{3,}".toRegex()
    }

    override fun filter(
        input: CharSequence,
        inputStartIndex: Int,
        inputEndIndex: Int,
        current: Spanned,
        currentStartIndex: Int,
        currentEndIndex: Int,
    ): CharSequence? {
        if (currentStartIndex == 0 && (input == SPACE || input == NEW_LINE) && input.length == 1) {
            return EMPTY
        }

        if (input.length > 1) {
            val noDoubleNewLines = input.replace(MULTIPLE_NEW_LINES_REGEX, DOUBLE_NEW_LINE)
            val noMultipleSpaces = noDoubleNewLines.replace(SPACES_REGEX, SPACE).trim()
            if (noMultipleSpaces.isEmpty()) return EMPTY
            if (noMultipleSpaces.length <= 1) return input
            return if (noMultipleSpaces.length != input.length) noMultipleSpaces else input
        }

        val currentText = current.toString()
        // Rebuilds the text as it would be after the edit; e.g. "a " with a space typed at index 2
        // gives "a  ", which collapses to "a ", so the space is rejected.
        val startText = currentText.substring(0, currentStartIndex)
        val insertedText = input.subSequence(inputStartIndex, inputEndIndex).toString()
        val endText = currentText.substring(currentEndIndex)
        var fullText = startText + insertedText + endText
        val noDoubleNewLines = fullText.replace(MULTIPLE_NEW_LINES_REGEX, DOUBLE_NEW_LINE)
        val noMultipleSpaces = noDoubleNewLines.replace(SPACES_REGEX, SPACE)

        return if (noMultipleSpaces == fullText) input else EMPTY
    }
}
