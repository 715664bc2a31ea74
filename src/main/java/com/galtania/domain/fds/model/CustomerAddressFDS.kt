package com.galtania.domain.fds.model

import android.os.Parcelable
import com.galtania.domain.fdbr.model.tryreview.Address
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerAddressFDS(
    var defaultShipping: String?,
    var address: List<Address>?
) : Parcelable {

    /** The address marked as selected, otherwise the first one, or null when there is none. */
    fun getSelectedAddress(): Address? {
        // With several selected addresses, find returns the earliest; a null or empty list ends as
        // null.
        var selectedAddress = address?.find { it.selected }
        if (selectedAddress == null) {
            selectedAddress = address?.firstOrNull()
        }

        return selectedAddress
    }
}
