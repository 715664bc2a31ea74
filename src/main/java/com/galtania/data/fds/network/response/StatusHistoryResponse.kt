/*
 * Gson model of one order status history record; only the nested status label and the creation
 * time reach the domain StatusHistory, and the raw status code and other fields are dropped.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.StatusHistory
import com.google.gson.annotations.SerializedName

data class StatusHistoryResponse(
    @SerializedName("comment")
    val comment: Any?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("entity_id")
    val entityId: Int?,
    @SerializedName("entity_name")
    val entityName: String?,
    @SerializedName("extension_attributes")
    val extensionAttributes: ExtensionAttributes?,
    @SerializedName("is_customer_notified")
    val isCustomerNotified: Int?,
    @SerializedName("is_visible_on_front")
    val isVisibleOnFront: Int?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * Missing extension attributes, a null label or a null createdAt each become an empty string,
     * so both domain fields are non-null; createdAt is passed through unparsed.
     */
    fun mapToStatusHistory() = StatusHistory(
        extensionAttributes?.statusLabel.orEmpty(),
        createdAt.orEmpty()
    )
    /**
     * Matches the nested extension_attributes JSON object, of which only status_label is read.
     */
    data class ExtensionAttributes(
        @SerializedName("status_label")
        val statusLabel: String?
    )
}
