/*
 * Maps a group reply's group_id key to id, alongside its title, and both may be null.
 */
package com.galtania.android.application.schema.response.group

import com.google.gson.annotations.SerializedName

data class ScribeRes(@SerializedName("group_id") var id: Int? = null,
                     var title: String? = null)
