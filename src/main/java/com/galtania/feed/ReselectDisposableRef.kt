/*
 * Gives read-write access to the fragment's reselectDisposable; the value lives in the fragment.
 */
package com.galtania.feed

import io.reactivex.disposables.Disposable

class ReselectDisposableRef(private val fragment: FeedFragment) {
    var value : Disposable?
    get() = fragment.reselectDisposable
    set(value) {
        fragment.reselectDisposable = value
    }
}
