/*
 * Holds Gson-mapped editor fields and a nested set of four image sizes, from large to xsmall.
 * mapToEditor turns these into the app's Editor and Photo models, filling in defaults for missing
 * values.
 */
package com.galtania.fdcore.application.schema.response.editor

import com.galtania.commons.ext.orZero
import com.galtania.components.base.Photo
import com.galtania.fdcore.application.model.Editor
import com.google.gson.annotations.SerializedName

data class EditorResponse(

  @SerializedName("fullname")
  val fullname: String?,
  @SerializedName("id")
  val id: Int?,
  @SerializedName("image")
  val image: ImageResponse?,
  @SerializedName("job_title")
  val jobTitle: String?,
  @SerializedName("username")
  val username: String?
) {
  data class ImageResponse(
    @SerializedName("large")
    val large: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("small")
    val small: String?,
    @SerializedName("xsmall")
    val xsmall: String?
  )

  fun mapToEditor(): Editor {
    /**
     * Null text fields become empty strings through orEmpty, and the id goes through orZero.
     */
    val wrapEditor = Editor(
        id.orZero(),
        fullname.orEmpty(),
        username.orEmpty(),
        jobTitle.orEmpty()
    )
    /**
     * A missing image object still produces a Photo, because the safe calls give null and orEmpty
     * turns each of the four sizes into an empty string.
     */
    val wrapImage = Photo(
        image?.large.orEmpty(),
        image?.medium.orEmpty(),
        image?.small.orEmpty(),
        image?.xsmall.orEmpty()
    )
    wrapEditor.image = wrapImage
    return wrapEditor
  }
}
