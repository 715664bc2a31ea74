/*
 * Keeps a bounded, process-wide history of tracked events in one list, which setData appends to
 * and getData and getKey read.
 */
package com.galtania.analytics.utils

object AnalyticsDataUtils {

    private val data = mutableListOf<Pair<String, Pair<String, List<Pair<String, HashMap<String, String>>>>>>()

    fun setData(tracking: String, newData: Pair<String, List<Pair<String, HashMap<String, String>>>>) {
        // Keep the history bounded: drop the oldest 30 entries once 120 are stored
        if (data.size >= 120) data.subList(0, 30).clear()
        // Example: with 120 entries stored, the next call trims to 90 and then adds one, giving
        // 91.
        data.add(tracking to newData)
    }

    /**
     * Matches the tracking name exactly and the inner pair's first string by substring.
     */
    fun getData(key: String, query: String = "") = data.filter { it.first == key && it.second.first.contains(query) }

    /**
     * Returns each distinct tracking name once, in the order first stored.
     */
    fun getKey() = data.groupBy { it.first }.keys
}
