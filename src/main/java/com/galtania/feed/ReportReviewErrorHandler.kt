/*
 * Forwards an error string to the observer's fragment as a message.
 */
package com.galtania.feed

class ReportReviewErrorHandler(private val observer: ReportReviewObserver) : (String) -> Unit {
    override fun invoke(error: String) {
        observer.fragment.message(error)
    }
}
