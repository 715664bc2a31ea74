/*
 * Declares an empty class with no members or behavior.
 */
package com.galtania.domain.base

class BaseUseCase() {
}
