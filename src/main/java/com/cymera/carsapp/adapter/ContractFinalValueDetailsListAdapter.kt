/*
 * Shows a list of strings as single text rows in a RecyclerView, one row per list entry. The
 * adapter inflates a billing-info text item for each holder and hands each string with its
 * position to the holder's bind. That bind gives the row at position 0 a header look:
 * primary-color background, accent-color text, all caps and bold.
 */
package com.cymera.carsapp.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.R
import com.cymera.carsapp.databinding.BillingInfoTextViewItemBinding

class ContractFinalValueDetailsListAdapter(private val items: List<String>) : RecyclerView.Adapter<ContractFinalValueDetailsListAdapter.ContractFinalValueDetailsListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContractFinalValueDetailsListHolder {
        val binding = BillingInfoTextViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContractFinalValueDetailsListHolder(binding)
    }

    override fun onBindViewHolder(holder: ContractFinalValueDetailsListHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class ContractFinalValueDetailsListHolder(private val itemBinding: BillingInfoTextViewItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: String, position: Int) {
            itemBinding.text1.text = item
            // Only position 0 is styled here, and bind sets no colors or typeface for any other
            // position.
            if (position == 0) {
                itemBinding.text1.setBackgroundColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorPrimary))
                itemBinding.text1.setTextColor(ContextCompat.getColor(itemBinding.root.context, R.color.colorAccent))
                itemBinding.text1.isAllCaps = true
                itemBinding.text1.typeface = Typeface.DEFAULT_BOLD
            }
        }

    }
}
