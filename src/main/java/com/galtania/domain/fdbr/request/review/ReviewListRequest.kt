/*
 * Turns the review list settings into query-parameter maps. createQuery puts page and limit, adds
 * the prioritized reviewer when set, then merges in the map from createFilterSortQuery, which
 * copies each non-null sort or filter field under a snake_case key. A null field is left out of
 * the map entirely. The two methods never produce the same key, so the merge overwrites nothing.
 */
package com.galtania.domain.fdbr.request.review

data class ReviewListRequest(
    var page: Int,
    val limit: Int,
    var sort: String? = null,
    var ratings: String? = null,
    var ageRangeId: Int? = null,
    var skinTypeIds: String? = null,
    var skinToneIds: String? = null,
    var skinUndertoneIds: String? = null,
    var hairTypeIds: String? = null,
    var hairColorIds: String? = null,
    var hijabIds: String? = null,
    var hasImage: Boolean? = null,
    var prioritizedReviewerId: Int? = null,
) {
    fun createQuery(): HashMap<String, Any> {
        val query = HashMap<String, Any>()
        query["page"] = page
        query["limit"] = limit
        // Sent under prioritized_user_id, not a reviewer-named key.
        prioritizedReviewerId?.let {
            query["prioritized_user_id"] = it
        }
        query.putAll(createFilterSortQuery())
        return query
    }

    fun createFilterSortQuery(): HashMap<String, Any> {
        val query = HashMap<String, Any>()
        sort?.let {
            query["sort"] = it
        }
        ratings?.let {
            query["ratings"] = it
        }
        ageRangeId?.let {
            query["age_range_id"] = it
        }
        skinTypeIds?.let {
            query["skin_type_ids"] = it
        }
        skinToneIds?.let {
            query["skin_tone_ids"] = it
        }
        skinUndertoneIds?.let {
            query["skin_undertone_ids"] = it
        }
        hairTypeIds?.let {
            query["hair_type_ids"] = it
        }
        // hasImage = false is still sent as a parameter; only null omits it.
        hasImage?.let {
            query["has_image"] = it
        }
        hairColorIds?.let {
            query["hair_color_ids"] = it
        }
        hijabIds?.let {
            query["hijab_ids"] = it
        }
        return query
    }
}
