/*
 * Binds each notification to a cell showing its title, body and formatted date, and hands taps and
 * long presses on the whole cell to the listener. The list and listener are fixed at construction,
 * and the adapter itself never removes entries.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.NotificationCellBinding
import com.cymera.carsapp.entity.model.Notification
import com.cymera.carsapp.util.DateUtil

/**
 * The stored notifications, one cell each: a tap opens it, a long press offers to delete it.
 */
class NotificationCellAdapter(
    private val notifications: List<Notification>,
    private val listener: OnNotificationClickListener
) : RecyclerView.Adapter<NotificationCellAdapter.NotificationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // attachToRoot is false because RecyclerView adds the cell to its parent itself.
        val binding = NotificationCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    override fun getItemCount(): Int = notifications.size

    class NotificationViewHolder(
        private val binding: NotificationCellBinding,
        private val listener: OnNotificationClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(notification: Notification) {
            binding.notificationTitle.text = notification.title.orEmpty()
            binding.notificationSubTitle.text = notification.body.orEmpty()
            // The stored milliseconds are turned into display text by
            // DateUtil.getDateFromMilliseconds.
            binding.notificationDate.text = DateUtil.getDateFromMilliseconds(notification.dateTime)
            // Replaced on every bind so a recycled cell reports its current notification.
            binding.root.setOnClickListener { listener.onNotificationClicked(notification) }
            binding.root.setOnLongClickListener {
                listener.onNotificationLongPress(notification)
                // Returning true marks the long press as handled, so the view does not also fire
                // its click listener and open the notification.
                true
            }
        }
    }
}
