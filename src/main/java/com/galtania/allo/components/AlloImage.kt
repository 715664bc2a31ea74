/*
 * Holds one slider page's image reference, title and subtitle, all mutable.
 */
package com.galtania.allo.components

import com.galtania.commons.ext.emptyString

class AlloImage(var image: String = emptyString(),
                var title: String = emptyString(),
                var subTitle: String = emptyString())
