/*
 * Builds view models for a ViewModelProvider: it creates only TicketDetailViewModel, with no
 * constructor arguments, and refuses any other class.
 */
package com.galtania.event.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtania.event.ui.detail.TicketDetailViewModel

class TicketDetailViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        with(modelClass) {
            when {
                // The class must match exactly, so a subclass of TicketDetailViewModel falls to
                // the else branch and throws.
                this == TicketDetailViewModel::class.java -> {
                    @Suppress("UNCHECKED_CAST")
                    return TicketDetailViewModel() as T
                }
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
