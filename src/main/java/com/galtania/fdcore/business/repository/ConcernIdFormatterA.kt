/*
 * Private function object that renders a concern's id with toString and trims the result.
 */
package com.galtania.fdcore.business.repository

import com.galtania.fdcore.application.model.Concern

private object ConcernIdFormatterA : ((Concern) -> CharSequence) {
    override fun invoke(concern: Concern): CharSequence = concern.id.toString().trim()
}
