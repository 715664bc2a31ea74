/*
 * Editorial navigation targets, passed between screens as an Intent string extra that holds the
 * constant's name.
 */
package com.galtania.commons.enums

import android.content.Intent

enum class EditorialIntentTypeEnum {
    HOME,
    ARTICLE_DETAIL,
    ARTICLE_LIST,
    VIDEO_LIST,
    VIDEO_DETAIL;

    companion object {
        /**
         * Returns HOME when the intent or its extra is null; an extra that names no constant makes
         * valueOf throw IllegalArgumentException.
         */
        fun fromIntent(intent: Intent?): EditorialIntentTypeEnum {
            return intent?.getStringExtra("editorial_navigation_type")?.let {
                EditorialIntentTypeEnum.valueOf(it)
            } ?: HOME
        }

        fun toIntent(intent: Intent, type: EditorialIntentTypeEnum) {
            // Writes the constant's name so that fromIntent can turn it back into the constant
            // with valueOf.
            intent.putExtra("editorial_navigation_type", type.name)
        }
    }
}
