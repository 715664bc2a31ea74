/*
 * Holds one event's data as an immutable record. Every property has a default, so an instance can
 * be built from any subset of fields. Nested details, banners and ticket information are kept as
 * nullable or list values.
 */
package com.galtania.domain.fdevent.model

import com.galtania.commons.enums.ListType
import com.galtania.commons.ext.emptyString
import com.galtania.domain.fdbr.Banner

/**
 * itemType is the only var, starts at 1 and overrides the ListType member. All other properties
 * are vals and change only through copy.
 */
data class Event(
    val id: Int = 0,
    val name: String = emptyString(),
    val icon: String = emptyString(),
    val isNew: Boolean = false,
    val description: String = emptyString(),
    val businessPartner: BusinessPartner? = null,
    val banner: List<Banner> = listOf(),
    val rangeDate: String = emptyString(),
    val venue: String = emptyString(),
    val information: EventInformation? = null,
    val menuEvent: MenuEvent? = null,
    val replacementBanner: String = emptyString(),
    val articleTag: String = emptyString(),
    val articleTitle: String = emptyString(),
    val articleLimit: Int = 0,
    val purchaseUrl: String = emptyString(),
    val helpdeskEvent: HelpdeskEvent? = null,
    val ticketsInformation: List<TicketInformation>? = null,
    val label: String = emptyString(),
    override var itemType: Int = 1
) : ListType
