/*
 * Holds the campaign section's composable lambdas as properties of one object, so callers reuse
 * the same instances. One lambda passes a campaign payload to Campaign. The other draws nothing.
 */
package com.galtania.editorial.compose.screen.editorialhome.ui.section

import androidx.compose.runtime.Composable

import com.galtania.domain.fdeditorial.model.EditorialCampaign
import com.galtania.domainkmp.base.PayloadShared

/** Shared composable lambdas used by the campaign section. */
internal object `ComposableSingletons$CampaignSectionKt` {

    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
    internal val lambda_1: @Composable() (PayloadShared<EditorialCampaign>) -> Unit = { data ->
        Campaign(data)
    }

    /**
     * The body is empty, so a slot given this lambda emits no UI.
     */
    @Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
    internal val lambda_2: @Composable() () -> Unit = {
    }
}
