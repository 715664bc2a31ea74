package com.galtania.fdcore.application.base

abstract class FdSearchFragment(layout: Int) : FdFragment(layout) {

    /**
     * The layout passed to the constructor replaces the base layout.
     */
    override var layout: Int = layout


    // Hook for subclasses that react to a search query
    open fun loadSearch(search : String ) {

    }
}
