/*
 * Models a titled menu whose entries each carry icon, link, text and an active flag.
 */
package com.galtania.domain.fdevent.model

data class MenuEvent(val title: String, val content: List<ContentEvent>) {

    data class ContentEvent(val icon: String, val url: String, val title: String, val description: String, val isActive: Boolean)

}
