/*
 * Order statuses, each paired with a string value.
 */
package com.galtania.components.model

enum class OrderFDSStatus(val value: String) {
    ALL("all"),
    NEW("new"),
    /**
     * Values do not always match names: WAITING_PAYMENT is "pending" and CANCELLED is "canceled".
     */
    WAITING_PAYMENT("pending"),
    PENDING_PAYMENT("pending_payment"),
    ON_PREPARATION("on_preparation"),
    ORDER_PROCESSING("processing"),
    IN_DELIVERY("in_delivery"),
    COMPLETED("complete"),
    CLOSE("closed"),
    CANCELLED("canceled"),
    REVIEW("review")
}
