/*
 * List row for a dropdown that holds placeholder text and blog categories.
 */
package com.galtania.fdcore.application.model

import com.galtania.commons.enums.ListType
import com.galtania.domain.fdeditorial.model.CategoryBlog

/**
 * itemType defaults to 2, but a caller can pass another value.
 */
data class ItemSpinner(val placeholder: String = "", val categories: List<CategoryBlog> = emptyList(),
                       override val itemType: Int = 2) : ListType
