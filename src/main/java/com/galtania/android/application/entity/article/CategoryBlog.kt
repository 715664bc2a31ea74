/*
 * Mutable blog category record with id, name, slug, post count and description, usable wherever a
 * ListType is expected.
 */
package com.galtania.android.application.entity.article

import com.galtania.android.application.model.ListType

data class CategoryBlog(
		var id: Int = 0,
		var name: String? = null,
		var slug: String? = null,
		var count: Int? = null,
		var desc: String? = null
) : ListType {
	/**
	 * Every category reports the fixed item type 2.
	 */
	override val itemType: Int
		get() = 2
}
