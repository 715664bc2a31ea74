/*
 * Parcelable singleton parameter for the flash sale catalog, carrying no data.
 */
package com.galtania.commons.enums

import kotlinx.parcelize.Parcelize

@Parcelize
object GoToCatalogFlashSale:ParamsModuleFDS
