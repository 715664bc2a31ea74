/*
 * Renders an event's detail section: title, date, a tappable venue with an accent map label and
 * direction icon, a collapsible description and an expandable terms section. Two fields keep UI
 * state on the item across rebinds: isVisible for the terms and isCollapse for the description,
 * which the read-more helper updates through its callback. Tapping the terms title logs an
 * analytics event, flips isVisible, then shows the terms with a fade-in or hides them, and swaps
 * the chevron to match. Nothing is bound when the event has no information.
 */
package com.galtania.event.adapter.viewholder.event

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galtania.analytics.event.fdevent.AnalyticsViewEventTnCDetail
import com.galtania.analytics.module.AnalyticsModule
import com.galtania.commons.ext.fromHtml
import com.galtania.components.enum_.ClickableAreaEnum
import com.galtania.domain.fdevent.model.Event
import com.galtania.domain.fdevent.model.EventInformation
import com.galtania.domainkmp.stringres.data.FDString
import com.galtania.domainkmp.stringres.data.eventDescription
import com.galtania.domainkmp.stringres.data.eventSeeInMap
import com.galtania.domainkmp.stringres.data.generalReadLessWithEnter
import com.galtania.domainkmp.stringres.data.generalReadMoreWithEnter
import com.galtania.event.databinding.ItemEventDetailBinding
import com.galtania.fdcore.util.view.gone
import com.galtania.fdcore.util.view.visible
import com.galtania.retinol.R
import com.xwray.groupie.viewbinding.BindableItem

class EventDetailViewHolder(
    private val context : Context,
    private val event: Event,
    private val onClickMap: (String) -> Unit
) : BindableItem<ItemEventDetailBinding>() {

    /**
     * Whether the terms text is expanded; starts hidden and survives rebinding of this item.
     */
    private var isVisible : Boolean = false
    /**
     * Description read-more state; starts collapsed and is written back by setupReadMore's
     * stateText callback.
     */
    private var isCollapse : Boolean = true

    override fun bind(viewBinding: ItemEventDetailBinding, position: Int) {
        with(viewBinding) {
            // Returning here leaves every view showing whatever it was bound with before.
            val data = event.information ?: return
            textTnc.apply {
                text = data.tnc.fromHtml()
                // The qualifier is needed because inside apply the bare name means the TextView's
                // own isVisible.
                isVisible = this@EventDetailViewHolder.isVisible
            }
            textTitleTnc.text = data.tncTitle
            textTitleTnc.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (isVisible) {
                    com.galtania.components.R.drawable.ic_chevron_up_black
                } else {
                    com.galtania.components.R.drawable.ic_chevron_down_black
                },
                0
            )
            // A blank description hides its divider, title and body together.
            viewBorderFirst.isVisible = event.description.isNotBlank()
            textTitleDesc.isVisible = event.description.isNotBlank()
            textTitleDesc.text = FDString.eventDescription()

            textDesc.apply {
                isVisible = event.description.isNotBlank()
                // Passing the stored isCollapse keeps the expanded or collapsed state when the
                // item is rebound.
                setupReadMore(
                    fullText = event.description,
                    isCollapse = isCollapse,
                    readMoreText = FDString.generalReadMoreWithEnter(),
                    readLessText = FDString.generalReadLessWithEnter(),
                    colorReadMore = ContextCompat.getColor(context, R.color.color_text_accent),
                    colorReadLess = ContextCompat.getColor(context, R.color.color_text_accent),
                    maxLine = 2,
                    clickableAreaType = ClickableAreaEnum.READ_MORE,
                    stateText = { isCollapse = it }
                )
            }
            textRangeDate.text = data.date
            textTitle.text = data.name
            textAddress.apply {
                setOnClickListener {
                    onClickMap.invoke(data.urlMap)
                }
                text = getStyleVenue(data)
            }
            textTitleTnc.setOnClickListener {
                AnalyticsModule.sendAnalytics(
                    event = AnalyticsViewEventTnCDetail(
                        fdEventName = event.name,
                        eventId = event.id
                    )
                )
                isVisible = !isVisible
                // Showing starts a fade-in; hiding clears any running animation before setting the
                // view gone.
                textTnc.apply {
                    if (this@EventDetailViewHolder.isVisible) {
                        visible()
                        animation =
                            AnimationUtils.loadAnimation(context, com.galtania.components.R.anim.fade_in)
                    } else {
                        clearAnimation()
                        gone()
                    }
                }
                val src = if (isVisible) {
                    com.galtania.components.R.drawable.ic_chevron_up_black
                } else {
                    com.galtania.components.R.drawable.ic_chevron_down_black
                }
                textTitleTnc.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, src, 0)
            }
        }
    }

    /**
     * Builds venue, a space, the accent-coloured map label and two spaces, then puts the direction
     * icon over the final space. For venue "Hall" startSpan is 4, so the colour runs from the
     * space after "Hall" to the end of the label.
     */
    private fun getStyleVenue(information: EventInformation) : SpannableStringBuilder {
        val spannableSee = SpannableStringBuilder(information.venue)
        val startSpan = spannableSee.length
        spannableSee.append(" ")
        spannableSee.append(FDString.eventSeeInMap())
        spannableSee.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,
            R.color.color_text_accent)), startSpan, spannableSee.length, 0)

        spannableSee.append(" ")
        spannableSee.append(" ")
        val drawable = ContextCompat.getDrawable(context,
            com.galtania.components.R.drawable.ic_direction_accent)
        // ImageSpan draws the drawable within its bounds, so they are set to the intrinsic size
        // first.
        drawable?.setBounds(0,0,drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Throws if the icon drawable cannot be loaded.
        val icon = ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_BASELINE)
        // The span covers only the last of the two spaces, leaving one plain space between the
        // label and the icon.
        spannableSee.setSpan(icon, spannableSee.length - 1, spannableSee.length, 0)

        return spannableSee
    }

    override fun getLayout(): Int = com.galtania.event.R.layout.item_event_detail

    override fun initializeViewBinding(view: View): ItemEventDetailBinding =
        ItemEventDetailBinding.bind(view)
}
