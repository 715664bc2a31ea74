/*
 * Holds a single optional integer id from a response; null when absent.
 */
package com.galtania.fdcore.application.schema.response.feed

data class DeleteRes(var id: Int? = null)
