package com.galtania.media.utils

object MediaIntentConstant {
    /**
     * Extra keys; the sender and the receiver must use these exact strings.
     */
    const val INTENT_PHOTO_URI = "photoUriIntent"
    const val INTENT_IS_CROP_SQUARE = "is_crop_square"
}
