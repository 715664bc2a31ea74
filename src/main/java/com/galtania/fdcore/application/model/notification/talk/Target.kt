/*
 * A non-null, Parcelable talk target, so it can be passed in Android bundles;
 * TargetResponse.mapToTarget builds it.
 */
package com.galtania.fdcore.application.model.notification.talk

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Target(
        val relatedId: Int,
        val id: Int,
        val link: String
) : Parcelable
