/*
 * Shows a bottom sheet for a single notification whose only action is delete: onCreateView
 * inflates the layout, and onViewCreated makes the delete text report the notification to the
 * listener and close the sheet.
 */
package com.cymera.carsapp.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cymera.carsapp.adapter.OnNotificationClickListener
import com.cymera.carsapp.databinding.NotificationBottomSheetDialogBinding
import com.cymera.carsapp.entity.model.Notification

class NotificationBottomSheetDialog(
    private val listener: OnNotificationClickListener? = null,
    private val notification: Notification? = null
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    lateinit var binding: NotificationBottomSheetDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no listener, a tap only closes the sheet; a null notification is passed on as is.
        binding.deleteNotificationTv.setOnClickListener {
            listener?.onDeleteNotification(notification)
            dismiss()
        }
    }

}
