/*
 * Turns an invocation into a click on the follow holder's item view.
 */
package com.galtania.main.adapter.notification

internal class FollowItemClickLambda(
    private val holder: NewNotificationAdapter.NotificationFollowViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.itemView.performClick()
    }
}
