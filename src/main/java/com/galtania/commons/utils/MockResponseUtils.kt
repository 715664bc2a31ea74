/*
 * Keeps an in-memory list of mock responses keyed by URL and turns a URL into a status code plus
 * body. The code is taken from the body's meta.code, and the canned JSON strings below supply such
 * bodies.
 */
package com.galtania.commons.utils

import com.galtania.commons.models.MockResponseData
import org.json.JSONException
import org.json.JSONObject

object MockResponseUtils {

    private val listMockResponseData = mutableListOf<MockResponseData>()

    /**
     * Replaces every entry whose url equals the new one, or appends it when none matched, so each
     * URL keeps one entry.
     */
    fun addOrUpdate(newData: MockResponseData) {
        var isAdded = false
        listMockResponseData.forEachIndexed { index, mockResponseData ->
            if (mockResponseData.url == newData.url) {
                listMockResponseData[index] = newData
                isAdded = true
            }
        }
        if (!isAdded) {
            listMockResponseData.add(newData)
        }
    }

    /**
     * Uses the first active entry for the URL. A missing or empty mock gives 200 with an empty
     * body, and JSON that won't parse also falls back to 200. Otherwise meta.code wins, e.g. the
     * maintenance body gives 555.
     */
    fun find(url: String): Pair<Int, String> {
        val mockResponse =
            listMockResponseData.find { it.url == url && it.isActive }?.mockResponse.orEmpty()
        try {
            if (mockResponse.isEmpty()) return Pair(200, mockResponse)
            return Pair(
                JSONObject(mockResponse).optJSONObject("meta")?.optInt("code", 200) ?: 200,
                mockResponse
            )
        } catch (e: JSONException) {
            e.printStackTrace()
            return Pair(200, mockResponse)
        }
    }

    /**
     * Returns the backing list itself, not a copy, so callers see later additions.
     */
    fun getList(): List<MockResponseData> {
        return listMockResponseData
    }

    fun getSuccessEmptyListResponse() =
        "{\"meta\":{\"code\":200,\"msg\":\"Success\"},\"data\":[],\"error\":\"\"}"

    fun getSuccessNullResponse() =
        "{\"meta\":{\"code\":200,\"msg\":\"Success\"},\"data\":null,\"error\":\"\"}"

    fun getErrorResponse() =
        "{\"meta\":{\"code\":500,\"msg\":\"Something went wrong\"},\"data\":null,\"error\":\"\"}"

    fun getErrorMaintenanceResponse() =
        "{\"meta\":{\"code\":555,\"msg\":\"Something went wrong\"},\"data\":null,\"error\":\"\"}"
}
