/*
 * Shows uploaded attachments as rows with a trimmed file name plus delete and preview icons. Each
 * icon passes the row's UploadedFile to an optional AttachmentListener. The adapter never changes
 * the attachment list itself when an icon is tapped; what happens next is up to the listener.
 */
package com.cymera.carsapp.adapter.roadAssistance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.AttachmentsRowItemBinding
import com.cymera.carsapp.entity.response.UploadedFile

class AttachmentAdapter(
    private val attachments: ArrayList<UploadedFile>,
    private val listener: AttachmentListener?
) :
    RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AttachmentsRowItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attachments[position])
    }

    override fun getItemCount(): Int = attachments.size

    class ViewHolder(val binding: AttachmentsRowItemBinding, val listener: AttachmentListener?) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(attachmentItem: UploadedFile) = binding.run {
            // A null file name shows as empty text, and whitespace around a name is trimmed.
            attachmentName = attachmentItem.fileName?.trim() ?: ""
            deleteIc.setOnClickListener {
                listener?.onDeleteClicked(attachmentItem)
            }
            previewIc.setOnClickListener {
                listener?.onPreviewClicked(attachmentItem)
            }
        }
    }

    /**
     * Both callbacks receive the same UploadedFile instance that was bound to the tapped row.
     */
    interface AttachmentListener {

        fun onDeleteClicked(attachmentItem: UploadedFile)

        fun onPreviewClicked(attachmentItem: UploadedFile)
    }
}
