package com.cymera.carsapp.entity.model

/**
 * A push notification as received by FCMService and kept in the local notifications list (stored
 * as Gson JSON in shared preferences). id is a random Double, so two notifications may collide.
 * dateTime is the sending time in epoch milliseconds.
 */
data class Notification(
    val id: Double,
    val type: String?,
    val referenceId: String?,
    val title: String?,
    val body: String?,
    val openUrl: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val audioUrl: String?,
    val dateTime: Long,
    val action: String?
)
