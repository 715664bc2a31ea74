/*
 * Gson model that pairs an image id with its URL and maps them one to one into the domain
 * ImageCatalog.
 */
package com.galtania.data.fds.network.response

import com.galtania.domain.fds.model.ImageCatalog
import com.google.gson.annotations.SerializedName

data class ImageCatalogResponse(
    @SerializedName("id_images")val idImage: Int,
    @SerializedName("images")val urlImage: String
) {
    fun mapToImageCatalog(): ImageCatalog {
        return ImageCatalog(
            idImage = idImage,
            urlImage = urlImage
        )
    }
}
