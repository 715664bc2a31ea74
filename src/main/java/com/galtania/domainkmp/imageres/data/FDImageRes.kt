/*
 * Holds two in-memory string lookup tables, a remote one and a bundled fallback, each replaced
 * wholesale through its own setter after passing through appendVersion; lookups check the remote
 * table first.
 */
package com.galtania.domainkmp.imageres.data

import com.galtania.commonkmp.enum_.ImageResEnum
import com.galtania.domainkmp.utils.appendVersion

object FDImageRes {
    private var data: MutableMap<String,String> = mutableMapOf()
    private var dataJson: MutableMap<String,String> = mutableMapOf()

    fun replaceData(newData: Map<String, String>) {
        // Clearing before putAll drops keys that are absent from the new map, so stale entries
        // never survive a refresh.
        data.clear()
        data.putAll(newData.appendVersion())
    }

    fun addDataLocalJson(newData: Map<String, String>) {
        dataJson.clear()
        dataJson.putAll(newData.appendVersion())
    }

    // Remote data first, then the bundled json, else the key itself
    operator fun get(key: String): String {
        return data[key] ?: dataJson[key] ?: key
    }

    fun FDImageRes.getImageURL(value: ImageResEnum): String {
        return this[value.value]
    }
}
