/*
 * Shows a possibly null list of payment cards in a RecyclerView, one data-bound row per card, and
 * passes row taps to an optional listener. updateCards swaps in a whole new list and redraws every
 * row.
 */
package com.cymera.carsapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cymera.carsapp.databinding.PaymentWalletCardItemBinding
import com.cymera.carsapp.entity.response.Card

class PaymentCardsAdapter(private var cards: List<Card>?, private val listener: PaymentCardClickListener?) :
    RecyclerView.Adapter<PaymentCardsAdapter.PaymentCardViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardViewHolder {
        val binding =
            PaymentWalletCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentCardViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PaymentCardViewHolder, position: Int) {
        // This is only reached when the list is non-null, because getItemCount reports zero for a
        // null list.
        holder.bind(cards?.get(position))
    }

    override fun getItemCount(): Int = cards?.size ?: 0

    fun updateCards(date: List<Card>?) {
        // Replaces the list reference and forces a full rebind of every row; passing null empties
        // the view.
        cards = date
        notifyDataSetChanged()
    }

    class PaymentCardViewHolder(
        val binding: PaymentWalletCardItemBinding,
        private val listener: PaymentCardClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(card: Card?) {

            binding.card = card
            binding.cardContainer.setOnClickListener {
                // The listener gets the same card that was bound to this row, which may be null.
                listener?.onCardClicked(card)
            }
        }
    }
}
