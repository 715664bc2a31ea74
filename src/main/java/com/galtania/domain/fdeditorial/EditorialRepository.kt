/*
 * Declares the editorial loads: three parameterless calls that each return a mutable list of the
 * same BeautyMenu model, plus one that returns a single EditorialCampaign, all wrapped as a Flow
 * of PayloadShared.
 */
package com.galtania.domain.fdeditorial

import com.galtania.domain.fdeditorial.model.BeautyMenu
import com.galtania.domain.fdeditorial.model.EditorialCampaign
import com.galtania.domainkmp.base.PayloadShared

import kotlinx.coroutines.flow.Flow

interface EditorialRepository {
    suspend fun getBeautyMenu(): Flow<PayloadShared<MutableList<BeautyMenu>>>
    suspend fun getMenu(): Flow<PayloadShared<MutableList<BeautyMenu>>>
    suspend fun getBeautyFiles(): Flow<PayloadShared<MutableList<BeautyMenu>>>
    suspend fun getEditorialCampaign(): Flow<PayloadShared<EditorialCampaign>>
}
