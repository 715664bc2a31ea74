/*
 * Adapts the remote editorial source to the domain repository. Each method calls one remote method
 * and converts every item its flow emits into a domain payload, holding no state beyond the
 * remote; the conversion runs only when the returned flow is collected.
 */
package com.galtania.data.fdeditorial

import com.galtania.data.fdeditorial.remote.editorial.EditorialRemote
import com.galtania.domain.fdeditorial.EditorialRepository
import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.fdeditorial.model.EditorialCampaign
import com.galtania.domainkmp.base.PayloadShared
import com.galtania.data.fdeditorial.response.mapToPayloadBeautyMenu
import com.galtania.data.fdeditorial.response.campaign.mapToPayloadCampaign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EditorialRepositoryImpl(
    private val remote: EditorialRemote
) : EditorialRepository {

    /**
     * The campaign is the only result that goes through the campaign mapper rather than the beauty
     * menu mapper.
     */
    override suspend fun getEditorialCampaign(): Flow<PayloadShared<EditorialCampaign>> {
        return remote.getEditorialCampaign()
            .map {
                // Each emission maps one-to-one, keeping the remote's order and count.
                it.mapToPayloadCampaign()
            }
    }

    /**
     * Menu, beauty menu and beauty files all map through mapToPayloadBeautyMenu into the same
     * MutableList<BeautyMenu> payload type.
     */
    override suspend fun getMenu(): Flow<PayloadShared<MutableList<BeautyMenu>>> {
        return remote.getMenu().map {
            it.mapToPayloadBeautyMenu()
        }
    }

    override suspend fun getBeautyMenu(): Flow<PayloadShared<MutableList<BeautyMenu>>> {
        return remote.getBeautyMenu().map {
            it.mapToPayloadBeautyMenu()
        }
    }

    /**
     * Beauty files reuse the menu mapper, so they yield the same list type as menus.
     */
    override suspend fun getBeautyFiles(): Flow<PayloadShared<MutableList<BeautyMenu>>> {
        return remote.getBeautyFiles().map {
            it.mapToPayloadBeautyMenu()
        }
    }
}
