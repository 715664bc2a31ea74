/*
 * Holds the JSON shape of an event as Gson fills it through the @SerializedName keys, and turns it
 * into the domain Event model. Every field is nullable. The mapping functions replace a missing
 * value with zero, false, an empty string or an empty list, though some nested parts stay null.
 * mapToEvent builds the list-level Event, while mapToEventInfo adds the detail sections by calling
 * the nested response classes' own mapping functions. Both take their date range text from
 * getFormattedDate, which reformats the raw start and end strings.
 */
package com.galtania.data.fdevent.response

import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.FDResponse
import com.galtania.data.fdbr.response.BannerResponse
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.MenuEvent
import com.galtania.domain.fdevent.model.TicketInformation
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Extends FDResponse and overrides its getFormattedDate; date_from and date_to stay as raw strings
 * and are reformatted only when an Event is built.
 */
data class EventResponse(
    @SerializedName("banner")
    val banner: List<BannerResponse>?,
    @SerializedName("company_id")
    val companyId: Int?,
    @SerializedName("date_from")
    val startDate: String?,
    @SerializedName("date_to")
    val endDate: String?,
    @SerializedName("events_information")
    val eventsInformation: EventsInformationResponse?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("is_new")
    val isNew: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("venue")
    val venue: String?,
    @SerializedName("purchase_url")
    val purchaseUrl: String?,
    @SerializedName("third_parties")
    val businessPartner: BusinessPartnerResponse?,
    @SerializedName("point_url")
    val pointUrl: String?,
) : FDResponse() {

    // Builds a "start - end" range, shortening the start date to day (and month) when the year is shared
    override fun getFormattedDate(dateFormat: String): String {
        // Both ends use the same input pattern and are rendered as day, full month name and
        // four-digit year with Indonesian month names, so the split below can read three
        // space-separated tokens.
        val fromDateFormatted = startDate.orEmpty().convertDateStringToFormattedDate(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "d MMMM yyyy", Locale("id")
        )
        val toDateFormatted = endDate.orEmpty().convertDateStringToFormattedDate(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "d MMMM yyyy", Locale("id")
        )

        // Tokens are read by position: 0 is the day, 1 the month and 2 the year, so startMonthYear
        // and endMonthYear hold only the years. If a formatted string has fewer tokens, getOrNull
        // yields null and that part becomes empty, so two short values compare as equal.
        val startDay = fromDateFormatted.split(" ").getOrNull(0) ?: ""
        val startMonthYear = fromDateFormatted.split(" ").getOrNull(2) ?: ""
        val endMonthYear = toDateFormatted.split(" ").getOrNull(2) ?: ""
        val startMonth = fromDateFormatted.split(" ").getOrNull(1) ?: ""
        val endMonth = toDateFormatted.split(" ").getOrNull(1) ?: ""

        // Only the first matching branch applies. Day D1 of month M1 and day D2 of month M2 in the
        // same year Y give "D1 M1 - D2 M2 Y". Different years keep both full dates, and the second
        // and third branches produce the same text. The same month and year give "D1 - D2 M Y".
        return when {
            startMonthYear == endMonthYear && startMonth != endMonth ->
                "$startDay $startMonth - $toDateFormatted"
            startMonthYear != endMonthYear && startMonth == endMonth ->
                "$fromDateFormatted - $toDateFormatted"
            startMonthYear != endMonthYear -> "$fromDateFormatted - $toDateFormatted"
            else -> "$startDay - $toDateFormatted"
        }
    }

    /**
     * Builds the lighter Event without detail sections; the venue text is placed in
     * formattedPriceRange, and a missing banner list becomes empty.
     */
    fun mapToEvent() = Event(
        id = id.orZero(),
        name = name.orEmpty(),
        icon = icon.orEmpty(),
        isNew = isNew.orFalse(),
        formattedDate = getFormattedDate(),
        formattedPriceRange = venue.orEmpty(),
        banners = banner?.map { it.mapToBanner() }.orEmpty()
    )

    /**
     * Repeats the fields of mapToEvent and adds the detail sections. getFormattedDate runs twice,
     * for formattedDate and for dateEvent, so both carry the same text. Missing nested strings
     * become empty, while businessPartner, menuEvent, healthUrl and ticketInformation stay null
     * when their source section is absent.
     */
    fun mapToEventInfo() = Event(
        id = id.orZero(),
        name = name.orEmpty(),
        icon = icon.orEmpty(),
        isNew = isNew.orFalse(),
        formattedDate = getFormattedDate(),
        formattedPriceRange = venue.orEmpty(),
        banners = banner?.map { it.mapToBanner() }.orEmpty(),
        businessPartner = businessPartner?.mapToBusinessPartner(),
        eventInformation = EventInformation(
            dateEvent = getFormattedDate(),
            venue = venue.orEmpty(),
            nameEvent = name.orEmpty(),
            information = eventsInformation?.information?.description.orEmpty(),
            ticketDescription = eventsInformation?.direction.orEmpty(),
            termConditionTitle = eventsInformation?.tnc?.title.orEmpty(),
            termConditionDesc = eventsInformation?.tnc?.desc.orEmpty(),
            informationImageUrl = eventsInformation?.information?.icon.orEmpty(),
            informationButtonUrl = eventsInformation?.information?.url.orEmpty(),
            liveChatSlug = eventsInformation?.liveChat?.slug.orEmpty(),
            liveStreamUrl = eventsInformation?.livestream?.url.orEmpty(),
            liveStreamTitle = eventsInformation?.livestream?.title.orEmpty(),
            pointUrl = pointUrl.orEmpty()
        ),
        menuEvent = eventsInformation?.menuSection?.mapToMenuEvent(),
        replacementBanner = eventsInformation?.replacementBanner?.placement.orEmpty(),
        articleTag = eventsInformation?.articleSection?.tag.orEmpty(),
        articleUrl = eventsInformation?.articleSection?.title.orEmpty(),
        ticketUrl = purchaseUrl.orEmpty(),
        healthUrl = eventsInformation?.helpdeskSection?.mapToHelpdesk(),
        ticketInformation = eventsInformation?.ticketsInformation?.map { it.mapToTicketInform() }
    )

    /**
     * Nested events_information block; each section is optional and is read only through safe
     * calls in mapToEventInfo.
     */
    data class EventsInformationResponse(
        @SerializedName("article_section")
        val articleSection: ArticleSectionResponse?,
        @SerializedName("banner_url")
        val bannerUrl: String?,
        @SerializedName("helpdesk_section")
        val helpdeskSection: HelpdeskSectionResponse?,
        @SerializedName("information")
        val information: InformationResponse?,
        @SerializedName("menu_section")
        val menuSection: MenuSectionResponse?,
        @SerializedName("replacement_banner")
        val replacementBanner: ReplacementBannerResponse?,
        @SerializedName("tnc")
        val tnc: TermAndConditionResponse?,
        @SerializedName("direction")
        val direction: String?,
        @SerializedName("ticket_information")
        val ticketsInformation: List<TicketInformationResponse>?,
        @SerializedName("livestream_data")
        val livestream: LiveStreamResponse?,
        @SerializedName("livechat_data")
        val liveChat: LiveChatResponse?
    ) {
        // No @SerializedName is given, so Gson matches these fields by its field naming of the
        // property names; the same holds for LiveStreamResponse and LiveChatResponse.
        data class TicketInformationResponse(
            val type: String?,
            val title: String?,
            val description: String?
        ) {
            /**
             * Turns each null into an empty string. mapToEventInfo calls it for each list item,
             * but leaves the whole list null when ticket_information is absent.
             */
            fun mapToTicketInform(): TicketInformation {
                return TicketInformation(
                    description = description.orEmpty(),
                    title = title.orEmpty(),
                    type = type.orEmpty()
                )
            }
        }

        // url and title feed liveStreamUrl and liveStreamTitle, each defaulting to an empty
        // string.
        data class LiveStreamResponse(
            val url: String?,
            val title: String?
        )

        // Only slug is read, into liveChatSlug.
        data class LiveChatResponse(
            val slug: String?
        )

        // Declared non-null, yet mapToEventInfo still reaches them through the nullable tnc
        // reference followed by orEmpty.
        data class TermAndConditionResponse(
            @SerializedName("title") val title: String,
            @SerializedName("description") val desc: String
        )

        // description, url and icon become information, informationButtonUrl and
        // informationImageUrl.
        data class InformationResponse(
            @SerializedName("description") val description: String?,
            @SerializedName("url") val url: String?,
            @SerializedName("icon") val icon: String?
        )

        // In mapToEventInfo, tag feeds articleTag and title feeds articleUrl.
        data class ArticleSectionResponse(
            @SerializedName("tag") val tag: String?,
            @SerializedName("title") val title: String?
        )

        // Both the content list and its individual entries may be null.
        data class MenuSectionResponse(
            @SerializedName("content") val content: List<ContentResponse?>?,
            @SerializedName("title") val title: String?
        ) {
            data class ContentResponse(
                @SerializedName("description") val description: String?,
                @SerializedName("icon") val icon: String?,
                @SerializedName("title") val title: String?,
                @SerializedName("url") val url: String?

            ) {
                /**
                 * Each null string becomes empty, so a ContentEvent always has all four values.
                 */
                fun mapToContent(): MenuEvent.ContentEvent {
                    return MenuEvent.ContentEvent(
                        title = title.orEmpty(),
                        description = description.orEmpty(),
                        icon = icon.orEmpty(),
                        url = url.orEmpty()
                    )
                }
            }

            /**
             * A missing content list becomes empty. Null entries map to null and keep their
             * positions, so the result has the same size as the JSON array.
             */
            fun mapToMenuEvent(): MenuEvent {
                return MenuEvent(
                    title = title.orEmpty(),
                    content = content?.map { it?.mapToContent() }.orEmpty()
                )
            }
        }

        // Only placement is read, into replacementBanner.
        data class ReplacementBannerResponse(
            @SerializedName("placement") val placement: String?
        )

        data class HelpdeskSectionResponse(
            @SerializedName("email") val email: String?,
            @SerializedName("icon") val icon: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("url") val url: String?,
            @SerializedName("whatsapp") val whatsapp: String?
        ) {
            /**
             * Each missing contact field becomes an empty string; mapToEventInfo stores the result
             * in Event's healthUrl.
             */
            fun mapToHelpdesk(): HelpdeskEvent {
                return HelpdeskEvent(
                    email = email.orEmpty(),
                    icon = icon.orEmpty(),
                    title = title.orEmpty(),
                    url = url.orEmpty(),
                    whatsapp = whatsapp.orEmpty()
                )
            }
        }
    }
}
