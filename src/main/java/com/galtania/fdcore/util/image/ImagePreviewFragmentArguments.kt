/*
 * Holds the navigation arguments for the image preview screen, with a default for each field.
 * fromBundle builds an instance from a Bundle key by key. A missing key gives the default, and a
 * present key holding null gives the same empty value. Several bundle keys differ from the
 * property names, such as "review_id" for reviewId and "photoType" for type.
 */
package com.galtania.fdcore.util.image

import android.os.Bundle
import androidx.navigation.NavArgs
import com.galtania.commons.ext.emptyString

data class ImagePreviewFragmentArguments(
    val images: Array<String> = arrayOf(),
    val position: Int = 0,
    val type: String = emptyString(),
    val reviewId : Int = 0,
    val reviewUuid: String = emptyString(),
    val productId: Int = 0,
    val productName: String = emptyString(),
    val serviceName: String = emptyString(),
    val branchName: String = emptyString(),
    val brand: String = emptyString()
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImagePreviewFragmentArguments {
            // Uses this class's loader so the bundle can unpack its values with the app's classes
            // available.
            bundle.classLoader = ImagePreviewFragmentArguments::class.java.classLoader

            return ImagePreviewFragmentArguments(
                images = if (bundle.containsKey("images")) {
                    // A key that is present but holds null still yields an empty array, so images
                    // is never null.
                    bundle.getStringArray("images") ?: arrayOf()
                } else arrayOf(),
                position = if (bundle.containsKey("position")) {
                    // A missing "position" gives 0, which is the first photo.
                    bundle.getInt("position")
                } else 0,
                reviewId = if (bundle.containsKey("review_id")) {
                    bundle.getInt("review_id")
                } else 0,
                reviewUuid = if (bundle.containsKey("review_uuid")) {
                    bundle.getString("review_uuid") ?: ""
                } else emptyString(),
                productId = if (bundle.containsKey("product_id")) {
                    bundle.getInt("product_id")
                } else 0,
                type = if (bundle.containsKey("photoType")) {
                    bundle.getString("photoType") ?: ""
                } else emptyString(),
                productName = if (bundle.containsKey("product_name")) {
                    bundle.getString("product_name") ?: ""
                } else emptyString(),
                serviceName = if (bundle.containsKey("service_name")) {
                    bundle.getString("service_name") ?: ""
                } else emptyString(),
                branchName = if (bundle.containsKey("branch_name")) {
                    bundle.getString("branch_name") ?: ""
                } else emptyString(),
                brand = if (bundle.containsKey("brand")) {
                    bundle.getString("brand") ?: ""
                } else emptyString()
            )
        }
    }
}
