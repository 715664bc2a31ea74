/*
 * Group record that Gson parses from JSON, with SerializedName mapping the snake_case keys, and
 * that the Parcelize plugin parcels from its constructor properties. Two helpers derive display
 * values: a relative time from the created string, and a full photo address chosen by build
 * variant.
 */
package com.galtania.domain.fdtalk.model

import android.os.Parcelable
import com.galtania.commons.enums.ListType
import com.galtania.commons.enums.VariantEnum
import com.galtania.commons.ext.FULL_DETAIL_DATE_WITH_TIME_ZONE
import com.galtania.commons.ext.agoTimeFormat
import com.galtania.commons.utils.BuildConfigUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Group(
    var id: Int,
    var title: String? = null,
    var description: String? = null,
    @SerializedName("title_slug")
    var slug: String? = null,
    @SerializedName("total_topics")
    var totalTopics: Int? = null,
    @SerializedName("total_subscribers")
    var totalSubscribers: Int? = null,
    @SerializedName("total_talks")
    var totalTalks: Int? = null,
    @SerializedName("is_join")
    var join: Boolean = false,
    @SerializedName("is_popular")
    var popular: Boolean? = null,
    @SerializedName("is_home")
    var home: Boolean? = null,
    @SerializedName("group_picture")
    var photo: String? = null,
    @SerializedName("created_at")
    var created: String? = null,
    @SerializedName("joined_at")
    var joinedAt: String? = null
) : Parcelable, ListType {
  /**
   * Declared in the body, so it is left out of the generated Parcelable code and out of the
   * data-class equals, hashCode and copy.
   */
  override var itemType: Int = 1

  /**
   * Parses created with the full-detail time-zone pattern and formats it as a relative time.
   */
  fun agoTime(): String? {
    return agoTimeFormat(created, FULL_DETAIL_DATE_WITH_TIME_ZONE)
  }

  /**
   * Appends photo to a base path: the debug variant gets the talk-dev path over http, and every
   * other variant gets the talk path over https.
   */
  fun photoFull(): String {
    return if (BuildConfigUtils.isVariant(VariantEnum.DEBUG)) {
      "http://static.app.example/dyn/250/talk-dev/groups/${photo}"
    } else {
      "https://static.app.example/dyn/250/talk/groups/${photo}"
    }
  }
}
