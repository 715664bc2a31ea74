/*
 * Holds the Gson-parsed JSON for one event and turns it into the domain Event. Almost every
 * property is nullable, so the mappers replace absent values with empty strings, zero or false
 * through orEmpty, orZero and orFalse. mapToEvent builds a short Event from the top-level fields,
 * while mapToEventInfo also walks the nested EventsInformationResponse: some sections map
 * themselves into domain models and the rest are read field by field. Both mappers take their date
 * range from getFormattedDate, which reformats date_from and date_to and merges them into one
 * string.
 */
package com.galtania.data.fdevent.network.response

import com.galtania.commons.ext.convertDateStringToFormattedDate
import com.galtania.commons.ext.orFalse
import com.galtania.commons.ext.orZero
import com.galtania.data.FDResponse
import com.galtania.data.fdbr.response.banner.BannerResponse
import com.galtania.domain.fdevent.model.ClaimInstruction
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domain.fdevent.model.HelpdeskEvent
import com.galtania.domain.fdevent.model.MenuEvent
import com.galtania.domain.fdevent.model.TicketInformation
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class EventResponse(
    @SerializedName("banner") val banner: List<BannerResponse>?,
    @SerializedName("company_id") val companyId: Int?,
    @SerializedName("date_from") val startDate: String?,
    @SerializedName("date_to") val endDate: String?,
    @SerializedName("events_information") val eventsInformation: EventsInformationResponse?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("is_active") val isActive: Boolean?,
    @SerializedName("is_new") val isNew: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("venue") val venue: String?,
    @SerializedName("purchase_url") val purchaseUrl: String?,
    @SerializedName("third_parties") val businessPartner: BusinessPartnerResponse?,
    @SerializedName("point_url") val pointUrl: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("description") val description: String?
) : FDResponse() {

    /**
     * Both dates are parsed from timestamps shaped like 2024-03-01T10:00:00.000Z, where the
     * trailing Z is matched as a literal character. They are then written as day, full month name
     * and year in the Indonesian locale. The start date is shortened by what it shares with the
     * end date, so 1 Maret 2024 and 5 Maret 2024 fall through to the last branch and give "1 - 5
     * Maret 2024".
     */
    override fun getFormattedDate(dateFormat: String): String {
        // A null date_from is passed on as an empty string, and what comes back for it depends on
        // convertDateStringToFormattedDate.
        val startDate = convertDateStringToFormattedDate(
            dateString = startDate.orEmpty(),
            inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            outputFormat = "d MMMM yyyy",
            locale = Locale("id")
        )

        // Uses the same input and output patterns as the start date, so the two results split into
        // matching parts.
        val endDate = convertDateStringToFormattedDate(
            dateString = endDate.orEmpty(),
            inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            outputFormat = "d MMMM yyyy",
            locale = Locale("id")
        )

        // Splitting on single spaces expects three parts, day, month and year; "1 Maret 2024"
        // gives ["1", "Maret", "2024"].
        val startDateParts = startDate.split(" ")
        val endDateParts = endDate.split(" ")

        // getOrElse turns missing parts into empty strings, so a short or empty result never
        // throws an index error. Two results without month and year compare equal and reach the
        // last branch.
        val startDateDay = startDateParts.getOrElse(0) { "" }
        val startDateMonth = startDateParts.getOrElse(1) { "" }
        val startDateYear = startDateParts.getOrElse(2) { "" }
        // Only the end month and year are taken, because the end date is always printed whole and
        // its day is never needed on its own.
        val endDateMonth = endDateParts.getOrElse(1) { "" }
        val endDateYear = endDateParts.getOrElse(2) { "" }

        // Shorten the start date by the parts it shares with the end date
        return when {
            // Same year, different month keeps the start day and month, so 28 Februari 2024 and 2
            // Maret 2024 give "28 Februari - 2 Maret 2024".
            startDateYear == endDateYear && startDateMonth != endDateMonth -> "$startDateDay $startDateMonth - $endDate"
            // Any difference in year prints both dates in full, whether or not the months match,
            // e.g. "30 Desember 2023 - 2 Januari 2024".
            startDateYear != endDateYear && startDateMonth == endDateMonth -> "$startDate - $endDate"
            startDateYear != endDateYear -> "$startDate - $endDate"
            else -> "$startDateDay - $endDate"
        }
    }

    /**
     * This is the detail mapping. It reads the events_information block, and any absent sub-object
     * falls back to an empty string, zero or false. menuEvent, helpdeskEvent, businessPartner,
     * claimInstruction and ticketsInformation stay null when absent, so callers must handle
     * null there. Unlike banner, ticketsInformation is not defaulted to an empty list.
     */
    fun mapToEventInfo(): Event {
        // rangeDate and information.date both call getFormattedDate, so they hold the same string.
        // The banner list is mapped element by element, and a missing list becomes empty.
        return Event(
            id = id.orZero(),
            name = name.orEmpty(),
            icon = icon.orEmpty(),
            isNew = isNew.orFalse(),
            rangeDate = getFormattedDate(),
            description = description.orEmpty(),
            venue = venue.orEmpty(),
            banner = banner?.map { it.mapToBanner() }.orEmpty(),
            information = EventInformation(
                date = getFormattedDate(),
                venue = venue.orEmpty(),
                name = name.orEmpty(),
                description = eventsInformation?.information?.description.orEmpty(),
                urlMap = eventsInformation?.direction.orEmpty(),
                tncTitle = eventsInformation?.tnc?.title.orEmpty(),
                tnc = eventsInformation?.tnc?.desc.orEmpty(),
                icon = eventsInformation?.information?.icon.orEmpty(),
                urlInformation = eventsInformation?.information?.url.orEmpty(),
                buttonTitleInformation = eventsInformation?.information?.buttonTitle.orEmpty(),
                buttonStatusInformation = eventsInformation?.information?.buttonStatus.orFalse(),
                slugLiveChat = eventsInformation?.liveChat?.slug.orEmpty(),
                urlVideo = eventsInformation?.livestream?.url.orEmpty(),
                titleVideo = eventsInformation?.livestream?.title.orEmpty(),
                pointUrl = pointUrl.orEmpty(),
                claimInstruction = eventsInformation?.claimInstructionResponse?.mapToClaimInstruction()
            ),
            menuEvent = eventsInformation?.menuSection?.mapToMenuEvent(),
            replacementBanner = eventsInformation?.replacementBanner?.placement.orEmpty(),
            articleTag = eventsInformation?.articleSection?.tag.orEmpty(),
            articleTitle = eventsInformation?.articleSection?.title.orEmpty(),
            articleLimit = eventsInformation?.articleSection?.limit.orZero(),
            purchaseUrl = purchaseUrl.orEmpty(),
            helpdeskEvent = eventsInformation?.helpdeskSection?.mapToHelpdesk(),
            businessPartner = businessPartner?.mapToBusinessPartner(),
            ticketsInformation = eventsInformation?.ticketsInformation?.map { it.mapToTicketInform() },
            label = label.orEmpty()
        )
    }

    /**
     * Short mapping that sets only the header fields, range date, banners and label. Every other
     * Event property takes the default that Event declares.
     */
    fun mapToEvent(): Event {
        return Event(
            id = id.orZero(),
            name = name.orEmpty(),
            icon = icon.orEmpty(),
            isNew = isNew.orFalse(),
            rangeDate = getFormattedDate(),
            venue = venue.orEmpty(),
            banner = banner?.map { it.mapToBanner() }.orEmpty(),
            label = label.orEmpty()
        )
    }

    /**
     * The nested events_information block, read only by mapToEventInfo. Helpdesk, menu, ticket and
     * claim sections map themselves. Article, information, tnc, livestream, livechat and
     * replacement banner are read field by field by the caller.
     */
    data class EventsInformationResponse(
        @SerializedName("article_section") val articleSection: ArticleSectionResponse?,
        @SerializedName("banner_url") val bannerUrl: String?,
        @SerializedName("helpdesk_section") val helpdeskSection: HelpdeskSectionResponse?,
        @SerializedName("information") val information: InformationResponse?,
        @SerializedName("menu_section") val menuSection: MenuSectionResponse?,
        @SerializedName("replacement_banner") val replacementBanner: ReplacementBannerResponse?,
        @SerializedName("tnc") val tnc: TermAndConditionResponse?,
        @SerializedName("direction") val direction: String?,
        @SerializedName("ticket_information") val ticketsInformation: List<TicketInformationResponse>?,
        @SerializedName("livestream_data") val livestream: LiveStreamResponse?,
        @SerializedName("livechat_data") val liveChat: LiveChatResponse?,
        @SerializedName("claim_instruction") val claimInstructionResponse: ClaimInstructionResponse?
    ) {

        /**
         * Copied into Event's article properties, and a missing limit becomes 0.
         */
        data class ArticleSectionResponse(
            @SerializedName("tag") val tag: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("limit") val limit: Int?,
        )

        data class HelpdeskSectionResponse(
            @SerializedName("email") val email: String?,
            @SerializedName("icon") val icon: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("url") val url: String?,
            @SerializedName("whatsapp") val whatsapp: String?
        ) {
            /**
             * Built only when helpdesk_section itself is present. Each missing contact field
             * inside it becomes an empty string.
             */
            fun mapToHelpdesk(): HelpdeskEvent {
                return HelpdeskEvent(
                    url = url.orEmpty(),
                    icon = icon.orEmpty(),
                    email = email.orEmpty(),
                    title = title.orEmpty(),
                    whatsapp = whatsapp.orEmpty()
                )
            }
        }

        /**
         * Read directly by mapToEventInfo, and a missing button_status becomes false.
         */
        data class InformationResponse(
            @SerializedName("description") val description: String?,
            @SerializedName("url") val url: String?,
            @SerializedName("icon") val icon: String?,
            @SerializedName("button_title") val buttonTitle: String?,
            @SerializedName("button_status") val buttonStatus: Boolean?
        )

        data class MenuSectionResponse(
            @SerializedName("content") val content: List<ContentResponse?>?,
            @SerializedName("title") val title: String?
        ) {
            /**
             * Keeps only entries whose is_active is true. A null entry or a null flag yields false
             * through orFalse and is dropped, so mapNotNull never receives a null after the
             * filter. Example: [active A, null, inactive B] gives just A, and a missing content
             * list becomes empty.
             */
            fun mapToMenuEvent(): MenuEvent {
                return MenuEvent(
                    title = title.orEmpty(),
                    content = content?.filter { it?.isActive.orFalse() }?.mapNotNull { it?.mapToContent() }.orEmpty()
                )
            }

            data class ContentResponse(
                @SerializedName("description") val description: String?,
                @SerializedName("icon") val icon: String?,
                @SerializedName("title") val title: String?,
                @SerializedName("url") val url: String?,
                @SerializedName("is_active") val isActive: Boolean?
            ) {
                /**
                 * Because mapToMenuEvent filters first, the isActive copied here is true for every
                 * entry that reaches the menu.
                 */
                fun mapToContent(): MenuEvent.ContentEvent {
                    return MenuEvent.ContentEvent(
                        icon = icon.orEmpty(),
                        url = url.orEmpty(),
                        title = title.orEmpty(),
                        description = description.orEmpty(),
                        isActive = isActive.orFalse()
                    )
                }
            }
        }

        /**
         * Only placement is used; it becomes Event.replacementBanner.
         */
        data class ReplacementBannerResponse(
            @SerializedName("placement") val placement: String?,
        )

        /**
         * The JSON key description is stored as desc and becomes EventInformation.tnc, while title
         * becomes tncTitle.
         */
        data class TermAndConditionResponse(
            @SerializedName("title") val title: String,
            @SerializedName("description") val desc: String
        )

        data class TicketInformationResponse(
            val type: String?,
            val title: String?,
            val description: String?
        ) {
            fun mapToTicketInform(): TicketInformation {
                return TicketInformation(
                    type = type.orEmpty(),
                    title = title.orEmpty(),
                    description = description.orEmpty()
                )
            }
        }

        /**
         * Feeds EventInformation.urlVideo and titleVideo, with keys matched by property name as
         * for the ticket entries.
         */
        data class LiveStreamResponse(
            val url: String?,
            val title: String?
        )

        /**
         * Only slug is read; it becomes EventInformation.slugLiveChat.
         */
        data class LiveChatResponse(
            val slug: String?
        )

        /**
         * The JSON keys are the property names. The button's url goes into url and its title
         * into button. A missing button yields empty strings and a false status.
         */
        data class ClaimInstructionResponse(
            val title: String?,
            val button: ButtonResponse?,
            val description: String?
        ) {
            fun mapToClaimInstruction() : ClaimInstruction{
                return ClaimInstruction(
                    title = title.orEmpty(),
                    url = button?.url.orEmpty(),
                    button = button?.title.orEmpty(),
                    buttonStatus = button?.status.orFalse(),
                    description = description.orEmpty()
                )
            }
            /**
             * mapToClaimInstruction flattens this into the url, button and buttonStatus fields of
             * ClaimInstruction.
             */
            data class ButtonResponse(
                val url: String?,
                val title: String?,
                val status: Boolean?
            )
        }
    }
}
