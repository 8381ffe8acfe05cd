/*
 * Shows the extras of a booking as read-only rows in a RecyclerView, each with its name and an
 * icon that Glide loads from the extra's details. Unlike the selectable additions list, these rows
 * have no listener and no selection state.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.BookingDetailsExtraItemRowItemBinding
import com.cymera.carsapp.entity.response.booking.Extra

class BookingDetailsExtrasAdapter(private val extraNames: ArrayList<Extra>) :
    RecyclerView.Adapter<BookingDetailsExtrasAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BookingDetailsExtraItemRowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(extraNames[position])
    }

    override fun getItemCount(): Int {
        return extraNames.size
    }

    class ViewHolder(val binding: BookingDetailsExtraItemRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(extra: Extra) {
            binding.extraNameTv.text = extra.name

            // A failed load shows the placeholder drawable, and with Glide's defaults a null icon
            // URL does the same.
            Glide.with(itemView.context).load(extra.details?.iconURL)
                .error(R.drawable.ic_extra_placeholder)
                .into(binding.extrasImageView)
        }
    }
}
