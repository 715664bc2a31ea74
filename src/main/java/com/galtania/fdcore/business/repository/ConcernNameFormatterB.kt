/*
 * Private function object that renders a concern's name with toString and trims the result.
 */
package com.galtania.fdcore.business.repository

import com.galtania.fdcore.application.model.Concern

private object ConcernNameFormatterB : ((Concern) -> CharSequence) {
    override fun invoke(concern: Concern): CharSequence = concern.name.toString().trim()
}
