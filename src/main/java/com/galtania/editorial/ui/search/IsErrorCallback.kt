/*
 * Sets the fragment's pageNotOnLoad flag to true; the string argument is ignored.
 */
package com.galtania.editorial.ui.search

class IsErrorCallback(private val fragment: EditorialSearchFragment) :
    (String) -> Unit {

    override fun invoke(it: String) {
        fragment.pageNotOnLoad = true
    }
}
