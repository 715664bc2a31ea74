/*
 * Parcelable holder of brand, shade and name, all private, so outside code reaches them only
 * through generated toString, equals and copy.
 */
package com.galtania.domain.fdbr.model.variant

import android.os.Parcelable
import com.galtania.commons.ext.emptyString
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddProduct(
    private var brand: String = emptyString(),
    private var shade: String = emptyString(),
    private var name: String = emptyString()
) : Parcelable
