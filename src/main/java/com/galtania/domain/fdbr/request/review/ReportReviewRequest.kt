/*
 * Report payload where desc defaults to empty and the other fields stay null until set.
 */
package com.galtania.domain.fdbr.request.review

data class ReportReviewRequest(
    var id: Int? = null,
    var type: String? = null,
    var desc: String = "",
    var uuid: String? = null
)
