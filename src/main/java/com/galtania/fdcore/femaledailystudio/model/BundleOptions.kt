/*
 * Groups a bundle option's name, type, label and selectable products.
 */
package com.galtania.fdcore.femaledailystudio.model

import com.galtania.domain.fds.model.ProductFDS

data class BundleOptions(
    val optionName: String,
    val optionType:String,
    val selections: List<ProductFDS>,
    val label: String,
)
