/*
 * Declares an empty class with no properties or members.
 */
package com.galtania.domain.base

class ErrorData()
