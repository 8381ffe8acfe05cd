/*
 * Shows add-on extras with icon, short description, price and a checkbox, and reports user
 * checkbox changes to ExtraListener. Each bind pushes the Extra into the data-binding variables
 * and sets the checkbox from isSelected. The adapter never writes isSelected back, so a rebind
 * shows whatever the Extra holds.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.ExtraListItemBinding
import com.cymera.carsapp.entity.response.booking.Extra
import com.cymera.carsapp.util.StringUtil

class ExtrasAdapter(private val extras: ArrayList<Extra>, val listener: ExtraListener?) :
        RecyclerView.Adapter<ExtrasAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ExtraListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener, extras.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(extras[position])
    }

    override fun getItemCount(): Int = extras.size

    class ViewHolder(val binding: ExtraListItemBinding, val listener: ExtraListener?, private val itemsCount: Int) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(extra: Extra?) {
            // A null extra leaves the row's views as an earlier binding left them, though the
            // checkbox listener below is still replaced and would report null.
            extra?.apply {
                binding.extra = this
                // A missing details object or description shows an empty string.
                binding.extraDescriptionTv.text = details?.shortDescription ?: ""

                rate?.let { amount ->
                    val price = amount.valueInBookingCurrency
                    // Only a positive price is shown, with two decimals and the ISO code, e.g.
                    // 12.5 gives "12.50 SAR"; zero, negative or null shows the free label. A null
                    // rate shows no price.
                    if (price != null && price > 0.toDouble())
                        binding.price = "${StringUtil.formatNumberToEnglishString("%.2f", price)} ${currency?.ISOCodeName ?: ""}"
                    else
                        binding.price = itemView.context.getString(R.string.free)
                } ?: run { binding.price = "" }

                binding.extraCheckBox.isChecked = isSelected

                // The icon is loaded from details.iconURL, with ic_extra_placeholder shown if the
                // load fails.
                Glide.with(itemView.context).load(details?.iconURL).error(R.drawable.ic_extra_placeholder).into(binding.extraIc)
            }

            // only user taps count, not the programmatic check above
            binding.extraCheckBox.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed)
                    listener?.onExtraSelected(extra, isChecked)
            }
        }
    }
}
