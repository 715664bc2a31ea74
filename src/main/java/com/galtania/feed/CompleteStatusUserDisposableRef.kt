/*
 * Exposes the fragment's completeStatusUserDisposable as a property, and every read and write goes
 * straight to the fragment.
 */
package com.galtania.feed

import io.reactivex.disposables.Disposable

class CompleteStatusUserDisposableRef(private val fragment: FeedFragment) {
    var value : Disposable?
        get() = fragment.completeStatusUserDisposable
        set(value) {
            fragment.completeStatusUserDisposable = value
        }
}
