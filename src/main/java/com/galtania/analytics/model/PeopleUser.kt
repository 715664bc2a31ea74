package com.galtania.analytics.model

/**
 * The people (user profile) properties a user tracker sets, keyed by property name.
 */
data class PeopleUser(val data: HashMap<String, out Any?>)
