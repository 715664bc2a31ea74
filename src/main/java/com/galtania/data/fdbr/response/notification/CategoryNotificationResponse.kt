/*
 * Parses a notification category whose optional child has the same type, and converts the whole
 * nested chain into domain CategoryNotification objects.
 */
package com.galtania.data.fdbr.response.notification

import com.galtania.domain.fdbr.model.notification.CategoryNotification
import com.google.gson.annotations.SerializedName

data class CategoryNotificationResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("child_category")
    val childCategory: CategoryNotificationResponse?
) {

    /**
     * Recurses through childCategory until one is null, so a two-level JSON category yields a
     * domain category holding one child.
     */
    fun mapToCategoryNotification() : CategoryNotification {
        return CategoryNotification(
            name = name.orEmpty(),
            slug = slug.orEmpty(),
            childCategory = childCategory?.mapToCategoryNotification(),
        )
    }
}
