/*
 * Lists account balances in a RecyclerView, each row showing the amount with its currency code and
 * a validity line. bind builds both texts from a possibly null balance and substitutes defaults
 * for missing parts.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.BalanceDetailsItemBinding
import com.cymera.carsapp.entity.response.Balance
import com.cymera.carsapp.util.DateUtil

class BalancesAdapter(private val balances: List<Balance>) : RecyclerView.Adapter<BalancesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BalanceDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(balances[position])
    }

    override fun getItemCount(): Int {
        return balances.size
    }

    class ViewHolder(val binding: BalanceDetailsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(balance: Balance?) {
            // A balance without an amount shows as 0.0 followed by a space, since the currency
            // code falls back to an empty string.
            binding.balanceValueTv.text = "${balance?.amount?.value ?: 0.0} ${balance?.amount?.currency?.ISOCode ?: ""}"
            itemView.context.let {
                // A missing validity date means the balance never expires
                binding.balanceExpiryDateTv.text = if (balance?.validityDate.isNullOrEmpty()) {

                it.getString(R.string.valid_for, it.getString( R.string.unlimited))
                } else {
                    // The stored date is read month-first with 12-hour time and an AM/PM marker,
                    // then shown day-first without the time inside the valid_for text.
                    it.getString(R.string.valid_for, DateUtil.formatSelectedDate("MM/dd/yyyy hh:mm:ss aaa", "dd/MM/yyyy", balance?.validityDate
                            ?: null))
                }
            }
        }
    }
}
