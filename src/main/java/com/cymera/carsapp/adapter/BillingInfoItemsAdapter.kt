/*
 * Shows contract billing lines in a RecyclerView. Each row binds the item's name, quantity, unit
 * price, discount percentage, net amount and the currency shared by all rows to the layout's
 * data-binding variables. It also gives the layout a fixed Locale.US rather than the device
 * locale.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.BillingInfoRowItemBinding
import com.cymera.carsapp.entity.response.executeBooking.ContractItem
import java.util.Locale

class BillingInfoItemsAdapter(
        private val itemsList: List<ContractItem>,
        private val currency: String?
) : RecyclerView.Adapter<BillingInfoItemsAdapter.ValueDetailHolder>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ValueDetailHolder {
        val binding: BillingInfoRowItemBinding =
                BillingInfoRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ValueDetailHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: ValueDetailHolder, position: Int) {
        holder.bind(itemsList[position], currency)
    }

    class ValueDetailHolder(private val binding: BillingInfoRowItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ContractItem, currency: String?) {
            binding.itemName = item.itemTypeName ?: ""
            binding.quantity = item.numbers
            binding.unitPrice = item.unitPrice
            // A missing discount is bound as 0.0 rather than null, so the layout always receives a
            // number.
            if (item.discountPercentage != null)
                binding.discountPercentage = item.discountPercentage
            else
                binding.discountPercentage = 0.0
            binding.netPrice = item.netAmount
            // A null currency becomes an empty string.
            binding.currency = currency ?: ""
            binding.locale = Locale.US
        }
    }
}
