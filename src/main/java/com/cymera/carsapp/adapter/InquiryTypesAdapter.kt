/*
 * Shows a fixed list of inquiry types as rows and reports the tapped type to the listener. Each
 * row's holder keeps the same listener and, on every bind, writes the type's name and a fresh
 * click handler.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.InquiryTypeItemBinding
import com.cymera.carsapp.entity.response.inquiries.InquiryType

class InquiryTypesAdapter(
    private val inquiryTypes: List<InquiryType>,
    val listener: InquiryTypeListener
) : RecyclerView.Adapter<InquiryTypesAdapter.InquiryTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InquiryTypeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        return InquiryTypeViewHolder(
            InquiryTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: InquiryTypeViewHolder, position: Int) {
        // Indexes the list directly: RecyclerView only passes positions below getItemCount, and
        // this adapter never changes the list.
        holder.bind(inquiryTypes[position])
    }

    override fun getItemCount(): Int = inquiryTypes.size

    class InquiryTypeViewHolder(val binding: InquiryTypeItemBinding, val listener: InquiryTypeListener) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(inquiryType: InquiryType) {
            binding.inquiryTypeTv.text = inquiryType.name
            // Replaced on every bind so a recycled row reports its current type.
            binding.inquiryTypeContainer.setOnClickListener {
                listener.onInquiryTypeSelected(inquiryType)
            }
        }
    }
}
