package com.galtania.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtania.android.application.entity.relation.Profile
import com.galtania.android.application.entity.tryreview.TryReview
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated.
 */
class HomeDirections private constructor() {
    /**
     * As a data class, two directions with equal fields compare equal. Every field has a default,
     * so an empty call still yields a complete bundle.
     */
    private data class ActionAddProductCategory(
        val id: Int = 0,
        val name: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionAddProductCategory

        /**
         * The key strings must match the argument names the destination reads. A renamed key is
         * silently missing there and the destination falls back to its own default.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("id", id)
            putString("name", name)
        }
    }

    private data class ActionToWeb(
        val title: String? = null,
        val urlTarget: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToWeb

        override fun getArguments(): Bundle = Bundle().apply {
            putString("title", title)
            putString("urlTarget", urlTarget)
        }
    }

    private data class ActionTryReviewDetail(
        val `data`: TryReview? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionTryReviewDetail

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle = Bundle().apply {
            // Parcelable is checked first, so a TryReview that is both Parcelable and Serializable
            // is stored as a Parcelable. If it is neither, no "data" entry is written at all.
            if (Parcelable::class.java.isAssignableFrom(TryReview::class.java)) {
                // A null data passes the nullable cast and is stored as a null value under "data".
                putParcelable("data", data as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TryReview::class.java)) {
                putSerializable("data", data as Serializable?)
            }
        }
    }

    private data class ActionEditPersonalInfo(
        val `data`: Profile? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionEditPersonalInfo

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle = Bundle().apply {
            // Same rule as for TryReview: Parcelable wins over Serializable, and a Profile that is
            // neither leaves "data" out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                putParcelable("data", data as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                putSerializable("data", data as Serializable?)
            }
        }
    }

    private data class ActionSummaryInfo(
        val campaignId: Int = 0,
        val campaignName: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionSummaryInfo

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("campaignId", campaignId)
            putString("campaignName", campaignName)
        }
    }

    private data class ActionArticleCategory(
        val title: String? = null,
        val slug: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionArticleCategory

        override fun getArguments(): Bundle = Bundle().apply {
            putString("title", title)
            putString("slug", slug)
        }
    }

    private data class ActionToCameraPreview(
        val path: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToCameraPreview

        override fun getArguments(): Bundle = Bundle().apply {
            putString("path", path)
        }
    }

    private data class ActionToProductFilter(
        val type: Int = 0,
        val primaryId: Int = 0,
        val hasShade: Boolean = false,
        val hasHairType: Boolean = false,
        val hasSkinType: Boolean = false,
        val shades: String? = null,
        val brands: String? = null,
        val ages: String? = null,
        val skins: String? = null,
        val hairs: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToProductFilter

        /**
         * Every field is always written, so unset filters arrive as 0, false or null rather than
         * being absent.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putInt("type", type)
            putInt("primaryId", primaryId)
            putBoolean("hasShade", hasShade)
            putBoolean("hasHairType", hasHairType)
            putBoolean("hasSkinType", hasSkinType)
            putString("shades", shades)
            putString("brands", brands)
            putString("ages", ages)
            putString("skins", skins)
            putString("hairs", hairs)
        }
    }
}
