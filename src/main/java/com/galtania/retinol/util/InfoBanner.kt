/*
 * Banner subtype that adds nothing to the TypeBanner fields and defaults.
 */
package com.galtania.retinol.util

class InfoBanner : TypeBanner()
