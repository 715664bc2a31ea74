/*
 * Abbreviates whole numbers to at most three significant digits with a K, M, G, T, P or E suffix,
 * keeping one decimal only when the scaled value is below 10; negative inputs get a leading minus.
 */
package com.galtania.commons.helper

import java.util.NavigableMap
import java.util.TreeMap

object FdAbbreviation {
    private val suffixes: NavigableMap<Long, String> = TreeMap()

    init {
        suffixes[1_000L] = "K"
        suffixes[1_000_000L] = "M"
        suffixes[1_000_000_000L] = "G"
        suffixes[1_000_000_000_000L] = "T"
        suffixes[1_000_000_000_000_000L] = "P"
        suffixes[1_000_000_000_000_000_000L] = "E"
    }

    fun format(value: Int): String = format(value.toLong())

    fun format(value: Long): String {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1)
        if (value < 0) return "-" + format(-value)
        if (value < 1000) return value.toString()

        val e = suffixes.floorEntry(value)
        val divideBy = e.key
        val suffix = e.value

        // Counts tenths of the chosen unit: 1500 gives 15 and prints 1.5K, 2000 gives 20 and
        // prints 2K, and 123456 gives 1234 and prints 123K.
        val truncated = value / (divideBy / 10.0).toLong()
        val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
        val scaledValue = StringBuilder()
        return (if (hasDecimal) scaledValue.append((truncated / 10.0))
        else scaledValue.append((truncated / 10))).toString() + suffix
    }
}
