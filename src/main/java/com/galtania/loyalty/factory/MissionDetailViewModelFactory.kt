/*
 * Creates MissionDetailViewModel for a ViewModelProvider with the mission-posting use case and
 * dispatcher provider given here. Any other class throws IllegalArgumentException.
 */
package com.galtania.loyalty.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtania.commons.helper.DispatcherProvider
import com.galtania.domain.fdloyalty.usecase.PostMission
import com.galtania.loyalty.ui.mission.MissionDetailViewModel

class MissionDetailViewModelFactory(
    private val postMission: PostMission,
    private val dispatcher: DispatcherProvider
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Only an exact class match is accepted, which is what makes the unchecked cast to T
            // hold.
            modelClass == MissionDetailViewModel::class.java -> MissionDetailViewModel(
                postMission,
                dispatcher
            ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
