package com.galtania.commons.ext

/**
 * A simple list extension to return array list
 * @return [ArrayList] type data
 */
fun <T> List<T>?.toArrayList(): ArrayList<T> {
    // Always returns a new list, so changing it leaves the source untouched. Null gives an empty
    // list.
    return if (this != null) {
        ArrayList(this)
    } else {
        arrayListOf()
    }
}
