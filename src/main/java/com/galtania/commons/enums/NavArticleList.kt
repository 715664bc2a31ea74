/*
 * Navigation target for an article list, given a slug, a category flag and a query map.
 */
package com.galtania.commons.enums

import java.util.HashMap

data class NavArticleList(val slug: String, val isCategory: Boolean, val queries: HashMap<String, String>) : NavigationType
