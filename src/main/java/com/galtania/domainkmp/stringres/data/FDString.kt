package com.galtania.domainkmp.stringres.data

object FDString {
    private val data: MutableMap<String, String> = mutableMapOf()
    private val dataJson: MutableMap<String, String> = mutableMapOf()

    /**
     * Set data from repository to string resource
     */
    fun replaceData(newData: Map<String, String>) {
        this.data.clear()
        this.data.putAll(newData)
    }

    /**
     * Set data from json to string resource
     */
    fun addDataLocalJson(newData: Map<String, String>?) {
        // A null map keeps the previous JSON entries rather than clearing them.
        if (newData != null) {
            this.dataJson.clear()
            this.dataJson.putAll(newData)
        }
    }

    /**
     * Get string resource for replace parameter with %@
     */
    fun replaceArgs(template: String, values: List<String>): String {
        var newString = template

        values.forEach {
            // Each value fills the next literal %@ in order; "%@ of %@" with 1, 2 gives "1 of 2".
            // Extra values are ignored and unfilled %@ stay.
            newString = newString.replaceFirst("%@", it)
        }

        return newString
    }

    /**
     * Get string resource for replace parameter with %@
     */
    fun replace(template: String, vararg values: String): String {
        var newString = template

        values.forEach {
            newString = newString.replaceFirst("%@", it)
        }

        return newString
    }

    /**
     * Get string resource from object data
     */
    fun get(key: String): String {
        // Remote data wins over bundled JSON, and a missing key returns the key itself.
        return data[key] ?: dataJson[key] ?: key
    }
}
