/*
 * Blog category entry that can sit in ListType lists.
 */
package com.galtania.domain.fdeditorial.model

import com.galtania.commons.enums.ListType

data class CategoryBlog(
    var id: Int = 0,
    var name: String? = null,
    var slug: String? = null,
    var count: Int? = null,
    var desc: String? = null
) : ListType {
    /**
     * Every CategoryBlog reports item type 2.
     */
    override val itemType = 2
}
